// Stand-in for the game's packet type (interface ow, obfuscated name).
package net.minecraft;

public interface ow {
}
