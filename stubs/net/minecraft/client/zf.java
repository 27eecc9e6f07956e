// Stand-in for the game's creative inventory screen zf (obfuscated name).
package net.minecraft.client;

public class zf extends lf {
}
