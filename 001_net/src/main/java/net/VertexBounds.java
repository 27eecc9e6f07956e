/*
 * Computes the axis-aligned bounds of four vertices whose coordinates are stored as float bits in
 * an int array. It then tests those bounds against the faces of the unit cube: isFaceFull checks
 * that the bounds are flat on a face's plane, and isFaceQuad checks that they span the whole 0 to
 * 1 square on the face's other two axes.
 */
package net;

import net.minecraft.a3;

public class VertexBounds {
    public VertexBounds(int[] vertexData) {
        // Mins start at the largest float and maxes at its negative, so the first vertex sets all
        // six.
        this.minX = Float.MAX_VALUE;
        this.minY = Float.MAX_VALUE;
        this.minZ = Float.MAX_VALUE;
        this.maxX = -3.4028235E38F;
        this.maxY = -3.4028235E38F;
        this.maxZ = -3.4028235E38F;
        // Each vertex gets a quarter of the array, and any remainder is ignored. For 28 ints the
        // stride is 7, so x, y and z are read at offsets 0, 7, 14 and 21 plus 0 to 2.
        int stride = vertexData.length / 4;

        // The data holds four vertices of equal size, each starting with x, y and z.
        int vertexCount = 4;
        for (int vertex = 0; vertex < vertexCount; ++vertex) {
            int offset = stride * vertex;
            float x = Float.intBitsToFloat(vertexData[offset + 0]);
            float y = Float.intBitsToFloat(vertexData[offset + 1]);
            float z = Float.intBitsToFloat(vertexData[offset + 2]);

            if (minX > x) {
                this.minX = x;
            }

            if (minY > y) {
                this.minY = y;
            }

            if (minZ > z) {
                this.minZ = z;
            }

            if (maxX < x) {
                this.maxX = x;
            }

            if (maxY < y) {
                this.maxY = y;
            }

            if (maxZ < z) {
                this.maxZ = z;
            }
        }
    }

    public float getMinX() {
        return this.minX;
    }

    public float getMinY() {
        return this.minY;
    }

    public float getMinZ() {
        return this.minZ;
    }

    public float getMaxX() {
        return this.maxX;
    }

    public float getMaxY() {
        return this.maxY;
    }

    public float getMaxZ() {
        return this.maxZ;
    }

    /**
     * Comparisons use exact float equality, so a value like 0.9999 fails. DOWN holds only when
     * every vertex has y exactly 0, and each other face checks its own axis at 0 or 1 the same
     * way.
     */
    public boolean isFaceFull(a3 facing) {
        switch (facing) {
            case DOWN:
                return getMinY() == 0.0f && getMaxY() == 0.0f;

            case UP:
                return getMinY() == 1.0f && getMaxY() == 1.0f;

            case NORTH:
                return getMinZ() == 0.0f && getMaxZ() == 0.0f;

            case SOUTH:
                return getMinZ() == 1.0f && getMaxZ() == 1.0f;

            case WEST:
                return getMinX() == 0.0f && getMaxX() == 0.0f;

            case EAST:
                return getMinX() == 1.0f && getMaxX() == 1.0f;
        }

        return false;
    }

    /**
     * Both opposite faces on an axis share one test, because it ignores the axis the face lies on
     * and requires the other two to span exactly 0 to 1.
     */
    public boolean isFaceQuad(a3 facing) {
        switch (facing) {
            case DOWN:
            case UP:
                return getMinX() == 0.0f && getMaxX() == 1.0f && getMinZ() == 0.0f && getMaxZ() == 1.0f;

            case NORTH:
            case SOUTH:
                return getMinX() == 0.0f && getMaxX() == 1.0f && getMinY() == 0.0f && getMaxY() == 1.0f;

            case WEST:
            case EAST:
                return getMinY() == 0.0f && getMaxY() == 1.0f && getMinZ() == 0.0f && getMaxZ() == 1.0f;
        }

        // Reached for any direction the switch does not list.
        return false;
    }

    private float minX;
    private float minY;
    private float minZ;
    private float maxX;
    private float maxY;
    private float maxZ;
}
