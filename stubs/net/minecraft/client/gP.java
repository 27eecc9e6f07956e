// Stand-in for the game's font metadata section reader gP (obfuscated name) of 003_dortevex; b registers it.
package net.minecraft.client;

public class gP {
}
