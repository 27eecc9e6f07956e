// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class kI {
    /** Whether the mouse is over the rectangle at x, y of the width and height. */
    public static boolean p(double x, double y, int mouseX, int mouseY, double width, double height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

}
