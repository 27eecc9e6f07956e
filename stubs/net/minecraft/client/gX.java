// Stand-in for the game's animation metadata section reader gX (obfuscated name) of 003_dortevex; b registers it.
package net.minecraft.client;

public class gX {
}
