// Stand-in for the game's block item.
package net.minecraft;

public class ItemBlock extends Item {
}
