/*
 * Holds two Pg values and passes itself to a fresh PairIterator on every iterator call.
 */
package net;

import java.util.Iterator;

import net.minecraft.Pg;

final class PairIterable implements Iterable {
    final Pg second;
    final Pg first;

    PairIterable(Pg first, Pg second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        return new PairIterator(this);
    }
}
