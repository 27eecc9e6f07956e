// Stand-in for the game's block mirror (none, left-right, front-back).
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    public class_2350 method_10343(class_2350 direction) {
        if (this == field_11301 && direction.method_10166() == class_2350.class_2351.field_11048
                || this == field_11300 && direction.method_10166() == class_2350.class_2351.field_11051) {
            return direction.method_10153();
        }
        return direction;
    }

    public class_2470 method_10345(class_2350 direction) {
        class_2350 mirrored = method_10343(direction);
        return direction == mirrored ? class_2470.field_11467
                : direction.method_10153() == mirrored ? class_2470.field_11464 : class_2470.field_11463;
    }
}
