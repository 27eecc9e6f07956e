// Stand-in for the game's Egg item class (part 002_app).
package net.minecraft;

public class ItemEgg extends Item {
}
