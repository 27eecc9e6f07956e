// Stand-in for the game's class di (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class di extends net.minecraft.client.c2 {
    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
    public net.minecraft.client.dO k;
    public net.minecraft.client.dO l;
    public net.minecraft.client.dO m;
    public net.minecraft.client.dO n;
    public net.minecraft.client.dO o;

    public di() {
    }

    /** 017: a texture made from an image (a dynamic texture); b() its GL name, 0 until a window uploads it. */
    public java.awt.image.BufferedImage image;
    public int glName;

    public di(java.awt.image.BufferedImage image) {
        this.image = image;
    }

    public int b() {
        return glName;
    }
}
