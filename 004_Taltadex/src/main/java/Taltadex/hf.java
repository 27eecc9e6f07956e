package Taltadex;

/** The case numbers GridLayout's switches give each alignment: a for the width, b for the height. */
class hf {
    static final int[] a = new int[GridConstraint.values().length];
    static final int[] b = new int[VerticalAlignment.values().length];

    static {
        a[GridConstraint.FILL.ordinal()] = 1;
        a[GridConstraint.LEFT.ordinal()] = 2;
        a[GridConstraint.RIGHT.ordinal()] = 3;
        a[GridConstraint.CENTER.ordinal()] = 4;
        b[VerticalAlignment.FILL.ordinal()] = 1;
        b[VerticalAlignment.TOP.ordinal()] = 2;
        b[VerticalAlignment.BOTTOM.ordinal()] = 3;
        b[VerticalAlignment.CENTER.ordinal()] = 4;
    }
}
