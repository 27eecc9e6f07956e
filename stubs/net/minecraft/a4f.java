// Stand-in for the game's shovel class a4f (obfuscated name) of the 017 client: a tool fast on dirt.
package net.minecraft;

public class a4f extends a4v {
}
