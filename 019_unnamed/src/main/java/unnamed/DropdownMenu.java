package unnamed;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.client.hR;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.input.Keyboard;

/**
 * A category entry in a keyboard-driven menu. It lists the modules of its category in a column
 * beside itself, and lets the arrow keys and Return move through them and toggle them. layout must
 * run before render or onKey: it builds one DropdownComponent child per module and sets selected
 * to the first module. render highlights the entry only when the panel's selected category is this
 * one, and draws the child column only when the panel is also open. onKey forwards keys to the
 * setting rows while the panel is focused, then handles navigation, then passes the key to every
 * child.
 */
public class DropdownMenu extends Widget {
    public DropdownMenu(ClickGuiPanel state, Category category, String text, float x, float y, float width, float height) {
        super(text, x, y, width, height);
        this.state = state;
        this.category = category;
    }

    @Override
    public void layout() {
        // maxY is the running top of the next child row. Each row is 12 high.
        float maxY = getY();
        // maxWidth starts at the first module's capitalized name and grows to the widest one. Both
        // here and when setting selected, layout reads index 0, so it expects the category to hold
        // at least one module.
        maxWidth = client.u.b(StringUtils.capitalize(Client2.INSTANCE.getModuleManager().getModulesIn(category).get(0).getName()));
        for (int i = 0; i < Client2.INSTANCE.getModuleManager().getModulesIn(category).size(); i++) {
            if (client.u.b(StringUtils.capitalize(Client2.INSTANCE.getModuleManager().getModulesIn(category).get(i).getName())) > maxWidth) {
                maxWidth = client.u.b(StringUtils.capitalize(Client2.INSTANCE.getModuleManager().getModulesIn(category).get(i).getName()));
            }
        }
        for (Module m : Client2.INSTANCE.getModuleManager().getModulesIn(category)) {
            // Each row sits 6 px right of this entry's right edge, at the current maxY. It is 18
            // px wider than the widest name.
            children.add(new DropdownComponent(this, m, StringUtils.capitalize(m.getName()), getX() + getWidth() + 6, maxY, maxWidth + 18, 12));
            maxY += 12;
        }
        // selected is reset to the first module on every call. children is never cleared, so each
        // call to layout adds another full set of rows.
        selected = Client2.INSTANCE.getModuleManager().getModulesIn(category).get(0);
        children.forEach(Widget::layout);
    }

    @Override
    public void render(hR context) {
        super.render(context);
        // The highlight colour comes from the setting stored under colorSettingKey. The cast
        // requires that setting to be a ColorSetting.
        ColorSetting v = (ColorSetting) Client2.INSTANCE.getModuleManager().getSetting(colorSettingKey);
        if (state.getSelectedCategory() == this.category) {
            DrawUtils.drawRectB((double) getX(), (double) getY(), (double) getWidth(), (double) getHeight(), new Color(v.m.getValue().intValue()).getRGB());
        }
        // The selected category's text goes at x 7 with colour -1 (all bits set, opaque white).
        // Any other category's text goes at x 5 in gray 180,180,180.
        client.u.a(getText(), (float) (state.getSelectedCategory() == category ? 7 : 5), getY() + 2, state.getSelectedCategory() == category ? -1 : new Color(180, 180, 180).getRGB());
        if (state.getSelectedCategory() != this.category) return;
        if (!state.isOpen()) return;
        // The backing box starts 1 px left of and above the rows and is 2 px wider than them. Its
        // height is 2 px more than the row count times 12, so 5 modules give 62.
        DrawUtils.drawNestedRect(getX() + getWidth() + 5F, getY() - 1F, maxWidth + 20F, Client2.INSTANCE.getModuleManager().getModulesIn(category).size() * 12 + 2, 1.0, new Color(0, 0, 0, 130).getRGB(), new Color(0, 0, 0, 180).getRGB());
        children.forEach(child -> child.render(context));
    }

    @Override
    public void onKey(int key) {
        super.onKey(key);
        // While the panel is focused, every key reaches the rows inside each DropdownComponent.
        // This happens before the category and open checks, so it applies even when another
        // category is shown.
        children.forEach(child -> {
            if (!state.isFocused()) return;
            if (!(child instanceof DropdownComponent)) return;
            DropdownComponent component = (DropdownComponent) child;
            component.getChildren().forEach(child1 -> {
                child1.onKey(key);
            });
        });
        if (state.getSelectedCategory() != this.category) return;
        if (!state.isOpen()) return;
        switch (key) {
            case Keyboard.KEY_DOWN:
                // The switch is only reached when the panel is open, so this test passes only when
                // it is not focused. Moving between modules therefore stops while a module's
                // settings have focus.
                if (!state.isOpen() || !state.isFocused()) {
                    // Moving down past the last module wraps to the first: with 3 modules, index 2
                    // + 1 = 3 >= 3 gives index 0. The early return skips forwarding the key to the
                    // children.
                    if (Client2.INSTANCE.getModuleManager().getModulesIn(category).indexOf(selected) + 1 >= Client2.INSTANCE.getModuleManager().getModulesIn(category).size()) {
                        selected = Client2.INSTANCE.getModuleManager().getModulesIn(category).get(0);
                        return;
                    }
                    selected = Client2.INSTANCE.getModuleManager().getModulesIn(category).get(Client2.INSTANCE.getModuleManager().getModulesIn(category).indexOf(selected) + 1);
                }
                break;
            case Keyboard.KEY_UP:
                if (!state.isOpen() || !state.isFocused()) {
                    // Moving up from index 0 wraps to the last module. A selected module that is
                    // not in the list gives indexOf -1, which also wraps to the last.
                    if (Client2.INSTANCE.getModuleManager().getModulesIn(category).indexOf(selected) <= 0) {
                        selected = Client2.INSTANCE.getModuleManager().getModulesIn(category).get(Client2.INSTANCE.getModuleManager().getModulesIn(category).size() - 1);
                        return;
                    }
                    selected = Client2.INSTANCE.getModuleManager().getModulesIn(category).get(Client2.INSTANCE.getModuleManager().getModulesIn(category).indexOf(selected) - 1);
                }
                break;
            case Keyboard.KEY_RIGHT:
                if (!state.isOpen() || !state.isFocused()) {
                    // Focus only moves into a module that has settings.
                    if (selected.getSettings().isEmpty()) break;
                    state.setFocused(true);
                }
                break;
            case Keyboard.KEY_RETURN:
                // Return toggles the selected module when the panel is unfocused. When focused, it
                // only leaves focus and toggles nothing.
                if (!state.isFocused()) {
                    selected.toggle();
                    break;
                } else {
                    state.setFocused(false);
                    break;
                }
        }
        // Every child then gets the key, after any change made by Up, Right or Return above.
        children.forEach(child -> child.onKey(key));
    }

    public Category getCategory() {
        return category;
    }

    public ClickGuiPanel getState() {
        return state;
    }

    public Module getSelected() {
        return selected;
    }

    public ArrayList<Widget> getChildren() {
        return children;
    }

    private ClickGuiPanel state;
    private Category category;
    private Module selected;
    private ArrayList<Widget> children = new ArrayList<>();
    private float maxWidth;

    /**
     * Fixed when the class loads, so the key is ready before any instance renders.
     */
    private static final String colorSettingKey;

    static {
        // the key is xor-masked by position
        char ac[] = "".toCharArray();
        for (int j = 0; j < ac.length; j++) {
            int mask;
            switch (j % 7) {
                case 0:
                    mask = 15;
                    break;
                case 1:
                    mask = 89;
                    break;
                case 2:
                    mask = 80;
                    break;
                case 3:
                    mask = 68;
                    break;
                case 4:
                    mask = 74;
                    break;
                case 5:
                    mask = 79;
                    break;
                default:
                    mask = 1;
                    break;
            }
            ac[j] ^= 32 ^ mask;
        }

        colorSettingKey = (new String(ac)).intern();
    }
}
