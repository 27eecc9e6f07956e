// Stand-in for the game's ExpBottle item class (part 002_app).
package net.minecraft;

public class ExpBottle extends Item {
}
