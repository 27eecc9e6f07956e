// Stand-in for the game's class ip (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class ip extends net.minecraft.client.iw {
    public ip() {}
    public ip(java.awt.image.BufferedImage a0) {}
}
