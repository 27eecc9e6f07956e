package renronor;

/** A row of a panel on the module screen: it is drawn at its y offset in the panel and answers the mouse and keys. */
public abstract class Element {
    public abstract void draw();

    public abstract void setYOffset(int offset);

    public int getHeight() {
        return 14;
    }

    /** Called each frame with the mouse position, before the row is drawn. */
    public void updateMouse(int mouseX, int mouseY) {
        mouseMoved(mouseX, mouseY);
    }

    public void mouseMoved(int mouseX, int mouseY) {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
    }

    public void keyTyped(char typedChar, int keyCode) {
    }
}
