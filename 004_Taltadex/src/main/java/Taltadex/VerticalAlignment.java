package Taltadex;

/** Where a component sits in the height of its cell or a text in the height of its component. */
public enum VerticalAlignment implements Tag {
    FILL, TOP, BOTTOM, CENTER
}
