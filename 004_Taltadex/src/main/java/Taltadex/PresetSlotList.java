package Taltadex;

/** The scrolling list of the presets on its screen: a() the number of rows. It draws nothing itself. */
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
}
