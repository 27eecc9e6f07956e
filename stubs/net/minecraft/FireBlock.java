// Stand-in for the game's fire block (part 002_app): the faces it clings to are worked out from its neighbours.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class FireBlock extends FourthTrackedBlock {
    public static final String NORTH = "north";
    public static final String SOUTH = "south";
    public static final String EAST = "east";
    public static final String WEST = "west";
    public static final String UP = "up";

    /** The fire's state in the world: each face is true where the neighbour on that side is solid. */
    public IBlockState computeFaces(IBlockState state, net.minecraft.client.u90edu660eu6770_Zt world, BlockPos pos) {
        IBlockState actual = new IBlockState(this);
        actual.properties.put(NORTH, solid(world, pos.add(0, 0, -1)));
        actual.properties.put(SOUTH, solid(world, pos.add(0, 0, 1)));
        actual.properties.put(EAST, solid(world, pos.add(1, 0, 0)));
        actual.properties.put(WEST, solid(world, pos.add(-1, 0, 0)));
        actual.properties.put(UP, solid(world, pos.add(0, 1, 0)) && !solid(world, pos.add(0, -1, 0)));
        return actual;
    }

    private static boolean solid(net.minecraft.client.u90edu660eu6770_Zt world, BlockPos pos) {
        Block block = world.getBlockState(pos).getBlock();
        return block != Blocks.air && !(block instanceof FireBlock);
    }
}
