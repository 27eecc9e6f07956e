/*
 * Event with public mutable x, y and flag fields and no accessors.
 */
package unnamed;

public final class FloatPosition implements Event {

    public boolean flag;

    public float x;

    public float y;

}
