/*
 * A 15-pixel-high toggle row for a Label setting: it draws the setting's text and a small colored
 * box to its right. A press inside the box makes only the K.M().ah() call. A release inside the
 * box logs a message through ModCore and flips the setting's enabled state, and it also calls
 * K.M().w.h() when the text is the labels[1] instance. The box color depends on the enabled state,
 * a hover test that only counts while K.M().K is a ChatUtil, and the LWJGL mouse event button
 * state. Hovering a wider area shows the setting's value as a tooltip.
 */
package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.ak;
import net.minecraft.vr;

import org.lwjgl.input.Mouse;

public class ToggleButton3 extends BaseScreen {
    public boolean active;
    public final Label setting;

    public ToggleButton3(Label setting) {
        this.setting = setting;
        super.height = 15;
    }

    public void onUpdate(int n) {
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        if (!this.isMouseOver(mouseX, mouseY)) {
            return;
        }
        K.M().ah().a(ak.a(new vr(labels[0]), 1.0f));
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY, int button) {
        if (!this.isMouseOver(mouseX, mouseY)) {
            return;
        }
        // This is a reference comparison against the interned table entry, not an equals check.
        if (this.setting.getText() == labels[1]) {
            K.M().w.h();
        }
        // The message is logged before the toggle, and it contains only the setting's text.
        ModCore.getInstance().logMessage(labels[2] + this.setting.getText());
        this.setting.setEnabled(!this.setting.isEnabled());
    }

    @Override
    public void drawButton(int x, int y, int mouseX, int mouseY) {
        super.drawButton(x, y, mouseX, mouseY);
        // With expand at 0, the box spans posX+75 to posX+93.
        int expand = 0;

        // 0x80000000 is half-transparent black, used when the setting is disabled and not hovered.
        int color = -2147483648;

        // Adding 20 shifts the test, so hover is true for mouseX from posX+55 to posX+72 rather
        // than over the box itself.
        boolean hovered = this.isMouseOver(mouseX + 20, mouseY) && K.M().K instanceof ChatUtil;

        if (this.setting.isEnabled()) {
            color = ModCore.getInstance().getOutlineColorA();
        }

        // Both hover branches choose outline color C, replacing color A whenever the row is
        // hovered.
        if (hovered && !this.setting.isEnabled()) {
            color = ModCore.getInstance().getOutlineColorC();
        }

        if (hovered && this.setting.isEnabled()) {
            color = ModCore.getInstance().getOutlineColorC();
        }

        // While hovered and the mouse event button is down, fixed low-alpha ARGB colors replace
        // the hover color, one for each enabled state.
        if (hovered && Mouse.getEventButtonState() && !this.setting.isEnabled()) {
            color = 452919296;
        } else if (hovered && Mouse.getEventButtonState() && this.setting.isEnabled()) {
            color = 439107152;
        }

        ChatUtil.fontRenderer.drawString(this.setting.getText(), x + 3, y + 2, -1);

        GuiDrawUtils.drawRect(posX + 75 - expand, posY + 1, posX + 93 + expand, posY + 11, color);

        if (!this.isMouseOverWide(mouseX, mouseY)) return;

        if (ChatUtil.tooltipFade < 40) {
            ChatUtil.tooltipFade += 2;
        }

        ChatUtil.tooltipText = this.setting.getValue();
    }

    /**
     * True for x from posX+75 to posX+92 and y from posY to posY+12, inclusive.
     */
    public boolean isMouseOver(int mouseX, int mouseY) {
        if (!(mouseX < posX + 75)) {
            if (mouseX > posX + 75 + 17) {

            } else {
                return mouseY >= posY && mouseY <= posY + 12;
            }
        }
        return false;
    }

    /**
     * The tooltip area is wider, with x from posX-30 to posX+95 and y from posY-1 to posY+12.
     */
    public boolean isMouseOverWide(int mouseX, int mouseY) {
        if (!(mouseX < posX - 30)) {
            if (mouseX > posX + 30 + 65) {

            } else {
                return mouseY >= posY - 1 && mouseY <= posY + 12;
            }
        }
        return false;
    }

    private static final String[] labels;

    // decodes the string table
    static {
        String[] decoded = new String[3];
        String[] encoded = {"", "", ""};
        // This uses the same position-mod-5 XOR scheme as the other string tables, with its own
        // five masks.
        for (int slot = 0; slot < encoded.length; slot++) {
            char[] chars = encoded[slot].toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 108;
                        break;
                    case 1:
                        mask = 109;
                        break;
                    case 2:
                        mask = 16;
                        break;
                    case 3:
                        mask = 91;
                        break;
                    default:
                        mask = 64;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
                pos++;
            }
            decoded[slot] = new String(chars).intern();
        }
        labels = decoded;
    }
}
