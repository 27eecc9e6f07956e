// Stand-in for the game's quad that 002's PathNavigator holds in lists and small arrays (part 002_app).
package net.minecraft.client;

public class Node {
}
