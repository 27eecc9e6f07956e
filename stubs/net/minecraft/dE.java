// Stand-in for the game's block class dE (obfuscated name) of the 1.8 client 019_unnamed runs in: its property R.
package net.minecraft;

public class dE extends cZ {
    public dE(String name) {
        super(name);
    }
    public static final Object R = "axis";
}
