// Stand-in for the game's wall-mounted block (floor, wall or ceiling, and a facing): it stands only where the block
// it hangs on is.
package net.minecraft;

public abstract class class_2341 extends class_2383 {
    public static final class_2754<class_2738> field_11007 = class_2754.method_11850("face", class_2738.class);

    protected class_2341(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2738 face = state.method_11654(field_11007);
        class_2350 away = face == class_2738.field_12475 ? class_2350.field_11036
                : face == class_2738.field_12473 ? class_2350.field_11033 : state.method_11654(field_11177);
        return world.method_8320(pos.method_10093(away.method_10153())).method_26204() != class_2246.field_10124;
    }
}
