// Stand-in for the game's language metadata section jt (obfuscated name) of 003_dortevex; only its class is named.
package net.minecraft.client;

public class jt {
}
