package unnamed;

/** The name-tag event: the game posts it before it draws the players' own name tags; a handler that sets it keeps them from being drawn. */
public class DefaultValueEntry extends TextCache {
    private boolean value;

    public boolean getValue() {
        return this.value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
