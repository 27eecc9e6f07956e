// Stand-in for the game's player: game mode, experience levels, the screen it has open, the sounds it hears.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public boolean creative;
    public int field_7520;
    public class_1703 field_7512;
    private int nextSyncId;

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public boolean method_7337() {
        return creative;
    }

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++nextSyncId, this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(field_7512.syncId);
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        world.sounds.add(sound);
    }
}
