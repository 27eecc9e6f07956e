package app.chunk;

/** What a ChunkProgress entry counts: the chunks done out of the counter's total. */
public class ChunkHolder {
    public float done;
    public final Counter counter = new Counter();

    public static class Counter {
        public float total;

        public float getTotal(Object[] args) {
            return this.total;
        }
    }
}
