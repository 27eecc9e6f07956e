/*
 * Mutable integer point whose two-argument constructor leaves z at 0.
 */
package net;

public class Point3i {

    public int x;
    public int y;
    public int z;

    public Point3i(int x, int y) {
        this.x = x;
        this.y = y;
        this.z = 0;
    }

}
