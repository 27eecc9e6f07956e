package unnamed;

/** Something that can be marked as changed. */
public interface Markable {
    void markDirty();

    boolean getDirty();
}
