// Stand-in for the game's block registry under the name part 002_app's trackers use: the blocks they compare against.
package net.minecraft;

public class ObfuscationGuard {
    public static final FirstTrackedBlock firstTrackedBlock = new FirstTrackedBlock();
    public static final SecondTrackedBlock secondTrackedBlock = new SecondTrackedBlock();
    public static final FireBlock fourthTrackedBlock = new FireBlock();
    public static final FireBlock blockStates = fourthTrackedBlock;
    public static final Block chest = new Block();
    public static final Block trappedChest = new Block();
}
