// Stand-in for the game's class bt (obfuscated name): a part of an entity model.
package net.minecraft.client;

public class bt {
}
