// Stand-in for the game's block class e5 (obfuscated name) of the 1.8 client 019_unnamed runs in: its property U.
package net.minecraft;

public class e5 extends cZ {
    public e5(String name) {
        super(name);
    }

    public static final Object U = "power";
}
