/*
 * Read access by index to a fixed-size sequence of objects, plus copying and iteration.
 */
package unnamed;

import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

public interface IndexedIterable extends Iterable<Object> {
    Object get(int index);

    int size();

    Object[] toArray();

    @Override
    @NonNull
    Iterator<Object> iterator();
}
