// Stand-in for one of the game's item classes (a tool), a4i (obfuscated name), of the 017 client.
package net.minecraft;

public class a4i extends amr {
}
