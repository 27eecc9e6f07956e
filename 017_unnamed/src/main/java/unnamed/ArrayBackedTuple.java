/*
 * Exposes a fixed object array as an IndexedIterable and pairs it with a JsonStream-typed owner
 * through Holder; get, size and iterator all read the same array the constructor received, so
 * later writes to that array show through.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.Arrays;
import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

final class ArrayBackedTuple<T extends JsonStream> implements Holder<T>, IndexedIterable {
    private final Object[] array;
    private final T owner;

    ArrayBackedTuple(Object[] array, T owner) {
        this.array = array;
        this.owner = owner;
    }

    Object[] getArray() {
        return array;
    }

    @Override
    public @NonNull T getValue() {
        return owner;
    }

    @Override
    public @NonNull IndexedIterable getOwner() {
        return this;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public Object[] toArray() {
        // Only this method hands out a copy; getArray returns the live array.
        return Arrays.copyOf(array, array.length);
    }

    @Override
    public @NonNull Iterator<Object> iterator() {
        return Iterators.forArray(array);
    }
}
