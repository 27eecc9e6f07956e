package unnamed;

/** How the chunk borders are placed. */
public enum Mode {
    AUTO
}
