// Stand-in for the game's items l5 (obfuscated name) of the 1.8 client 020_unnamed runs in: the items the client compares with.
package net.minecraft;

public class l5 {
    public static final mL f = new mL("f"), B = new mL("B"), g = new mL("g"), aR = new mL("aR");
}
