package unnamed;

/** A node of a config tree: a value, a list of nodes, or a map of named nodes. */
public interface JsonStream {
    /** The path of this node from the root. */
    Object[] getKey();
}
