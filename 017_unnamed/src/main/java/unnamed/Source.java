/*
 * A one-shot iterator that yields a single Holder pairing the node with its key, and then reports
 * no more; a null node gives an empty iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over one node only: the node itself, with its path. */
final class Source<T extends JsonStream> implements Iterator<Holder<T>> {
    private T node;

    Source(T node) {
        this.node = node;
    }

    @Override
    public boolean hasNext() {
        return node != null;
    }

    @Override
    public Holder<T> next() {
        if (node == null) {
            throw new NoSuchElementException();
        }
        Holder<T> holder = new ArrayBackedTuple<>(node.getKey(), node);
        // Clearing the node makes hasNext false, so a second call to next throws.
        node = null;
        return holder;
    }
}
