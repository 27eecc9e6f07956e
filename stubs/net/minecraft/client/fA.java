// Stand-in for the game's interface fA (obfuscated name): a baked block or item model, its quads by face and
// its flags.
package net.minecraft.client;

public interface fA {
    /** The quads facing one way, and those facing none. */
    java.util.List a(net.minecraft.iv facing);

    java.util.List a_3();

    /** Ambient occlusion, 3D in the GUI, drawn by its own renderer. */
    boolean b();

    boolean c();

    boolean a_4();

    /** Its particle texture and its transforms. */
    Object a_5();

    Object a();
}
