package renronor;

/** The request header the client sends with its line fetches. */
public final class NetConfig {
    public static final String HEADER_NAME = "User-Agent";
    public static final String HEADER_VALUE = "Java";
}
