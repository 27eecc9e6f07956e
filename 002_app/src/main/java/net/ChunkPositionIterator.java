// ChunkPositionIterator: 001's RegionIterator (the positions within a radius of the line between two positions)
// over 002's positions, as its ChunkIterator walks them.
package net;

import net.minecraft.u90edu660eu6770_Yt;
import net.minecraft.uh;

class ChunkPositionIterator extends RegionIterator {
    ChunkPositionIterator(u90edu660eu6770_Yt from, u90edu660eu6770_Yt to, int radiusY, int radiusZ) {
        super(new uh(from.郭明杰_j(), from.郭明杰_K(), from.郭明杰_B()), new uh(to.郭明杰_j(), to.郭明杰_K(), to.郭明杰_B()),
                radiusY, radiusZ);
    }

    /** The next position. */
    public u90edu660eu6770_Yt next() {
        uh position = nextPosition();
        return new u90edu660eu6770_Yt(position.a_3(), position.b_4(), position.c_3());
    }
}
