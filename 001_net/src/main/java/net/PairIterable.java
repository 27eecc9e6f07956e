package net;

import java.util.Iterator;

import net.minecraft.uh;

class PairIterable implements Iterable{
    private final uh posA;

    private final uh posB;

    PairIterable(uh posA, uh posB) {
        this.posA = posA;
        this.posB = posB;
    }

    /** 013's block positions (its OctreeNode's range); the positions walked are this part's. */
    PairIterable(net.minecraft.Pg posA, net.minecraft.Pg posB) {
        this(new BlockPos(posA.n(), posA.P(), posA.z()), new BlockPos(posB.n(), posB.P(), posB.z()));
    }

    /** The box's corners as 002 gives them (its PositionIterator reads them); null for the other parts' boxes. */
    net.minecraft.u90edu660eu6770_Yt first;
    net.minecraft.u90edu660eu6770_Yt second;

    /** 002's block positions (its MutablePosition's box); the positions walked are this part's. */
    PairIterable(net.minecraft.u90edu660eu6770_Yt posA, net.minecraft.u90edu660eu6770_Yt posB) {
        this(new BlockPos(posA.郭明杰_j(), posA.郭明杰_K(), posA.郭明杰_B()), new BlockPos(posB.郭明杰_j(), posB.郭明杰_K(), posB.郭明杰_B()));
        this.first = posA;
        this.second = posB;
    }

    public Iterator iterator() {
        return new PairIterator(this, this.posA, this.posB);
    }
}
