// Stand-in for one of the game's item classes, a40 (obfuscated name), of the 017 client (a head item).
package net.minecraft;

public class a40 extends amr {
}
