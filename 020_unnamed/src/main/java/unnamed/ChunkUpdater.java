/*
 * Tracks a set of chunks in a LinkedCache with per-chunk bit flags and turns them into
 * ChunkSnapshot copies queued on the renderer's updateQueue. update() either walks the cache
 * round-robin through flushUpdates, marking entries near the player and snapshotting those, or
 * snapshots the 3×3 block of chunks around the player. Chunks flagged dirty are handed to
 * scheduleRebuild when removed, on dispose, or through rebuildDirtyChunks. addChunk, removeChunk,
 * rebuildDirtyChunks and dispose are synchronized on the instance, and once dispose has run,
 * addChunk, removeChunk and update do nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.xc;
import net.minecraft.xp;

public class ChunkUpdater {

    public GameContext renderer;
    private boolean disposed = false;
    /**
     * Maps each tracked chunk to a bit set: FLAG_NEAR (1) marks it within nearDistance at the last
     * flush and FLAG_DIRTY (2) marks it for a rebuild, while a fresh entry holds 0. FLAG_DIRTY is
     * set together with FLAG_NEAR in flushUpdates and is not cleared anywhere in this class. The
     * cache cursor gives flushUpdates its round-robin position.
     */
    private LinkedCache<xc, Integer> dirtyFlags = new LinkedCache();
    private static final int FLAG_NEAR = 1;
    private static final int FLAG_DIRTY = 2;

    public ChunkUpdater(GameContext renderer) {
        this.renderer = renderer;
    }

    /**
     * The cache is cleared only after rebuildDirtyChunks has offered every dirty entry to
     * scheduleRebuild, so clearing does not silently drop pending rebuilds.
     */
    public synchronized void dispose() {
        disposed = true;
        rebuildDirtyChunks();
        dirtyFlags.clear();
    }

    /**
     * Fills 16 slots indexed by section height: section.c() >> 4 & 15 maps a value of 48 to slot
     * 3, and any value wraps into 0-15, so a later section landing in the same slot overwrites an
     * earlier one. The byte arrays and the chunk.k() array are duplicated with Arrays.copyOf, and
     * chunk.s() is copied into a new HashMap. The char arrays are stored as returned, and slots
     * for absent or null sections stay null.
     */
    public static ChunkSnapshot createChunkSnapshot(xc chunk) {
        int flag = GameContext.flag;
        byte[][] sectionBytes = new byte[16][];
        Map extras = new HashMap();
        extras.putAll(chunk.s());
        char[][] sectionChars = new char[16][];
        xp[] sections = chunk.b();
        if (sections != null) {
            int count = sections.length;
            int index = 0;

            while(index < count) {
                xp section = sections[index];
                if (section != null) {
                    int sectionY = section.c() >> 4 & 15;
                    sectionChars[sectionY] = section.e();

                    byte[] bytesCopy;
                    try {
                        // A null f() leaves the slot null; otherwise the snapshot holds its own
                        // copy of the array from f().a().
                        bytesCopy = section.f() != null?Arrays.copyOf(section.f().a(), section.f().a().length):null;
                    } catch (GuiException e) {
                        throw e;
                    }

                    sectionBytes[sectionY] = bytesCopy;
                }

                ++index;
                if(flag != 0) {
                    break;
                }
            }
        }
        return new ChunkSnapshot(chunk.i, chunk.j, chunk.q().u.q(), sectionChars, sectionBytes, Arrays.copyOf(chunk.k(), chunk.k().length), extras);
    }

    /**
     * Putting 0 for a chunk that is already tracked resets its flags, so a pending FLAG_DIRTY is
     * dropped without a rebuild.
     */
    public synchronized void addChunk(xc chunk) {
        if (disposed || chunk == null) return;
        this.dirtyFlags.put(chunk, Integer.valueOf(0));
    }

    public synchronized void removeChunk(xc chunk) {
        if (disposed || chunk == null)
            return;

        // This check is needed because get returns null for an unknown key, and unboxing that null
        // would throw a NullPointerException.
        if (!dirtyFlags.containsKey(chunk))
            return;

        int flags = ((Integer) dirtyFlags.get(chunk)).intValue();

        // A dirty chunk has its rebuild requested before the entry is dropped, since nothing else
        // would see its flag afterwards.
        if ((flags & FLAG_DIRTY) != 0) {
            scheduleRebuild(chunk);
        }

        dirtyFlags.remove(chunk);
    }

    /**
     * Iterates a copy of the entries and offers each one with FLAG_DIRTY set to scheduleRebuild.
     * No flag is changed, so a later call offers the same chunks again.
     */
    public synchronized void rebuildDirtyChunks() {
        Iterator iterator = dirtyFlags.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int flags = ((Integer) entry.getValue()).intValue();

            if ((flags & FLAG_DIRTY) != 0) {
                scheduleRebuild((xc) entry.getKey());
            }
        }
    }

    public void snapshotNeighbourhood() {
        // Arithmetic shifting by 4 turns block coordinates into chunk coordinates, rounding down,
        // and subtracting 1 centres the grid. For example, playerX 37 gives chunk 2 and columns 1
        // to 3, while playerX -1 gives chunk -1 and columns -2 to 0.
        int baseX = (renderer.playerX >> 4) - 1;
        int baseZ = (renderer.playerZ >> 4) - 1;

        ChunkSnapshot[] snapshots = new ChunkSnapshot[9];

        for (int row = 0; row < 3; ++row)
            for (int column = 0; column < 3; ++column) {
                xc chunk = renderer.minecraft.v.a(baseX + column, baseZ + row);
                if (!chunk.h()) {
                    // Slots are filled row by row at row * 3 + column, so the player's own chunk
                    // lands in slot 4; chunks for which h() returns true leave their slot null.
                    snapshots[row * 3 + column] = createChunkSnapshot(chunk);
                }
            }

    }

    public void flushUpdates() {
        int flag = GameContext.flag;
        // At most UpdateLimits.maxUpdates entries are visited per call, and because next() moves
        // the cache cursor, the following call continues where this one stopped and wraps around
        // the cache.
        int count = Math.min(dirtyFlags.size(), UpdateLimits.maxUpdates);
        ChunkSnapshot[] snapshots = new ChunkSnapshot[count];

        for (int index = 0; index < count; ++index) {
            Map.Entry entry = dirtyFlags.next();

            if (flag != 0) {
                return;
            }

            if (entry != null) {
                xc chunk = (xc) entry.getKey();
                int flags = ((Integer) entry.getValue()).intValue();

                // Near entries get both bits (3), while far ones lose FLAG_NEAR but keep
                // FLAG_DIRTY. For example, a far entry holding 3 becomes 2, and a near entry
                // holding 0 becomes 3.
                if (ChunkDistance.distanceTo(renderer.playerX, renderer.playerZ, chunk) <= UpdateLimits.nearDistance) {
                    flags |= 3;
                    if (flag != 0) {
                        flags &= -2;
                    }
                } else {
                    flags &= -2;
                }

                entry.setValue(Integer.valueOf(flags));

                // Only entries marked near in this pass are snapshotted, and the rest leave a null
                // slot; the batch is queued even when every slot is null.
                if ((flags & 1) != 0) {
                    snapshots[index] = createChunkSnapshot(chunk);
                } else {
                    snapshots[index] = null;
                }
            }
        }

        renderer.updateQueue.enqueue(new ChunkBatch(renderer, snapshots));
    }

    public void update() {
        if (disposed) {
            return;
        }

        // Any of the low four bits of renderFlags selects the cache walk; with all four clear,
        // e.g. renderFlags 16, only the 3×3 neighbourhood is snapshotted.
        if ((renderer.renderFlags & 15) != 0) {
            flushUpdates();
        } else {
            snapshotNeighbourhood();
        }
    }

    /**
     * Queues a caller-built array in the same ChunkBatch form that flushUpdates produces.
     */
    public void sendResults(ChunkSnapshot[] snapshots) {
        renderer.updateQueue.enqueue(new ChunkBatch(renderer, snapshots));
    }

    private void scheduleRebuild(xc chunk) {
        // && binds tighter than ||, so a rebuild is queued when inGui and hasWorld are both true,
        // or when inGui is false and fastUpdate is true. Chunks for which h() returns true are
        // never queued.
        if (renderer.inGui && renderer.hasWorld || !renderer.inGui && renderer.fastUpdate) {
            if (!chunk.h()) {
                renderer.updateQueue.enqueue(new ChunkJob(createChunkSnapshot(chunk), renderer.renderSettings));
            }

        }
    }
}
