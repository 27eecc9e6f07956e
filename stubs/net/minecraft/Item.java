// Stand-in for the game's item.
package net.minecraft;

public class Item {
}
