// Stand-in for the game's class qm (obfuscated name) of the 017 client: a kind of quad pt, which EntityDataCache tells apart.
package net.minecraft.client;

public class qm extends pt {
}
