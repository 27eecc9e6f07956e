// Stand-in for the game's class jg (obfuscated name), with the members the client calls.
package net.minecraft;

public class jg {
    /** 015: a list of tag compounds: a_4() its size, b(i) one of them. */
    public final java.util.List<i8> list = new java.util.ArrayList<>();
    public int a_4() { return list.size(); }
    public i8 b(int index) { return list.get(index); }
}
