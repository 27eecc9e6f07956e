/*
 * Walks a JsonStream tree level by level, yielding each node paired with its key; the FIFO queue
 * holds nodes that have been found but not yet returned.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

final class BreadthFirstIterator<N extends JsonStream> implements Iterator<Holder<N>> {
    private final Queue<ArrayBackedTuple<N>> queue = new ArrayDeque<>();

    BreadthFirstIterator(N input) {
        this.queue.add(new ArrayBackedTuple<>(input.getKey(), input));
    }

    @Override
    public boolean hasNext() {
        return !this.queue.isEmpty();
    }

    @Override
    public Holder<N> next() {
        ArrayBackedTuple<N> value = this.queue.remove();
        // Adding children at the tail makes all siblings come out before any grandchild.
        Iterators.addAll(this.queue, NodeIterator.iterate(value));
        return value;
    }
}
