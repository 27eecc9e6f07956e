package app.chunk;

/** The ClickGUI's module groups. */
public enum Category {
    COMBAT,
    MOVEMENT,
    RENDER,
    MISC
}
