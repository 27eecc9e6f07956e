// Stand-in for the game's chunk (part 002_app): the world's entities whose feet stand in its 16x16 columns.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class Chunk {
    private final net.minecraft.client.u90edu660eu6770_Zt world;
    private final int x;
    private final int z;

    public Chunk(net.minecraft.client.u90edu660eu6770_Zt world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    /** Adds the entities of this chunk, but the one excepted, whose boxes meet the box. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getEntitiesWithinAABB(Object except, AxisAlignedBB box, List list, Predicate<Object> filter) {
        for (u90edu660eu6770_yf entity : world.loadedEntities) {
            if (entity != except && entity instanceof Entity && MathHelper.floor(((Entity) entity).posX) >> 4 == x
                    && MathHelper.floor(((Entity) entity).posZ) >> 4 == z && entity.getBoundingBox().intersects(box) && filter.test(entity)) {
                list.add(entity);
            }
        }
    }
}
