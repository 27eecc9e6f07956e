// Stand-in for the game's pack metadata section reader gF (obfuscated name) of 003_dortevex; b registers it.
package net.minecraft.client;

public class gF {
}
