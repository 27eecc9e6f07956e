package dortevex;

import java.util.Iterator;

import net.minecraft.client.iT;
import net.minecraft.m7;

/**
 * The world's render chunks along a line of chunk positions (VoxelLineIterator's cells), as BlockTraceIterators
 * hands them to the renderer: each cell is a chunk position, and its chunk is the one holding the cell's first block.
 */
public class BlockTraceIterator implements Iterator {
    private final VoxelLineIterator cells;
    private final iT world;

    public BlockTraceIterator(iT world, m7 start, m7 end, int width, int depth) {
        this.world = world;
        this.cells = new VoxelLineIterator(start, end, width, depth);
    }

    @Override
    public boolean hasNext() {
        return cells.hasNext();
    }

    @Override
    public Object next() {
        m7 cell = cells.nextVoxel();
        return world.a(new m7(cell.c_3() << 4, cell.a_3() << 4, cell.b_3() << 4));
    }
}
