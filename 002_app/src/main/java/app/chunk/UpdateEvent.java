package app.chunk;

/** The motion event (Body) as ChunkLoader names it: its stage, PRE or POST. */
public interface UpdateEvent extends Event {
}
