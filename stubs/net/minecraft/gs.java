// Stand-in for the game's class gs (obfuscated name), with the members the mod calls.
package net.minecraft;

public class gs {
    public void a(String a0, InputStream a1) {}
    public void a(String a0, Object a1) {}
    public void a(String a0, String a1) {}
}
