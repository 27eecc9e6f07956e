// Stand-in for the game's option button (obfuscated name aF): a button that stands for a game option.
package net.minecraft.client;

public class aF extends net.minecraft.client.ay {
    private z option;

    public aF(int id, int x, int y, String text) {
        this(id, x, y, null, text);
    }

    public aF(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    public aF(int id, int x, int y, z option, String text) {
        super(id, x, y, 150, 20, text);
        this.option = option;
    }

    /** The option. */
    public z b_5() { return option; }
    // As 019's game settings: key bindings, field of view (bz), view mode (z) and the switches it reads.
    public ji m = new ji(17), ak = new ji(31), v = new ji(30), Z = new ji(32), J = new ji(57), bb = new ji(42), a0 = new ji(46);
    public float bz = 70.0F;
    /** 019: the render distance in chunks (the custom sky is drawn from 8). */
    public int bc = 8;
    public int z;
    public boolean b3, aw, aU, b_2;
    private final java.util.Map<jU, Integer> values = new java.util.EnumMap<>(jU.class);
    /** saves the settings */
    public void d() { }
    /** reloads the renderers with or without the changes */
    public void a(boolean apply) { }
    /** steps a video option by an amount */
    public void b(jU option, int step) {
        values.merge(option, step, Integer::sum);
        // the custom colours' and sky's options are, by name, the switches 019's reloads read (isCustomColors, isCustomSkyEnabled): a step flips them
        if (option == jU.CUSTOM_COLORS) unnamed.Client.customColors ^= step % 2 != 0;
        if (option == jU.CUSTOM_SKY) unnamed.Config.customSky ^= step % 2 != 0;
    }
    /** a video option's label */
    public String c(jU option) { return ev.a(option.b()) + ": " + values.getOrDefault(option, 0); }
    /** 019: brightness (ai) and the language code */
    public float ai = 0.5F;
    public String language = "en_US";
}
