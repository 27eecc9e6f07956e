// Stand-in for the game's access to a button's width and height and a screen's parent (obfuscated name bR).
package net.minecraft.client;

public class bR {
    public static int a_4(ay button) { return button.g; }
    public static int b_4(ay button) { return button.h; }
    /** The text a chat screen opens with. */
    public static String a(aV chat) { return chat.text; }
}
