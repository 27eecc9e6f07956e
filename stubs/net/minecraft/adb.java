// Stand-in for the game's block class adb (obfuscated name) of the 017 client.
package net.minecraft;

public class adb extends azu {
}
