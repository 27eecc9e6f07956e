package unnamed;

import com.google.common.collect.Iterators;

import java.util.Arrays;
import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class ObjectArrayList2 implements Context {
    Object[] values;

    ObjectArrayList2() {
    }

    @Override
    public Object get(int index) {
        return this.values[index];
    }

    @Override
    public int size() {
        return this.values.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(this.values, this.values.length);
    }

    @Override
    public @NonNull Iterator<Object> iterator() {
        return Iterators.forArray(this.values);
    }
}
