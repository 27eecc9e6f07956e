// Stand-in for the game's Potion item class (part 002_app).
package net.minecraft;

public class ItemPotion extends Item {
}
