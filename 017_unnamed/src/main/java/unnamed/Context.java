package unnamed;

/** The path of the node a transformation's rule is applied to (PathRule): an IndexedIterable. */
public interface Context extends IndexedIterable {
}
