package Taltadex;

/** The scrolling list of the presets on its screen: a() the number of rows; a click selects a row. It draws nothing itself. */
public class PresetSlotList {
    private final PresetListScreen screen;

    public PresetSlotList(PresetListScreen screen) {
        this.screen = screen;
    }

    public int a() {
        return screen.getPresets().size();
    }

    /** The mouse input of a frame. */
    public void g() {
    }

    public void b(int mouseX, int mouseY, float partialTicks) {
    }

    /** A click on a row. */
    public void select(int row) {
        if (row >= 0 && row < a()) {
            screen.setSelectedIndex(row);
        }
    }
}
