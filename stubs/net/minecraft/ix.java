// Stand-in for the game's creature class ix (obfuscated name), a kind of entity part 004 tells apart.
package net.minecraft;

public class ix extends gv {
}
