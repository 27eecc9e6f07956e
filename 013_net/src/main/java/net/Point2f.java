/*
 * Immutable two-component float point whose coordinates are fixed at construction.
 */
package net;

public final class Point2f {

    private final float x, y;

    public Point2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
