package unnamed;

/** A widget of an expandable panel or the click GUI: a BaseScreen whose draw may also be named drawWidget, and whose place is also kept in left and top. */
public class BaseScreen2 extends BaseScreen {
    public static boolean stopped;
    public static boolean active;
    public static boolean flowFlag;
    public static boolean flashing;
    public int left;
    public int top;
    public int keyCode;

    @Override
    public void render(int x, int y, int mouseX, int mouseY) {
        drawWidget(x, y, mouseX, mouseY);
    }

    public void drawWidget(int x, int y, int mouseX, int mouseY) {
        super.render(x, y, mouseX, mouseY);
        this.left = x;
        this.top = y;
    }
}
