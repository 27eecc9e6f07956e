// Stand-in for the game's font metadata section iB (obfuscated name) of 003_dortevex; only its class is named.
package net.minecraft.client;

public class iB {
}
