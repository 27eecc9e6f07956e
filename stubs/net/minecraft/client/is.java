// Stand-in for the game's class is (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class is extends net.minecraft.client.iw {
    public boolean j;
    public net.minecraft.t3 i;
    public is() {}
    public is(net.minecraft.t3 a0) {}
    private static final is instance = new is();
    private final ih buffer = new ih();

    public static is a() {
        return instance;
    }

    public ih a_4() {
        return buffer;
    }

    public void a_3() {
    }
}
