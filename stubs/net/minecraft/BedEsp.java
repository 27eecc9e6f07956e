// Stand-in for the game's chunk position under the name part 002_app's engine gives it (PathComparator): x and z.
package net.minecraft;

public class BedEsp {
    public int x;
    public int z;
}
