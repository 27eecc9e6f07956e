// Stand-in for the game's pack metadata section ig (obfuscated name) of 003_dortevex; only its class is named.
package net.minecraft.client;

public class ig {
}
