// RegionIterator: the mod's own walk over the positions within a radius of the line between two positions (the
// render chunks along the sun's direction, through WorldBlockIterator). It is 017's VoxelLineIterator with the
// RegionIterator it walks, in this part's names: the line is mirrored so that it runs towards larger x, y and z,
// walked along its longest axis, a slab of rows and columns at each step, the slab shifted with the line.
package net;

import net.minecraft.uh;

public class RegionIterator {
    private final int majorAxis;
    private final int signX, signY, signZ;
    private final int endLayer;
    private final double rowShift, columnShift;
    private int layer;
    private double rowStart, rowEnd, columnStart, columnEnd, row, column;
    private final uh current = new uh();

    public RegionIterator(uh from, uh to, int radiusY, int radiusZ) {
        signX = from.a_3() > to.a_3() ? -1 : 1;
        signY = from.b_4() > to.b_4() ? -1 : 1;
        signZ = from.c_3() > to.c_3() ? -1 : 1;
        int[] a = {from.a_3() * signX, from.b_4() * signY, from.c_3() * signZ};
        int[] b = {to.a_3() * signX, to.b_4() * signY, to.c_3() * signZ};
        int dx = b[0] - a[0], dy = b[1] - a[1], dz = b[2] - a[2];
        majorAxis = dz >= dy && dz >= dx ? 2 : dy >= dx && dy >= dz ? 1 : 0;
        // the axes in the walk's order: the longest, then the rows' and the columns'
        int[] order = majorAxis == 2 ? new int[] {2, 1, 0} : majorAxis == 1 ? new int[] {1, 0, 2} : new int[] {0, 1, 2};
        int length = b[order[0]] - a[order[0]];
        layer = a[order[0]];
        endLayer = b[order[0]];
        rowStart = a[order[1]] - radiusY;
        rowEnd = a[order[1]] + radiusY + 1 - 0.5D;
        columnStart = a[order[2]] - radiusZ;
        columnEnd = a[order[2]] + radiusZ + 1 - 0.5D;
        rowShift = (b[order[1]] - a[order[1]]) / (1.0D * length);
        columnShift = (b[order[2]] - a[order[2]]) / (1.0D * length);
        row = rowStart;
        column = columnStart;
    }

    public boolean hasNext() {
        return layer < endLayer && row < rowEnd && column < columnEnd;
    }

    /** The next position (the same object each time). */
    public uh nextPosition() {
        int l = layer, r = (int) Math.floor(row), c = (int) Math.floor(column);
        if (majorAxis == 2) {
            current.set(c * signX, r * signY, l * signZ);
        } else if (majorAxis == 1) {
            current.set(r * signX, l * signY, c * signZ);
        } else {
            current.set(l * signX, r * signY, c * signZ);
        }
        if (++column >= columnEnd) {
            column = columnStart;
            if (++row >= rowEnd) {
                rowStart += rowShift;
                rowEnd += rowShift;
                columnStart += columnShift;
                columnEnd += columnShift;
                row = rowStart;
                column = columnStart;
                ++layer;
            }
        }
        return current;
    }
}
