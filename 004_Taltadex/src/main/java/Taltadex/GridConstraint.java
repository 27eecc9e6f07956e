package Taltadex;

/** How a component sits in its grid cell: filling it, or at its right. */
public enum GridConstraint implements Tag {
    FILL, RIGHT
}
