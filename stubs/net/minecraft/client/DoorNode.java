// Stand-in for the game's kind of quad that 002's PathNavigator tests a quad against (part 002_app).
package net.minecraft.client;

public class DoorNode extends Node {
}
