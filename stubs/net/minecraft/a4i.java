// Stand-in for one of the game's item classes (a tool: the axe, fast on wood), a4i (obfuscated name), of the 017 client.
package net.minecraft;

public class a4i extends a4v {
}
