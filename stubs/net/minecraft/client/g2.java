// Stand-in for the game's texture metadata section reader g2 (obfuscated name) of 003_dortevex; b registers it.
package net.minecraft.client;

public class g2 {
}
