// Stand-in for the game's class rz (obfuscated name): a network packet.
package net.minecraft;

public interface rz {
}
