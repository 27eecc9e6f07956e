// Stand-in for the game's class vx (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class vx {
    /** 020: the text without its formatting codes. */
    public static String a(String text) { return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
