package unnamed;

/** A HUD or GUI element: drawn at x, y when visible. */
public interface Named {
    void render(int mouseX, int mouseY);

    void renderIfVisible(int mouseX, int mouseY);

    boolean isVisible();

    void setVisible(boolean visible);

    int getX();

    void setX(int x);

    int getY();

    void setY(int y);

    default void setPosition(int x, int y) {
        setX(x);
        setY(y);
    }
}
