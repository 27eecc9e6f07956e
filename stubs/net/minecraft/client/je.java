// Stand-in for the game's class je (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public interface je {
    public default void b(net.minecraft.client.jd a0) {}
}
