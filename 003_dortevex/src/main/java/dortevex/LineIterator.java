/*
 * Walks the line in as many steps as its longest axis difference, so that axis moves one block per
 * step while the others are rounded at each fraction of the way.
 */
package dortevex;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.m7;

/**
 * The block positions on the straight line from a Vec3dLine's start to its end, both included.
 */
final class LineIterator implements Iterator {
    private final m7 start;
    private final int dx, dy, dz, steps;
    private int step;

    LineIterator(Vec3dLine line) {
        start = line.start;
        dx = line.end.c_3() - start.c_3();
        dy = line.end.a_3() - start.a_3();
        dz = line.end.b_3() - start.b_3();
        steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
    }

    @Override
    public boolean hasNext() {
        return step <= steps;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // A zero-length line yields only its start; for example dx 4, dy 2 gives y offsets 0, 1,
        // 1, 2, 2, as Math.round rounds 0.5 up.
        double t = steps == 0 ? 0 : (double) step / steps;
        step++;
        return new m7(start.c_3() + (int) Math.round(dx * t), start.a_3() + (int) Math.round(dy * t), start.b_3() + (int) Math.round(dz * t));
    }
}
