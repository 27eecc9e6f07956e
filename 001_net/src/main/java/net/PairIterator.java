/*
 * Walks every position of a box from its min corner to its max corner for Guava's
 * AbstractIterator, moving one mutable BlockPos in place on each step. x runs fastest, then y,
 * then z. Iteration ends once the position equals the max corner, so callers must copy a yielded
 * position, for example with toImmutable, to keep it.
 */
package net;

import com.google.common.collect.AbstractIterator;

import net.minecraft.uh;

class PairIterator extends AbstractIterator {

    private BlockPos current = null;

    final PairIterable box;
    private final uh min;
    private final uh max;

    PairIterator(PairIterable box, uh minPos, uh maxPos) {
        this.box = box;
        this.min = minPos;
        this.max = maxPos;
    }

    protected BlockPos nextPos() {
        boolean enabled = LanguageLoader.isEnabled();
        if (enabled && this.current == null) {
            // Depth 3 lets one-step neighbour lookups on the yielded position be cached three
            // levels deep.
            this.current = new BlockPos(this.min.a_3(), this.min.b_4(), this.min.c_3(), 3);
            return this.current;
        }

        boolean atEnd = this.current.equals(this.max);
        if (enabled && atEnd)
            return (BlockPos) this.endOfData();
        else {
            int x = enabled ? this.current.a_3() : (atEnd ? 1 : 0);
            int y = this.current.b_4();
            int z = this.current.c_3();

            if (enabled) {
                // For min (0,0,0) and max (1,1,0) the order is (0,0,0), (1,0,0), (0,1,0), (1,1,0),
                // and then the end of data.
                if (x < this.max.a_3())
                    x++;

                else if (y < this.max.b_4()) {
                    x = this.min.a_3();
                    y++;

                } else if (z < this.max.c_3()) {
                    x = this.min.a_3();
                    y = this.min.b_4();
                    z++;
                }
            } else if (x < this.max.a_3()) {
                x = this.min.a_3();
                y = this.min.b_4();
                z++;
            }

            this.current.setPos(x, y, z);
            return this.current;
        }
    }

    protected Object computeNext() {
        return this.nextPos();
    }
}
