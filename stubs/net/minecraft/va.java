// Stand-in for the game's world type va (obfuscated name), which a block access's d() answers.
package net.minecraft;

public class va {
}
