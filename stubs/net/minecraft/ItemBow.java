// Stand-in for the game's Bow item class (part 002_app).
package net.minecraft;

public class ItemBow extends Item {
}
