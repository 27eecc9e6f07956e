// Stand-in for the game's pickaxe class a4o (obfuscated name) of the 017 client: a tool fast on stone.
package net.minecraft;

public class a4o extends a4v {
}
