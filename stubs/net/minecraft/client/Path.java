// Stand-in for the game's buffer that 002's PathNavigator makes and hands out (part 002_app).
package net.minecraft.client;

public class Path {
}
