// Stand-in for the game's class aT (obfuscated name): the save handler, which a world is made with.
package net.minecraft;

public class aT {
}
