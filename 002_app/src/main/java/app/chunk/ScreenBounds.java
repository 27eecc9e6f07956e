package app.chunk;

/**
 * Stores a rectangle's left, top, right and bottom edges. The no-argument constructor leaves all
 * four at zero. Each getter ignores its Object[] argument.
 */
class ScreenBounds {
    int left;
    int top;
    int right;
    int bottom;

    ScreenBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    ScreenBounds() {
    }

    public int getLeft(Object[] input) {
        return this.left;
    }

    public int getTop(Object[] input) {
        return this.top;
    }

    public int getRight(Object[] input) {
        return this.right;
    }

    public int getBottom(Object[] input) {
        return this.bottom;
    }
}
