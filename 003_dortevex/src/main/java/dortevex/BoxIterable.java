package dortevex;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.m7;

/**
 * Every block position of a box, x fastest, then y, then z.
 */
final class BoxIterable implements Iterable {
    private final m7 min, max;

    BoxIterable(m7 min, m7 max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int x = min.c_3(), y = min.a_3(), z = min.b_3();

            @Override
            public boolean hasNext() {
                return z <= max.b_3();
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                CachedPos pos = new CachedPos(x, y, z);
                if (++x > max.c_3()) {
                    x = min.c_3();
                    if (++y > max.a_3()) {
                        y = min.a_3();
                        z++;
                    }
                }
                return pos;
            }
        };
    }
}
