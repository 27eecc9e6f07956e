// Stand-in for one of the game's item classes, as2 (obfuscated name), of the 017 client (food).
package net.minecraft;

public class as2 extends amr {
}
