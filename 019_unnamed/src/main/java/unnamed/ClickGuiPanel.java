package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.hR;

import org.lwjgl.input.Keyboard;

/**
 * The tab GUI, the state its rows (DropdownMenu) read: one row a category that holds modules, down the screen's left.
 * Up and down pick the category; right opens its module list, where DropdownMenu moves, toggles (Enter) and opens a
 * module's settings; left closes the list. Client2 makes it; it takes the keys the game posts and is drawn each frame.
 */
public class ClickGuiPanel {
    private final List<DropdownMenu> menus = new ArrayList<>();
    private Category selectedCategory;
    private boolean open;
    private boolean focused;

    public void layout() {
        menus.clear();
        float y = 2;
        for (Category category : Category.values()) {
            if (!Client2.INSTANCE.getModuleRegistry().getModulesIn(category).isEmpty()) {
                menus.add(new DropdownMenu(this, category, category.categoryName, 2, y, 70, 12));
                y += 12;
            }
        }
        menus.forEach(Widget::layout);
        selectedCategory = menus.isEmpty() ? null : menus.get(0).getCategory();
    }

    @EventSubscribe
    public void onKey(IntValue event) {
        int key = event.getValue();
        menus.forEach(menu -> menu.onKey(key));
        int index = indexOfSelected();
        if (!open && (key == Keyboard.KEY_UP || key == Keyboard.KEY_DOWN) && index >= 0) {
            index = (index + (key == Keyboard.KEY_UP ? menus.size() - 1 : 1)) % menus.size();
            selectedCategory = menus.get(index).getCategory();
        } else if (key == Keyboard.KEY_RIGHT && index >= 0) {
            open = true;
        } else if (key == Keyboard.KEY_LEFT && !focused) {
            open = false;
        }
    }

    @EventSubscribe
    public void onRender(FloatSetting event) {
        if (net.minecraft.client.main.Main.window) { // it draws with OpenGL
            hR resolution = new hR(Widget.client);
            menus.forEach(menu -> menu.render(resolution));
        }
    }

    private int indexOfSelected() {
        for (int i = 0; i < menus.size(); i++) {
            if (menus.get(i).getCategory() == selectedCategory) {
                return i;
            }
        }
        return -1;
    }

    public Category getSelectedCategory() {
        return selectedCategory;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
