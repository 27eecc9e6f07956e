package unnamed;

/** Something that can be marked as changed (DirtyFlag holds the mark). */
public interface Markable {
}
