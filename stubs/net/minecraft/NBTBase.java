// Stand-in for the game's NBTBase (002's engine names the NBT tags by their plain names): a tag.
package net.minecraft;

public abstract class NBTBase {
}
