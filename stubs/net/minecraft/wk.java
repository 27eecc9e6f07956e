// Stand-in for the game's server world wk (obfuscated name) of the 1.8 client 019_unnamed runs in: its entities by id.
package net.minecraft;

public class wk extends wA {
    public wk(lZ server, iA saveHandler, hZ info, int dimension, bB profiler) {
    }

    public rU c(int id) {
        for (Object entity : H()) {
            if (((rU) entity).w() == id) {
                return (rU) entity;
            }
        }
        return null;
    }
}
