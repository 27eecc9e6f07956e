// Stand-in for one of the game's item classes, as5 (obfuscated name), of the 017 client.
package net.minecraft;

public class as5 extends amr {
}
