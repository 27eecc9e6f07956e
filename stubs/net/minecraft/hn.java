// Stand-in for the game's class hn (obfuscated name), with the members the mod calls.
package net.minecraft;

public class hn {
    public static final hn a = new hn();
    public static final hn h = new hn();
    public static final hn i = new hn();
    public static final hn G = new hn();
}
