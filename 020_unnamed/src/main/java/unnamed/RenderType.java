package unnamed;

/** How a block is drawn. */
public enum RenderType {
    OPAQUE, NORMAL, LEAVES, GRASS
}
