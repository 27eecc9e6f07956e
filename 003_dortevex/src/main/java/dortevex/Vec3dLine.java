/*
 * Holds two m7 endpoints and returns a new LineIterator over this pair on each iteration.
 */
package dortevex;

import java.util.Iterator;

import net.minecraft.m7;

final class Vec3dLine implements Iterable {

    final m7 start;
    final m7 end;

    Vec3dLine(m7 start, m7 end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Iterator iterator() {
        return new LineIterator(this);
    }

}
