/*
 * Shows a ParentSetting's key on the left and its current value at the right. A left click steps
 * the value forward through the child names and a right click steps it back, wrapping at both
 * ends. Every change first calls applyExclusive with the old and new values, then setValue.
 */
package net;

import net.minecraft.client.kd;

import org.lwjgl.opengl.GL11;

public final class CycleButton extends PanelEntry<ParentSetting> {
    public CycleButton(ParentSetting setting) {
        super(setting);
    }

    @Override
    public void render(float panelX, float renderY, int mouseX, int mouseY) {
        GL11.glPushMatrix();
        GL11.glTranslatef(panelX, renderY, 0.0f);
        kd.k(0.0, 0.0, ClickGuiScreen.renderer.getWidth(), this.getHeight(), ClickGuiScreen.renderer.getBackgroundColor());
        ClickGuiScreen.renderer.getFontRenderer().drawString(this.setting.getKey(), ClickGuiScreen.renderer.getTextOffset(), this.getHeight() / 2.0f - ClickGuiScreen.renderer.getFontRenderer().getFontHeight() / 2.0f, -1);
        ClickGuiScreen.renderer.getFontRenderer().drawRightString(this.setting.getValue(), ClickGuiScreen.renderer.getWidth() - ClickGuiScreen.renderer.getFontRenderer().getStringWidth(this.setting.getValue()) - 3.5f, this.getHeight() / 2.0f - ClickGuiScreen.renderer.getFontRenderer().getFontHeight() / 2.0f, -1);
        GL11.glPopMatrix();
    }

    @Override
    public void mouseClicked(float offsetX, float clickY, int mouseX, int mouseY, int mouse) {
        // The match ignores case. If no name matches, index ends equal to the array length, so a
        // left click wraps to the first name and a right click picks the last.
        int index = 0;
        for (String name : this.setting.getChildNames()) {
            if (name.equalsIgnoreCase(this.setting.getValue())) break;
            ++index;
        }
        // With names [A, B, C] and value B, a right click selects A. With value A, a right click
        // selects C.
        if (mouse == 1) {
            if (index - 1 >= 0) {
                this.setting.applyExclusive(this.setting.getValue(), this.setting.getChildNames()[index - 1]);
                this.setting.setValue(this.setting.getChildNames()[index - 1]);
            } else {
                this.setting.applyExclusive(this.setting.getValue(), this.setting.getChildNames()[this.setting.getChildNames().length - 1]);
                this.setting.setValue(this.setting.getChildNames()[this.setting.getChildNames().length - 1]);
            }
            return;
        }
        // Buttons other than 0 and 1 change nothing.
        if (mouse != 0) {
            return;
        }
        // With value C, index + 1 is 3, which is not below 3, so control falls through to the wrap
        // back to A.
        if (index + 1 < this.setting.getChildNames().length) {
            this.setting.applyExclusive(this.setting.getValue(), this.setting.getChildNames()[index + 1]);
            this.setting.setValue(this.setting.getChildNames()[index + 1]);
            return;
        }
        this.setting.applyExclusive(this.setting.getValue(), this.setting.getChildNames()[0]);
        this.setting.setValue(this.setting.getChildNames()[0]);
    }

    @Override
    public float getHeight() {
        return 17.5f;
    }
}
