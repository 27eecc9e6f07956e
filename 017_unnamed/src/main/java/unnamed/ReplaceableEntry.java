// An entry a ReplacementProfile rewrites: its id, and the text put in its place.
package unnamed;

public interface ReplaceableEntry {
    String getId();

    void replace(String replacement);
}
