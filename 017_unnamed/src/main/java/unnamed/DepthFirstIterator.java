/*
 * Walks a JsonStream tree depth-first, yielding each node paired with its key; the deque holds one
 * child iterator per open level, and next always reads the newest level first.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

final class DepthFirstIterator<N extends JsonStream> implements Iterator<Holder<N>> {
    private final Deque<Iterator<ArrayBackedTuple<N>>> stack = new ArrayDeque<>();

    DepthFirstIterator(N input) {
        this.stack.push(Iterators.singletonIterator(new ArrayBackedTuple<>(input.getKey(), input)));
    }

    @Override
    public boolean hasNext() {
        return !this.stack.isEmpty();
    }

    @Override
    public Holder<N> next() {
        Iterator<ArrayBackedTuple<N>> currentIterator = this.stack.getLast();
        ArrayBackedTuple<N> value = currentIterator.next();

        // An exhausted iterator is dropped before the node's children are added, so hasNext stays
        // true only while some level still has nodes left.
        if (!currentIterator.hasNext()) {
            this.stack.removeLast();
        }

        Iterator<ArrayBackedTuple<N>> newIterator = NodeIterator.iterate(value);
        if (newIterator.hasNext()) {
            this.stack.addLast(newIterator);
        }

        return value;
    }
}
