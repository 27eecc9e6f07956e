// Stand-in for the game's class n3 (obfuscated name): caught as an unchecked exception by the obfuscator's guards, and used as a tag type.
package net.minecraft;

public class n3 extends RuntimeException {
}
