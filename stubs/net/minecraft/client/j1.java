// Stand-in for the game's settings (obfuscated name j1): a value for each option, cycled by the option buttons.
package net.minecraft.client;

public class j1 {
    public boolean aQ;
    public boolean bl;
    public boolean aS;
    public boolean J;
    public boolean bw;
    public boolean C;
    public boolean p;
    public int aP_2;
    /** Language, gamma and cloud height. */
    public String a1 = "en_US";
    public float aX_2 = 0.5F;
    public float bf = 1.0F;
    /** The names of the resource packs selected. */
    public java.util.List<String> v = new java.util.ArrayList<>();
    /** Whether usage statistics may be sent. */
    public boolean usageStatsEnabled;
    /** Each option's value, by the option's id; the file they are saved to. */
    public final int[] values = new int[z.values().length];
    public int saves;

    /** The label of an option's button: its name and value. */
    public String c(z option) {
        return option.name() + ": " + values[option.ordinal()];
    }

    /** Steps an option's value (on/off options take two values). */
    public void a(z option, int step) {
        values[option.ordinal()] = (values[option.ordinal()] + step) % (option.a() ? 8 : 2);
    }

    /** Turns every animation option on or off. */
    public void a(boolean on) {
        for (z option : z.values()) {
            if (option.name().startsWith("ANIMATED_")) {
                values[option.ordinal()] = on ? 1 : 0;
            }
        }
    }

    /** Saves the settings. */
    public void b() {
        ++saves;
    }

    /** Applies the display settings. */
    public void j() {}
    /** 020's target under the crosshair: the entity (e). */
    public net.minecraft.id e;
}
