// Stand-in for the obfuscated client world class (part 002_app): its entities and its time of day.
package net.minecraft.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.u90edu660eu6770_yf;

public class u90edu660eu6770_Zt extends net.minecraft.u90edu660eu6770_MZ {
    public final List<u90edu660eu6770_yf> loadedEntities = new CopyOnWriteArrayList<>();
    public final List<net.minecraft.ArrayUtil2> entities = java.util.Collections.unmodifiableList(loadedEntities);
    public final List<u90edu660eu6770_yf> 郭明杰_M = loadedEntities;
    private long worldTime;

    public void setWorldTime(long time) {
        this.worldTime = time;
    }

    public void removeEntity(net.minecraft.ArrayUtil2 entity) {
        loadedEntities.remove(entity);
    }

    private static final net.minecraft.IBlockState AIR = new net.minecraft.IBlockState(net.minecraft.Blocks.air);
    public final java.util.Map<net.minecraft.BlockPos, net.minecraft.IBlockState> blocks = new java.util.concurrent.ConcurrentHashMap<>();

    /** The block at a position; air where none was placed. */
    public net.minecraft.IBlockState getBlockState(net.minecraft.BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /** The first block a ray from start to end hits, or null (blocks are whole cubes here). */
    public net.minecraft.Matrix4 raycast(net.minecraft.Vec3 start, net.minecraft.Vec3 end) {
        double length = start.distanceTo(end);
        for (double step = 0.0; step <= length; step += 0.05) {
            double t = length == 0.0 ? 0.0 : step / length;
            net.minecraft.Vec3 at = new net.minecraft.Vec3(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t, start.z + (end.z - start.z) * t);
            if (getBlockState(new net.minecraft.BlockPos(at.x, at.y, at.z)).getBlock() != net.minecraft.Blocks.air) {
                return new net.minecraft.Matrix4(at);
            }
        }
        return null;
    }

    /** The loaded chunks; 郭明杰_S loads (true) or unloads (false) one. */
    public final u90edu660eu6770_x3 郭明杰_T = new u90edu660eu6770_x3();

    /** The loaded chunk at x, z, or an empty one where none is loaded. */
    @Override
    public net.minecraft.u90edu660eu6770_IJ 郭明杰_Y(int x, int z) {
        net.minecraft.u90edu660eu6770_IJ chunk = 郭明杰_T.郭明杰_X(u90edu660eu6770_x3.key(x, z));
        if (chunk == null) {
            chunk = new net.minecraft.u90edu660eu6770_IJ(x, z);
            chunk.empty = true;
        }
        return chunk;
    }

    public void 郭明杰_S(int x, int z, boolean load) {
        if (load) {
            郭明杰_T.chunks.put(u90edu660eu6770_x3.key(x, z), new net.minecraft.u90edu660eu6770_IJ(x, z));
        } else {
            郭明杰_T.chunks.remove(u90edu660eu6770_x3.key(x, z));
        }
    }

    /** Marks a block range to be drawn again (no renderer here). */
    public void 郭明杰_V(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    public final List<net.minecraft.TileEntity> loadedTileEntityList = new CopyOnWriteArrayList<>();
    private final net.minecraft.ChunkProvider chunkProvider = new net.minecraft.ChunkProvider();

    public net.minecraft.Matrix4 rayTrace(net.minecraft.Vec3 start, net.minecraft.Vec3 end) {
        return raycast(start, end);
    }

    public net.minecraft.ChunkProvider getChunkProvider() {
        return chunkProvider;
    }

    public net.minecraft.Chunk getChunk(int x, int z) {
        return new net.minecraft.Chunk(this, x, z);
    }

    /** The players in the world. */
    public final List<net.minecraft.u90edu660eu6770_yp> 郭明杰_Q = new CopyOnWriteArrayList<>();

    /** The entity with an id, or null. */
    public u90edu660eu6770_yf 郭明杰_Z(int id) {
        for (u90edu660eu6770_yf entity : loadedEntities) {
            if (entity.entityId == id) {
                return entity;
            }
        }
        return null;
    }

    public net.minecraft.u90edu660eu6770_yp 郭明杰_q(java.util.UUID id) {
        return getPlayerByUUID(id);
    }

    public net.minecraft.u90edu660eu6770_yp getPlayerByUUID(java.util.UUID id) {
        for (net.minecraft.u90edu660eu6770_yp player : 郭明杰_Q) {
            if (id.equals(player.uuid)) {
                return player;
            }
        }
        return null;
    }

    /** The entities but one whose boxes meet a box and that a filter lets through. */
    public List<net.minecraft.Entity> getEntitiesInAABBexcluding(net.minecraft.Entity except, net.minecraft.AxisAlignedBB box, com.google.common.base.Predicate<? super net.minecraft.Entity> filter) {
        List<net.minecraft.Entity> found = new java.util.ArrayList<>();
        for (u90edu660eu6770_yf entity : loadedEntities) {
            if (entity instanceof net.minecraft.Entity && entity != except && box.intersects(((net.minecraft.Entity) entity).getEntityBoundingBox())
                    && filter.apply((net.minecraft.Entity) entity)) {
                found.add((net.minecraft.Entity) entity);
            }
        }
        return found;
    }

    public net.minecraft.IBlockState 郭明杰_W(net.minecraft.u90edu660eu6770_Yt pos) {
        return getBlockState(pos);
    }

    /** The first block a ray from start to end hits, or null (obfuscated name; liquids are never hit here). */
    public net.minecraft.u90edu660eu6770_xT 郭明杰_c(net.minecraft.u90edu660eu6770__n start, net.minecraft.u90edu660eu6770__n end, boolean stopOnLiquid) {
        double length = start.distanceTo(end);
        net.minecraft.BlockPos last = new net.minecraft.BlockPos(start.x, start.y, start.z);
        for (double step = 0.0; step <= length; step += 0.05) {
            double t = length == 0.0 ? 0.0 : step / length;
            net.minecraft.u90edu660eu6770__n at = new net.minecraft.u90edu660eu6770__n(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t, start.z + (end.z - start.z) * t);
            net.minecraft.u90edu660eu6770_Yt pos = new net.minecraft.u90edu660eu6770_Yt(at.x, at.y, at.z);
            if (getBlockState(pos).getBlock() != net.minecraft.Blocks.air) {
                net.minecraft.u90edu660eu6770_xT hit = new net.minecraft.u90edu660eu6770_xT(at);
                hit.郭明杰_v = net.minecraft.u90edu660eu6770_hv.BLOCK;
                hit.郭明杰_d = pos.getY() < last.getY() ? net.minecraft.u90edu660eu6770_Ge.UP : null;
                hit.blockPos = pos;
                return hit;
            }
            last = pos;
        }
        return null;
    }
}
