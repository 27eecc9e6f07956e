// Stand-in for the game's container screen lf (obfuscated name).
package net.minecraft.client;

public class lf extends wd {
}
