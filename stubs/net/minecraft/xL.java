// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class xL {
    public static hX kj = new hX();
    public static hX kx = new hX(), oG = new hX(), M = new hX(), P = new hX(), kf = new hX(), kC = new hX(), kB = new hX();
}
