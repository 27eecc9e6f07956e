// Stand-in for the game's class le (obfuscated name), with the members the mod calls.
package net.minecraft.client;

import java.util.Iterator;
import net.minecraft.uf;

public class le extends net.minecraft.uQ implements net.minecraft.uH {
    public float d(float a0) { return 0; }
    public net.minecraft.tX a(uf a0, uf a1) { return null; }
    public java.util.List c;
    public java.util.List b(Class a0, com.google.common.base.Predicate a1) { return null; }
    public java.util.List i;
    private long time;
    /** Sets the world time. */
    public void b(long a0) { time = a0; }
    /** The world time. */
    public int x() { return (int) time; }
    public net.minecraft.jx a(int a0) { return null; }
    public net.minecraft.kj a(java.util.UUID a0) { return null; }
}
