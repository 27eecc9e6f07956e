package unnamed;

/** A panel of the click GUI (WidgetScreen): its title and place; the screen hands it its frames, clicks and keys. */
public abstract class EnumBase {
    private final String title;
    private final int x, y, width, height;

    public EnumBase(String title, int x, int y, int width, int height) {
        this.title = title;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Lays the panel out as the screen opens. */
    public abstract void onTick();

    public void draw(int mouseX, int mouseY, float ticks) {
        DrawUtils.drawRect(x, y, width, height, 0x90000000);
        net.minecraft.client.O.b_3().u.a(title, x + 2, y + 2, -1);
    }

    public void click(int mouseX, int mouseY, int button) {
    }

    public void release(int mouseX, int mouseY, int button) {
    }

    public void keyTyped(char typedChar, int keyCode) {
    }
}
