package unnamed;

/**
 * A widget of a panel, the base of the click GUI's widgets (BaseScreen2) and of the settings GUI's (BaseScreen): it is
 * drawn at the place its panel gives (kept in x, y, posX, posY, left, top, a, b), and takes the clicks, releases and
 * keys its panel hands on. The panel calls a(...) and b(...) or the on... names; each reaches the name the widget
 * overrides (draw: onDraw, drawButton, drawScreen, render, drawWidget; keys: onKeyTyped, keyTyped, handleKeyTyped;
 * clicks: onMouseClicked, mouseClicked; releases: onMouseReleased, mouseReleased).
 */
public class BaseScreen2 {
    public static boolean stopped;
    public static boolean active;
    public static boolean flowFlag;
    public static boolean flashing;
    public int x;
    public int y;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public int componentHeight;
    public int listHeight;
    public int left, top, a, b;
    public int keyCode;

    public void a(int x, int y, int mouseX, int mouseY) {
        onDraw(x, y, mouseX, mouseY);
    }

    public void a(int mouseX, int mouseY, int button) {
        onMouseClicked(mouseX, mouseY, button);
    }

    public void b(int mouseX, int mouseY, int button) {
        onMouseReleased(mouseX, mouseY, button);
    }

    public void a(char c, int keyCode) {
        onKeyTyped(c, keyCode);
    }

    public void onDraw(int x, int y, int mouseX, int mouseY) {
        drawButton(x, y, mouseX, mouseY);
    }

    public void drawButton(int x, int y, int mouseX, int mouseY) {
        drawScreen(x, y, mouseX, mouseY);
    }

    public void drawScreen(int x, int y, int mouseX, int mouseY) {
        render(x, y, mouseX, mouseY);
    }

    public void render(int x, int y, int mouseX, int mouseY) {
        drawWidget(x, y, mouseX, mouseY);
    }

    public void drawWidget(int x, int y, int mouseX, int mouseY) {
        place(x, y);
    }

    /** Puts it at a place (its panel lays it out there, or draws it there). */
    public void place(int x, int y) {
        this.x = this.posX = this.left = this.a = x;
        this.y = this.posY = this.top = this.b = y;
    }

    public void onMouseClicked(int mouseX, int mouseY, int button) {
        mouseClicked(mouseX, mouseY, button);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void onMouseReleased(int mouseX, int mouseY, int button) {
        mouseReleased(mouseX, mouseY, button);
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
    }

    public void onKeyTyped(char c, int keyCode) {
        keyTyped(c, keyCode);
    }

    public void keyTyped(char c, int keyCode) {
        handleKeyTyped(c, keyCode);
    }

    public void handleKeyTyped(char c, int keyCode) {
    }

    /** A move of the mouse with a button held (nothing hands it on). */
    public void onMouseDragged(int mouseX, int mouseY, int button) {
    }
}
