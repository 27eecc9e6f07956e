package unnamed;

/** A config node of its own, outside any file, using the default type adapters. */
public class BasicJsonStream extends JsonStream {
    private BasicJsonStream() {
        super(new FileReaderBuilder());
    }

    public static BasicJsonStream create() {
        return new BasicJsonStream();
    }
}
