// Stand-in for the part of 017's render manager (ao.H()) whose camera y (i) can't stand on ea, where another part's
// static i (the block atlas) is: ea, the one object H() gives, extends it, so that ((ao) mc).H().i reads the camera's y.
package net.minecraft.client;

public class ViewPosition {
    /** The camera's y. */
    public double i;
}
