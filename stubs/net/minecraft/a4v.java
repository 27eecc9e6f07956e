// Stand-in for one of the game's item classes, a4v (obfuscated name), of the 017 client.
package net.minecraft;

public class a4v extends amr {
}
