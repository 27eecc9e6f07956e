// Stand-in for the game's animation metadata section iA (obfuscated name) of 003_dortevex; only its class is named.
package net.minecraft.client;

public class iA {
}
