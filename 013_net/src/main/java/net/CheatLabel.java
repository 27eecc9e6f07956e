/*
 * A 15-high row that passes kd.k its box, x to x + ColorPalette.colorIndex and y to y + 15, with
 * the lighter grey under the mouse, and writes the setting's key 5 right and 4 down. Only a left
 * click over it calls update() on the setting's value; tick, release and keys do nothing.
 */
package net;

import net.minecraft.client.kd;

/** WidgetContainer's row of an action setting: a left click on it runs the action. */
public final class CheatLabel extends Widget2<ToggleProperty> {
    public CheatLabel(int x, int y, ToggleProperty setting) {
        super(x, y, setting);
    }

    @Override
    public void tick() {
    }

    @Override
    public void render(int mouseX, int mouseY) {
        kd.k(x, y, x + ColorPalette.colorIndex, y + getHeight(), isMouseOver(mouseX, mouseY) ? 0xFF303030 : 0xFF202020);
        Fonts.PRODUCT_SANS20.getRenderer().drawString(setting.getKey(), x + 5, y + 4, -1, true);
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0 || !isMouseOver(mouseX, mouseY)) {
            return false;
        }
        setting.getValue().update();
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
        return 15;
    }
}
