// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class ka {
    /** Vertex formats (003_dortevex): position, position-colour, position-texture. */
    public static final Object l = new Object(), h = new Object(), r = new Object();
    /** 019's UV rotation value. */
    public static final Object X0_Y0 = new Object();
}
