/*
 * Draws a slider for a DoubleSetting whose value is kept as a whole number between its posX and
 * posY bounds. The constructor reads the current scale and turns it into an integer knob offset of
 * 0 to 85 pixels. A press inside the track starts dragging, and a release or leaving the widget
 * stops it. Each drawScreen call moves and clamps the knob, writes the truncated mapped value back
 * to the setting, and re-reads it into scale. It then picks a label for scales 1 to 6 and paints
 * the track and knob, and sets the shared ChatUtil tooltip while hovered.
 */
package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.ak;
import net.minecraft.vr;

import org.lwjgl.opengl.GL11;

public class IntSliderButton extends BaseScreen {
    public final DoubleSetting setting;
    /**
     * Cached integer copy of the setting's value, refreshed from the setting during each draw.
     */
    public int scale;
    public String title;
    public String tooltip;
    public double minValue;
    public double maxValue;
    /**
     * Integer knob offset in pixels, 0 to 85, from which the setting's value is derived.
     */
    public int sliderValue;
    public boolean dragging;

    public IntSliderButton(DoubleSetting setting1) {
        this.setting = setting1;
        this.scale = (int) setting1.getScale();
        this.title = setting1.getText();
        this.tooltip = setting1.getDescription();
        this.maxValue = (double) setting1.getPosY();
        this.minValue = (double) setting1.getPosX();
        this.height = 20;
        // For example, min 1, max 6, scale 3 gives (3 - 1) / (5 / 85) = 34; the cast drops any
        // fraction, and the result is clamped later.
        this.sliderValue = (int) (((double) this.scale - minValue) / ((maxValue - minValue) / 85.0));
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Presses count only from x+5 to x+95 and y+8 to y+22; presses outside this area leave the
        // dragging flag unchanged.
        if (mouseX < this.x + 5) {
            return;
        }
        if (mouseX > this.x + 95) {
            return;
        }
        if (mouseY < this.y + 8) {
            return;
        }
        if (mouseY > this.y + 22) {
            return;
        }
        this.dragging = true;
        K.M().ah().a(ak.a(new vr(strings[0]), 1.0F));
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        this.dragging = false;
    }

    public String getValueText() {
        // Formats the cached scale with entry 1 of the string table as the pattern.
        return String.format(strings[1], (double) this.scale);
    }

    @Override
    public void drawScreen(int originX, int originY, int mouseX, int mouseY) {
        super.drawScreen(originX, originY, mouseX, mouseY);
        if (this.dragging) {
            // The offset tracks the pointer relative to the widget's left edge, with no shift,
            // unlike the double slider.
            this.sliderValue = mouseX - this.x;
        }

        if (this.sliderValue < 0) {
            this.sliderValue = 0;
        }

        if (this.sliderValue > 85) {
            this.sliderValue = 85;
        }

        // Truncation rounds down, so offset 50 with min 1 and max 6 gives 1 + 50 * 5 / 85 = 3.94,
        // stored as 3; the top value is reached only when the offset is 85.
        this.setting.setScale((int) (this.minValue + (double) this.sliderValue * ((this.maxValue - this.minValue) / 85.0)));
        FontRegistry.fontD.drawString(this.title, this.x + 4, this.y + 2, -1);
        String title = "";
        // Reading the value back makes the label below reflect what the setting holds after the
        // write.
        this.scale = (int) this.setting.getScale();
        // Only scales 1 to 6 have a label from table entries 2 to 7. Any other value leaves the
        // text empty, so nothing is drawn at the right edge.
        if (this.scale == 1) {
            title = strings[2];
        } else if (this.scale == 2) {
            title = strings[6];
        } else if (this.scale == 3) {
            title = strings[3];
        } else if (this.scale == 4) {
            title = strings[7];
        } else if (this.scale == 5) {
            title = strings[5];
        } else if (this.scale == 6) {
            title = strings[4];
        }

        // The text is right-aligned at x+95 by subtracting its width from that edge.
        FontRegistry.fontD.drawString(title, this.x + 95 - ChatUtil.fontRenderer.getStringWidth(title), this.y + 2, -1);
        DrawUtils3.drawFilledRect(this.x + 4, this.y + 11, this.x + 90, this.y + 19, 1023410176);
        // The fill and the 3-pixel knob are drawn no further left than x+8, so small offsets keep
        // the knob visible.
        DrawUtils3.drawFilledRect(this.x + 5, this.y + 12, this.x + (this.sliderValue < 8 ? 8 : this.sliderValue), this.y + 18, -1946157056);
        DrawUtils3.drawFilledRect(this.x + (this.sliderValue < 8 ? 8 : this.sliderValue), this.y + 12, this.x + (this.sliderValue < 8 ? 8 : this.sliderValue) + 3, this.y + 18, -1929379841);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glScaled(0.5, 0.5, 0.5);
        GL11.glScaled(2.0, 2.0, 2.0);
        // Hovering raises the shared tooltip delay by 2 per frame up to 40 and publishes this
        // tooltip, while leaving the widget ends a drag.
        if (this.isHovered(mouseX, mouseY)) {
            if (ChatUtil.tooltipDelay < 40) {
                ChatUtil.tooltipDelay += 2;
            }

            ChatUtil.tooltipText = this.tooltip;
        } else {
            this.dragging = false;
        }

    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= this.x && mouseX <= this.x + 95 ? mouseY >= this.y && mouseY <= this.y + 20 : false;
    }

    private static final String[] strings;

    static {
        // string table, each entry XOR-decoded with a rolling five-value key
        String[] encoded = new String[] {"", "", "", "", "", "", "", ""};
        String[] strings0 = new String[8];
        for (int idx = 0; idx < encoded.length; idx++) {
            char[] temp = encoded[idx].toCharArray();
            int i = 0;
            while (i < temp.length) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 66;
                        break;
                    case 1:
                        key = 81;
                        break;
                    case 2:
                        key = 3;
                        break;
                    case 3:
                        key = 112;
                        break;
                    default:
                        key = 24;
                        break;
                }
                temp[i] = (char) (temp[i] ^ key);
                i++;
            }
            strings0[idx] = new String(temp).intern();
        }
        strings = strings0;
    }
}
