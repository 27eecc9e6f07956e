package Taltadex;

/** The scrolling list of the friends on its screen: a() the number of rows; a click selects a row. It draws nothing itself. */
public class SlotList {
    private final SaveListScreen screen;

    public SlotList(SaveListScreen screen) {
        this.screen = screen;
    }

    public int a() {
        return screen.getEntries().size();
    }

    /** The mouse input of a frame. */
    public void g() {
    }

    public void a(int mouseX, int mouseY, float partialTicks) {
    }

    /** A click on a row. */
    public void select(int row) {
        if (row >= 0 && row < a()) {
            screen.setSelectedIndex(row);
        }
    }
}
