// Stand-in for the game's packet interface ibb (obfuscated name).
package net.minecraft;

public interface ibb {
}
