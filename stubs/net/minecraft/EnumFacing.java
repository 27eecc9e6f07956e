// Stand-in for the game's horizontal and vertical facings.
package net.minecraft;

public enum EnumFacing {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;

    public int getIndex() {
        return ordinal();
    }
}
