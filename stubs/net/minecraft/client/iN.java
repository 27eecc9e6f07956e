// Stand-in for the game's class iN (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iN {
    public static net.minecraft.client.iN b;
    public java.util.Map a;
    /** The renderer of an entity class. */
    public net.minecraft.client.iO a(Class<?> type) { return null; }
}
