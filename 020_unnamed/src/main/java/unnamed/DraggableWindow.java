package unnamed;

import java.util.ArrayList;

/**
 * One of the seven windows of 020's click GUI (ChatUtil registers them, one a group of modules): a title bar that drags
 * it, and for each module of its group a row (KeyBindButton2: on/off, key) followed by the module's settings panel,
 * which the subclass makes. The panels carry the window's title, so that a panel opened or closed has its window
 * lay the rows out again (ChatUtil.findModule(title).getKeyStates()).
 */
public abstract class DraggableWindow {
    public final String title;
    public int posX, posY, width = 116, height;
    public boolean dropdownOpen = true, dragging;
    private int dragX, dragY;
    public final ArrayList<BaseScreen2> children = new ArrayList<>();

    protected DraggableWindow(Category category) {
        this.title = category.categoryName;
        this.posX = 2 + 114 * ChatUtil.modules.size(); // in a row, in the order the GUI registers them
        this.posY = 10;
        for (Module module : ModCore.getInstance().getWorldManager().getModuleList()) {
            if (module.getCategory() == category) {
                children.add(new KeyBindButton2(module));
                children.add(panel(module));
            }
        }
        getKeyStates();
    }

    /** The settings panel of one of the window's modules. */
    protected abstract ExpandablePanel panel(Module module);

    /** Lays the rows out under the title bar, each as high as it is now. */
    public void getKeyStates() {
        int y = 14;
        for (BaseScreen2 child : children) {
            child.place(posX, posY + y);
            y += child instanceof ExpandablePanel ? child.height : 14;
        }
        height = y;
    }

    /** Whether a point is on the window. */
    public boolean isCoveredByOther(int mouseX, int mouseY) {
        return mouseX >= posX && mouseX <= posX + width && mouseY >= posY && mouseY <= posY + height;
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button == 0 && mouseY <= posY + 14) {
            dragging = true;
            dragX = mouseX - posX;
            dragY = mouseY - posY;
            return;
        }
        for (BaseScreen2 child : new ArrayList<>(children)) {
            child.a(mouseX, mouseY, button);
        }
    }

    /** A click while the GUI binds keys: the rows take it (a row listens for its key). */
    public void onButtonClick(int mouseX, int mouseY, int button) {
        mouseClicked(mouseX, mouseY, button);
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        dragging = false;
        for (BaseScreen2 child : children) {
            child.b(mouseX, mouseY, button);
        }
    }

    public void keyTyped(char c, int keyCode) {
        for (BaseScreen2 child : children) {
            child.a(c, keyCode);
        }
    }

    /** Follows the mouse while dragged, kept on the screen. */
    public void updatePosition(int mouseX, int mouseY, int screenWidth, int screenHeight) {
        if (dragging) {
            posX = Math.max(0, Math.min(mouseX - dragX, screenWidth - width));
            posY = Math.max(0, Math.min(mouseY - dragY, screenHeight - 14));
        }
        getKeyStates();
    }

    public void render(int mouseX, int mouseY) {
        DrawUtils.drawRect(posX, posY, posX + width, posY + 14, 0xE0191A1C);
        ChatUtil.titleFont.drawShadowString(title, posX + 4, posY + 2, -1);
        for (BaseScreen2 child : children) {
            child.a(child.posX, child.posY, mouseX, mouseY);
        }
    }
}
