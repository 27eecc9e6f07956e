package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.q5;

/** The block positions of a box (BoxIterable), x fastest, then y, then z. */
class BlockPosIterator implements Iterator<q5> {
    private final q5 min, max;
    private int x, y, z;

    BlockPosIterator(BoxIterable owner, q5 min, q5 max) {
        this.min = min;
        this.max = max;
        this.x = min.d_3();
        this.y = min.a_3();
        this.z = min.c_3();
    }

    @Override
    public boolean hasNext() {
        return z <= max.c_3();
    }

    @Override
    public q5 next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        q5 pos = new q5(x, y, z);
        if (++x > max.d_3()) {
            x = min.d_3();
            if (++y > max.a_3()) {
                y = min.a_3();
                z++;
            }
        }
        return pos;
    }
}
