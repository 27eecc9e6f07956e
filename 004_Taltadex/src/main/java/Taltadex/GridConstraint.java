package Taltadex;

/** Where a component sits in the width of its grid cell (filling it, at its left, right or centre), or a text in its component. */
public enum GridConstraint implements Tag {
    FILL, LEFT, RIGHT, CENTER
}
