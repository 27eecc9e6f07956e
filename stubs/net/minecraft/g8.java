// Stand-in for the game's block list g8 (obfuscated name), with the members the client calls: in 015_renronor two blocks
// whose light (dc.light) the dynamic lights take.
package net.minecraft;

public class g8 {
    public static final dc l = new dc(), bN = new dc();
}
