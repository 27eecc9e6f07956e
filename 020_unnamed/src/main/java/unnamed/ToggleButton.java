/*
 * A 95-by-13 toggle control drawn on BaseScreen. mouseReleased either changes the pressed state,
 * when ChatUtil.flag is set, or flips enabled and mirrors it into ModCore.active or
 * ModCore.visible according to the label. drawButton picks a fill colour from these states and
 * from hover over a ChatUtil screen. It draws the label with FontRegistry.fontD, so that renderer
 * must be loaded first.
 */
package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.ak;
import net.minecraft.vr;

import org.lwjgl.input.Mouse;

public class ToggleButton extends BaseScreen {

    public boolean enabled;
    public boolean pressed;
    public String label;

    public ToggleButton(boolean enabled, String title) {
        this.enabled = enabled;
        this.label = title;
        // Field initializers run before this body, so width ends at 95 either way; height is
        // inherited from BaseScreen.
        this.width = 95;
        this.height = 13;
    }

    private int width = 95;

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // Any key clears the pressed state.
        if (pressed)
            pressed = false;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (isMouseOver(mouseX, mouseY))
            K.M().ah().a(ak.a(new vr(strings[0]), 1.0F));
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        if (!isMouseOver(mouseX, mouseY))
            return;
        // Logs the value before any change below.
        ModCore.getInstance().logMessage(strings[1] + enabled);
        // With ChatUtil.flag set, state 0 toggles pressed and state 1 clears it; any other case
        // flips enabled.
        if (ChatUtil.flag && state == 0) {
            this.pressed = !this.pressed;
        } else if (ChatUtil.flag && state == 1) {
            this.pressed = false;
        } else {
            this.enabled = !this.enabled;
            // == compares references, so only a label that is the same interned string matches; an
            // equal string built at runtime does not.
            if (label == strings[2]) {
                ModCore.active = enabled;
            } else if (label == strings[3]) {
                ModCore.visible = enabled;
            }
        }
    }

    @Override
    public void drawButton(int x, int y, int mouseX, int mouseY) {

        super.drawButton(x, y, mouseX, mouseY);

        // Later assignments override earlier ones: enabled, then pressed or ChatUtil.flag, then
        // hover over a ChatUtil screen, then a held mouse button.
        int color = 0x8C000000;
        if (this.enabled) {
            color = ModCore.getInstance().getOutlineColorA();
        }

        boolean isMouseOverButton = isMouseOver(mouseX, mouseY);
        boolean isChat = isMouseOverButton && (K.M().K instanceof ChatUtil);
        if (pressed) {
            color = 0x80000000;
        }
        if (ChatUtil.flag) {
            color = 0x80000000;
        }
        if (isChat) {
            if (this.enabled) {
                color = ModCore.getInstance().getOutlineColorC();
            }
            if (!enabled) {
                color = ModCore.getInstance().getOutlineColorC();
            }

            // tint while a mouse button is held down
            if (Mouse.getEventButtonState() && !enabled) {
                color = 0x1AFF0000;
            } else if (Mouse.getEventButtonState() && enabled) {
                color = 0x1A2C3E50;
            }
        }
        GuiDrawUtils.drawRect(this.posX, this.posY, this.posX + width, this.posY + this.height, color);
        // The label uses the x and y arguments, while the rectangle uses posX and posY.
        FontRegistry.fontD.drawStringWithEffect(label, x + 4, y + 2, Style.SHADOW_THIN, 0xFFFFFFFF, 0xFF000000);

        // Row hover adds 2 per draw while the offset is below 40, so 38 ends at 40 and 39 ends at
        // 41.
        if (this.isHoveredOnRow(mouseX, mouseY) && ChatUtil.scrollOffset < 40) {
            ChatUtil.scrollOffset += 2;
        }
    }

    private void drawTooltip(double mouseX, double mouseY, double maxWidth, vr text) {

    }

    public boolean isMouseOver(int posX, int posY) {
        // Bounds are inclusive except the top edge: with posX 10, x runs 10 to 105 and y runs
        // posY+1 to posY+13.
        return posX >= this.posX && posX <= this.posX + width && posY >= (this.posY + 1) && posY <= this.posY + this.height;
    }

    public boolean isHoveredOnRow(int posX, int posY) {
        // Same test as isMouseOver but 115 wide.
        return posX >= this.posX && posX <= this.posX + 115 && posY >= (this.posY + 1) && posY <= this.posY + this.height;
    }

    private static final String[] strings = decrypt(new String[] { "", "", "", "" });

    // XOR-decodes the obfuscated string constants
    private static String[] decrypt(String[] encrypted) {
        String[] out = new String[encrypted.length];
        for (int idx = 0; idx < encrypted.length; idx++) {
            char[] currStr = encrypted[idx].toCharArray();
            // Keys repeat every five characters; index 8 gives 8 % 5 = 3 and key 80.
            for (int j = 0; j < currStr.length; j++)
                switch (j % 5) {
                    case 0:
                        currStr[j] ^= 50;
                        break;
                    case 1:
                        currStr[j] ^= 9;
                        break;
                    case 2:
                        currStr[j] ^= 53;
                        break;
                    case 3:
                        currStr[j] ^= 80;
                        break;
                    default:
                        currStr[j] ^= 15;
                        break;
                }
            out[idx] = new String(currStr).intern();
        }
        return out;
    }

}
