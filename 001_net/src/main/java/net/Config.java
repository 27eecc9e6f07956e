// Config: the mod's config class as the net package's callers name it: the same class as net.minecraft.Config,
// with the switches they read.
package net;

public class Config extends net.minecraft.Config {
    /** An on/off switch of the config. */
    public static class Switch {
        public boolean on;

        public Switch(boolean on) {
            this.on = on;
        }

        public boolean isEnabled() {
            return on;
        }
    }

    /** Block group tweaks wait for the game to be ready before they load. */
    public static Switch enableBlockTweaks = new Switch(true);

    /** Guard value the obfuscated flow checks of the 013 model loader read (unset). */
    private static int guardState;

    public static int getState() {
        return guardState;
    }

    public static int primaryFlag() {
        return guardState;
    }

    public static int secondaryFlag() {
        return guardState;
    }
}
