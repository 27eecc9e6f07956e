/*
 * A mutable integer 3D position that keeps its coordinates in its own fields, passes zeros to the
 * uh constructor and overrides the uh accessors to return them. When LanguageLoader.isEnabled() is
 * true, single-step offsets return child positions cached per direction, each built with one less
 * depth, so a position with the default depth of 0 caches nothing. Each setPos marks the position
 * dirty, and the next cached lookup first moves the existing children so they sit next to the new
 * coordinates.
 */
package net;

import net.minecraft.a3;
import net.minecraft.tS;
import net.minecraft.ug;
import net.minecraft.uh;

public class BlockPos extends uh {

    private int posX;
    private int posY;
    private int posZ;

    // remaining levels of neighbour caching
    private int depth;

    /**
     * Indexed by direction.a_3() and allocated on the first enabled lookup made with a positive
     * depth.
     */
    private BlockPos[] neighbors;
    /**
     * Cleared by cacheNeighbors once it has moved the cached children.
     */
    private boolean dirty;

    public BlockPos(int x, int y, int z) {
        this(x, y, z, 0);
    }

    public BlockPos(double x, double y, double z) {
        this(tS.c(x), tS.c(y), tS.c(z));
    }

    /**
     * Depth counts the levels of caching: depth 2 caches the neighbours and also the neighbours of
     * those neighbours.
     */
    public BlockPos(int x, int y, int z, int depth) {
        super(0, 0, 0);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.depth = depth;
    }

    @Override
    public int a_3() { return this.posX; }

    @Override
    public int b_4() {return this.posY;}

    @Override
    public int c_3() {return this.posZ;}

    /**
     * The children are not touched here; the dirty flag makes the next enabled lookup move them.
     */
    public void setPos(int x, int y, int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.dirty = true;
    }

    public void setPos(double x, double y, double z) {
        this.setPos(tS.c(x), tS.c(y), tS.c(z));
    }

    /** The game position's set (BlockRayIterator's call): the coordinates land in this position's own. */
    @Override
    public void set(int x, double y, double z) {
        this.setPos(x, y, z);
    }

    /**
     * Returns this so calls can be chained.
     */
    public BlockPos setPos(ug pos) {
        this.setPos(pos.a_3(), pos.b_4(), pos.c_3());
        return this;
    }

    public BlockPos withPos(int x, int y, int z) {
        this.setPos(x, y, z);
        return this;
    }

    public uh offset2(a3 direction) {
        return this.a(direction);
    }

    @Override
    public uh a(a3 direction) {
        boolean enabled = LanguageLoader.isEnabled();
        // Depth has run out, so the superclass builds a fresh offset on every call.
        if (enabled && this.depth <= 0)
            return super.a(direction, 1);

        if (enabled && this.neighbors == null)
            this.neighbors = new BlockPos[a3.VALUES.length];

        int idx;
        if (enabled) {
            // Realigning before the slot is read keeps a reused child adjacent to the current
            // coordinates.
            if (this.dirty)
                this.cacheNeighbors();
            idx = direction.a_3();
        } else {
            idx = this.dirty ? 1 : 0;
        }
        BlockPos neighbor = this.neighbors[idx];

        if (!enabled)
            return neighbor;

        // Example: at (5,64,5) with depth 2, a direction whose offsets are (0,1,0) creates
        // (5,65,5) with depth 1, and later calls return that same object.
        if (neighbor == null) {
            int nx = this.posX + direction.i();
            int ny = this.posY + direction.j();
            int nz = this.posZ + direction.k();

            neighbor = new BlockPos(nx, ny, nz, this.depth - 1);
            this.neighbors[idx] = neighbor;
        }

        return neighbor;
    }

    @Override
    public uh a(a3 direction, int distance) {
        // Only single steps go through the cache.
        return (distance == 1) ? this.a(direction) : super.a(direction, distance);
    }

    // moves the cached neighbours along with this position
    private void cacheNeighbors() {
        boolean disabled = LanguageLoader.isDisabled();
        for (int i = 0; ; i++) {
            BlockPos neighbor;

            if (i < 6) {
                neighbor = this.neighbors[i];
            } else {
                if (!disabled) {
                    this.dirty = false;
                    return;
                }
                neighbor = this;
            }

            if (neighbor != null) {
                a3 dir = a3.VALUES[i];

                // Empty slots stay empty and are filled when that direction is next requested.
                neighbor.setPos(this.posX + dir.i(), this.posY + dir.j(), this.posZ + dir.k());
            }
        }
    }

    /**
     * Returns a separate uh, so later setPos calls don't change it.
     */
    public uh toImmutable() { return new uh(this.posX, this.posY, this.posZ); }

    public static Iterable getAllInBox(uh pos1, uh pos2) {
        // Example: (3,10,-2) and (1,12,4) give the corners (1,10,-2) and (3,12,4).
        uh minCorner = new uh(Math.min(pos1.a_3(), pos2.a_3()), Math.min(pos1.b_4(), pos2.b_4()), Math.min(pos1.c_3(), pos2.c_3()));
        uh maxCorner = new uh(Math.max(pos1.a_3(), pos2.a_3()), Math.max(pos1.b_4(), pos2.b_4()), Math.max(pos1.c_3(), pos2.c_3()));

        return new PairIterable(minCorner, maxCorner);
    }
}
