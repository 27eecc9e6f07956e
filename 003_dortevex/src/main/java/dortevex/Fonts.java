package dortevex;

import net.minecraft.client.a4;
import net.minecraft.client.bC;

/**
 * The HUD's two fonts: the client's custom one and the game's standard one.
 */
public final class Fonts {
    public static a4 custom = bC.a_13().J, standard = bC.a_13().ar;
    /** The click screen's rows: their names in the custom font, their binds in the standard one. */
    public static HudFont primary = new HudFont(custom), secondary = new HudFont(standard);
}
