/*
 * Draws a collapsible group row: a header with the group's name and, once opened by a right click,
 * one indented line per child giving its key and value.
 */
package net;

import net.minecraft.client.kd;

/** WidgetContainer's row of a group of settings: its name; a right click opens it to list its settings and values. */
public final class GroupWidget extends Widget2<SettingGroup> {
    private boolean open;

    public GroupWidget(int x, int y, SettingGroup setting) {
        super(x, y, setting);
    }

    @Override
    public void tick() {
    }

    @Override
    public void render(int mouseX, int mouseY) {
        kd.k(x, y, x + ColorPalette.colorIndex, y + getHeight(), 0xFF202020);
        Fonts.PRODUCT_SANS20.getRenderer().drawString(setting.getKey(), x + 5, y + 4, -1, true);
        int row = 1;
        // When the row is closed, an empty list is iterated, so only the header draws; child lines
        // start at row 1, 15 pixels apart.
        for (Setting<?> child : open ? setting.getValue() : java.util.List.<Setting<?>>of()) {
            Fonts.PRODUCT_SANS20.getRenderer().drawString(child.getKey() + " " + child.getValue(), x + 10, y + 4 + 15 * row++, 0xFFAAAAAA, true);
        }
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // A click flips the row only for button 1 when the kI.p check passes; otherwise false
        // leaves the click unhandled.
        if (mouseButton != 1 || !net.minecraft.client.kI.p(x, y, mouseX, mouseY, ColorPalette.colorIndex, 15)) {
            return false;
        }
        open = !open;
        return true;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public int getHeight() {
        // Allows 15 pixels per row, header included: three children open give 15 × 4 = 60.
        return open ? 15 * (setting.getValue().size() + 1) : 15;
    }
}
