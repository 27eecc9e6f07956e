package unnamed;

/** What gives itself as JSON text (JsonList). */
public interface JsonStringable {
    String toJsonString();
}
