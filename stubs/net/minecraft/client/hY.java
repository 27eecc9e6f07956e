// Stand-in for the game's class hY (obfuscated name): the game's settings, as 003_dortevex's screens and overlays
// read and change them. Each option holds a value: a number option from 0 to 1, another one cycles 0 and 1.
package net.minecraft.client;

public class hY extends GameOptions {
    /** The debug screen shown, and its profiler and frame-time charts. */
    public boolean aH, cc, y;
    /** 3D anaglyph (red and cyan) colours. */
    public boolean ca;
    /** Forward, left, back, right and sprint (sneak and jump are P and R). */
    public final cP W = new KeyBinding(17), aJ = new KeyBinding(30), ce = new KeyBinding(31), b4 = new KeyBinding(32), aq = new KeyBinding(29);
    private final java.util.Map<hx, Float> values = new java.util.HashMap<>();
    /** How many times the settings were saved. */
    public int saves;

    public float value(hx option) {
        return values.getOrDefault(option, option.b() ? 0.5F : 1.0F);
    }

    /** The option's label: its name and value. */
    public String a_4(hx option) {
        float value = value(option);
        return option.name() + ": " + (option.b() ? String.valueOf(value) : value != 0 ? "ON" : "OFF");
    }

    /** Steps a cycling option by that many values. */
    public void a(hx option, int step) {
        values.put(option, (float) (((int) value(option) + step) % 2));
    }

    /** Sets a number option. */
    public void a(hx option, float value) {
        values.put(option, value);
    }

    /** Turns all the animations on or off. */
    public void a(boolean on) {
        for (int id = 0; ; id++) {
            hx option;
            try {
                option = hx.a(id);
            } catch (IndexOutOfBoundsException end) {
                return;
            }
            if (option.name().startsWith("ANIMATED_")) values.put(option, on ? 1.0F : 0.0F);
        }
    }

    /** Puts every option back to its default. */
    public void b() {
        values.clear();
    }

    /** Saves the settings. */
    public void f() {
        saves++;
    }
}
