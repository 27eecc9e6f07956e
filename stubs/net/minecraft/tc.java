// Stand-in for the game's class tc (obfuscated name): a living entity.
package net.minecraft;

public class tc extends t_ {
}
