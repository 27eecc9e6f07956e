// Stand-in for the game's abstract block: the behaviour hooks blocks override, with the game's plain defaults.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /**
     * The game declares this abstract so every block must supply its codec; here a block that does
     * not override it gets null.
     */
    protected MapCodec<? extends class_2248> method_53969() {
        return null;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return new class_265(0, 0, 0, 1, 1, 1);
    }

    /**
     * The game gives 1.0 for a state that is not a full cube; this gives 0.2 for every state.
     */
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 0.2F;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.PASS;
    }

    /** Removes the block entity when the block itself is replaced. */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_26204() instanceof class_2343 && !state.method_27852(newState.method_26204())) {
            world.method_8544(pos);
        }
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return 0;
    }

    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public static class class_2251 {
        public float hardness, resistance;
        public boolean opaque = true;
        public class_2498 soundGroup;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        public class_2251 method_9618() {
            hardness = resistance = 0;
            return this;
        }

        public class_2251 method_36557(float strength) {
            hardness = resistance = strength;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }
    }
}
