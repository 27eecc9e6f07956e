// Stand-in for the game's class ipb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ipb {
    public static boolean a(char c) { return Character.isLetter(c) && Character.getDirectionality(c) >= Character.DIRECTIONALITY_RIGHT_TO_LEFT && Character.getDirectionality(c) <= Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC; }
}
