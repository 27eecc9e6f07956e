/*
 * Ties a chunk task to its holder, deriving progress as one minus the holder's done count over its
 * counter total.
 */
package app.chunk;

class ChunkProgress extends ChunkTask {
    final ChunkHolder owner;

    ChunkProgress(ChunkHolder holder, long value, String label) {
        super(value, label);
        this.owner = holder;
    }

    @Override
    public float getProgress(Object[] args) {
        return 1.0F - this.owner.done / this.owner.counter.getTotal(new Object[0]);
    }
}
