// Stand-in for the game's entity i9 (obfuscated name) of the 1.8 client 020_unnamed runs in (an id that 020 tracks the path of).
package net.minecraft;

public class i9 extends net.minecraft.id {
}
