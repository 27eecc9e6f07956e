// Stand-in for the game's frustum dS (obfuscated name) of the 1.8 client 019_unnamed runs in: without a window
// every box is in view.
package net.minecraft.client;

import net.minecraft.xS;

public class dS {
    public void a(double x, double y, double z) {
    }

    public boolean a(xS box) {
        return true;
    }
}
