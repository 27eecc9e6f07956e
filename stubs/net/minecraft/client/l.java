// Stand-in for the game's class l (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class l {
    /** In 015_renronor a render layer: c whether it draws. */
    public boolean c = true;
    public void a(net.minecraft.b9 a0, float a1, float a2, float a3, float a4, float a5, float a6) { }
}
