/*
 * Edits a string setting in place. A left click inside the row gives it focus, and any other click
 * takes focus away. While focused, each typed key either ends editing, deletes the last character,
 * or appends a character to the setting's value. render shows the value after the key, with an
 * underscore at the end as the caret while focused.
 */
package net;

import net.minecraft.client.kd;

/** WidgetContainer's row of a text setting: a click on it starts editing, typed keys change the text, enter ends it. */
public final class TextInputField extends Widget2<StringSetting> {
    private boolean focused;

    public TextInputField(int x, int y, StringSetting setting) {
        super(x, y, setting);
    }

    @Override
    public void tick() {
    }

    @Override
    public void render(int mouseX, int mouseY) {
        kd.k(x, y, x + ColorPalette.colorIndex, y + getHeight(), focused ? 0xFF303030 : 0xFF202020);
        Fonts.PRODUCT_SANS20.getRenderer().drawString(setting.getKey() + " " + setting.getValue() + (focused ? "_" : ""), x + 5, y + 4, -1, true);
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Every click sets focus again, so a click outside the row or with another button drops
        // it; the return value tells the caller whether the click was taken.
        focused = mouseButton == 0 && isMouseOver(mouseX, mouseY);
        return focused;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (!focused) {
            return;
        }
        String text = setting.getValue();
        // Key codes 28 and 1 only end editing and leave the text as it is; 14 removes one
        // character, so "abc" becomes "ab", and empty text stays empty.
        if (keyCode == 28 || keyCode == 1) {
            focused = false;
        } else if (keyCode == 14) {
            setting.setValue(text.isEmpty() ? text : text.substring(0, text.length() - 1));
        } else if (typedChar >= ' ' && typedChar != 127) {
            setting.setValue(text + typedChar);
        }
    }

    @Override
    public int getHeight() {
        return 15;
    }
}
