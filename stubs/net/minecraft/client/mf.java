// Stand-in for the game's class mf (obfuscated name) of the 017 client: an object EntityDataCache makes once and hands out.
package net.minecraft.client;

public class mf {
}
