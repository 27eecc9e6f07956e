// Stand-in for the game's direction, under its runtime constant names (down, up, north, south, west, east).
package net.minecraft;

public enum class_2350 {
    field_11033(class_2351.field_11052, 0, -1, 0),
    field_11036(class_2351.field_11052, 0, 1, 0),
    field_11043(class_2351.field_11051, 0, 0, -1),
    field_11035(class_2351.field_11051, 0, 0, 1),
    field_11039(class_2351.field_11048, -1, 0, 0),
    field_11034(class_2351.field_11048, 1, 0, 0);

    private final class_2351 axis;
    public final int offsetX, offsetY, offsetZ;

    class_2350(class_2351 axis, int offsetX, int offsetY, int offsetZ) {
        this.axis = axis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public class_2351 method_10166() {
        return axis;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    /** Turns a horizontal direction a quarter clockwise, seen from above. */
    public class_2350 method_10170() {
        switch (this) {
            case field_11043: return field_11034;
            case field_11034: return field_11035;
            case field_11035: return field_11039;
            case field_11039: return field_11043;
            default: return this;
        }
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051
    }
}
