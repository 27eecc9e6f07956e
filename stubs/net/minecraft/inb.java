// Stand-in for the game's maths class inb (obfuscated name).
package net.minecraft;

public class inb {
    public static float c(float value) {
        return (float) Math.sqrt(value);
    }
}
