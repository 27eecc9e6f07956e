package unnamed;

import java.util.Iterator;

import net.minecraft.client.gL;
import net.minecraft.client.hp;
import net.minecraft.q5;

/**
 * The render chunks along a line of chunk positions (BlockLineIterator's cells), as RayTracer hands them to the shadow
 * pass: 003's BlockTraceIterator and 017's ChunkIterator under 019's names. Each cell is a chunk position, and its
 * render chunk is the one holding the cell's first block.
 */
public class ChunkBlockIterator implements Iterator<hp> {
    private final BlockLineIterator cells;
    private final gL chunks;

    public ChunkBlockIterator(gL chunks, q5 start, q5 end, int width, int depth) {
        this.chunks = chunks;
        this.cells = new BlockLineIterator(start, end, width, depth);
    }

    @Override
    public boolean hasNext() {
        return cells.hasNext();
    }

    @Override
    public hp next() {
        q5 cell = cells.next();
        return chunks.a(new q5(cell.d_3() << 4, cell.a_3() << 4, cell.c_3() << 4));
    }
}
