// Stand-in for the game's listener that 002's PathNavigator holds, set and read back (part 002_app).
package net.minecraft.client;

public class NodeEvaluator {
}
