package dortevex;

/**
 * The tab GUI's frame: where its rows stand (its corner, the size of a row, the inset of a row's
 * own rows) and its look; the row the cursor is on, and the row whose own rows are open (active).
 */
public class Owner {
    final int x, y, width, height, innerX, innerY;
    final Style style;
    private Animation hovered, selected;

    Owner(int x, int y, int width, int height, int innerX, int innerY, Style style, Animation selected) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.innerX = innerX;
        this.innerY = innerY;
        this.style = style;
        this.selected = selected;
    }

    public static OwnerBuilder builder() {
        return new OwnerBuilder();
    }

    /** The obfuscator's guard calls around building: they hold no state. */
    static void prepare() {
    }

    static void load(int[] state) {
    }

    public boolean isActive() {
        return selected != null;
    }

    /** Closes the open row. */
    public void deactivate() {
        selected = null;
    }

    public boolean isHovered(Animation animation) {
        return hovered == animation;
    }

    public Animation getSelected() {
        return selected;
    }
}
