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

    public Iterator iterator() {
        return new PairIterator(this, this.posA, this.posB);
    }
}
