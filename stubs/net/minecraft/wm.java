// Stand-in for the game's item list wm (obfuscated name) of the 017 client: the items the client names, one object each.
package net.minecraft;

public class wm {
    public static final amr R = new amr(), ap = new amr(), ak = new amr(), bq = new amr(), Q = new amr(), bG = new amr(),
            ca = new amr(), z = new amr(), W = new amr(), b8 = new amr(), bS = new amr(), M = new amr(), E = new amr(),
            b5 = new amr(), bH = new amr(), aS = new amr();
}
