package unnamed;

/**
 * A widget of a panel: it is drawn at the place its panel gives (kept in x, y and posX, posY), and takes the clicks,
 * releases and keys its panel hands on. The panel calls a(...) and b(...) or the on... names; each reaches the name
 * the widget overrides (draw: onDraw, drawButton, drawScreen, render; keys: onKeyTyped, keyTyped; clicks:
 * onMouseClicked, mouseClicked; releases: onMouseReleased, mouseReleased).
 */
public class BaseScreen {
    public static boolean flag;
    public static boolean controlFlag;
    public static boolean flowFlag;
    public static boolean fallThrough;
    public int x;
    public int y;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public int componentHeight;
    public int listHeight;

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
        this.x = this.posX = x;
        this.y = this.posY = y;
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
    }
}
