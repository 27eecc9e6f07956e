package Taltadex;

/** The scrolling list of the friends on its screen: a() the number of rows. It draws nothing itself. */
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
}
