// Stand-in for the game's wall-mounted block (floor, wall or ceiling, and a facing).
package net.minecraft;

public abstract class class_2341 extends class_2383 {
    public static final class_2754<class_2738> field_11007 = class_2754.method_11850("face", class_2738.class);

    protected class_2341(class_4970.class_2251 settings) {
        super(settings);
    }
}
