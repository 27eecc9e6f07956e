// Stand-in for the game's class fI (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fI {
    private static final fI instance = new fI();
    public static final fI c = instance;
    private final fK buffer = new fK();
    public static net.minecraft.client.fI a() { return instance; }
    public net.minecraft.client.fK c() { return buffer; }
    public void b() {}
}
