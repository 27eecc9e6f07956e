package dortevex;

/**
 * A custom lightmap image: its size, and the red, green and blue of each pixel, row after row.
 */
public class Action {
    private final int width, height;
    private final float[][] colors;

    public Action(int width, int height, float[][] colors) {
        this.width = width;
        this.height = height;
        this.colors = colors;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float[][] getColors() {
        return colors;
    }
}
