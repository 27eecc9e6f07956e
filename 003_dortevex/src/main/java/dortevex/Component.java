package dortevex;

/**
 * A row of a click-GUI panel: its place across the panel, its offset below the panel's top, its size,
 * and the input it takes. The base takes no extra height and ignores input.
 */
public class Component {
    public int x, width, height;
    private int offset;

    public Component(int x, int offset, int width, int height) {
        this.x = x;
        this.offset = offset;
        this.width = width;
        this.height = height;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getHeight() {
        return height;
    }

    /** The height it takes below its row (its open settings). */
    public int getExtraHeight() {
        return 0;
    }

    public void render(int mouseX, int mouseY) {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
    }

    public boolean keyTyped(char c, int keyCode) {
        return false;
    }

    /** In a ScrollGroup: drawn at a place on the screen, and the mouse's press, release and wheel. */
    public void render(double x, double y) {
    }

    public boolean mouseClicked(int button) {
        return false;
    }

    public void mouseReleased() {
    }

    public void scroll(int amount) {
    }
}
