// Stand-in for the game's item type under the name part 002_app's ProjectileRenderer gives it (the base of Item).
package net.minecraft;

public class Controller extends u90edu660eu6770_Iy {
}
