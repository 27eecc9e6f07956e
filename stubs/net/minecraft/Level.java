// Stand-in for the game's place that 002's PathNavigator holds with its state (part 002_app); nothing is read from it.
package net.minecraft;

public class Level {
}
