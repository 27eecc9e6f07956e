/*
 * Draws a horizontal slider that edits a Marker's scale as a double between its posX and posY
 * bounds. The constructor turns the current scale into a knob offset of 0 to 85 pixels. A press
 * inside the track starts dragging, and a release, or the pointer leaving the widget, stops it.
 * Each drawScreen call moves the knob with the mouse while dragging, clamps it, and writes the
 * mapped value back to the setting. It then paints the label, the value text, the track and the
 * knob, and feeds the shared ChatUtil tooltip state while hovered.
 */
package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.ak;
import net.minecraft.vr;

import org.lwjgl.opengl.GL11;

public class DoubleSliderButton extends BaseScreen {
    public final Marker setting;
    public String title;
    public String tooltip;
    public double minValue;
    public double maxValue;
    /**
     * Knob offset in pixels from the widget's left edge, 0 to 85; the setting's value is always
     * recomputed from it, never the reverse after construction.
     */
    public double sliderValue;
    public boolean dragging;

    public DoubleSliderButton(Marker setting) {
        this.setting = setting;
        this.title = setting.getText();
        this.tooltip = setting.getValue();
        this.maxValue = setting.getPosY();
        this.minValue = setting.getPosX();
        this.height = 20;
        // Maps the value onto 85 pixels, for example min 0, max 10, scale 5 gives 5 / (10 / 85) =
        // 42.5; this is not clamped here, only in drawScreen.
        this.sliderValue = (setting.getScale() - minValue) / ((maxValue - minValue) / 85.0);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The press area runs from x+5 to x+95 and y+8 to y+22, which is slightly different from
        // the isHovered box.
        if (mouseX < x + 5) return;
        if (mouseX > x + 95) return;
        if (mouseY < y + 8) return;
        if (mouseY > y + 22) return;
        this.dragging = true;
        K.M().ah().a(ak.a(new vr(strings[0]), 1.0F));
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        this.dragging = false;
    }

    public String getValueText() {
        // Entry 1 of the string table is used as the format pattern for the current scale.
        return String.format(strings[1], setting.getScale());
    }

    @Override
    public void drawScreen(int originX, int originY, int mouseX, int mouseY) {
        super.drawScreen(originX, originY, mouseX, mouseY);
        if (this.dragging) {
            // The knob follows the pointer, offset by 20 pixels relative to the widget's x.
            sliderValue = mouseX + 20 - x;
        }

        // Clamping keeps the offset inside the 0 to 85 track, so the mapped value stays within
        // minValue and maxValue.
        if (sliderValue < 0) {
            sliderValue = 0;
        }

        if (sliderValue > 85) {
            sliderValue = 85;
        }

        // Runs every frame, dragging or not, so the setting is always the value the knob shows;
        // offset 42.5 with min 0 and max 10 gives 0 + 42.5 * 10 / 85 = 5.
        setting.setScale((minValue + sliderValue * ((maxValue - minValue) / 85)));
        FontRegistry.fontD.drawString(title, x + 4, y + 2, -1);
        FontRegistry.fontD.drawString(getValueText(), x + 95 - ChatUtil.fontRenderer.getStringWidth(getValueText()), y + 2, -1);
        DrawUtils3.drawFilledRect(x + 4, y + 11, x + 90, y + 19, 1023410176);
        // The fill and the 3-pixel knob start at no less than x+8, so at offsets below 8 the knob
        // stays visible at the same spot.
        DrawUtils3.drawFilledRect(x + 5, y + 12, x + (int) (sliderValue < 8 ? 8 : sliderValue), y + 18, -1946157056);
        DrawUtils3.drawFilledRect(x + (int) (sliderValue < 8 ? 8 : sliderValue), y + 12, x + (int) (sliderValue < 8 ? 8 : sliderValue) + 3, y + 18, -1929379841);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glScaled(0.5, 0.5, 0.5);
        GL11.glScaled(2.0, 2.0, 2.0);
        // The hover test uses the same 20-pixel shift as dragging. Hovering raises the shared
        // tooltip delay by 2 per frame up to 40, and moving off the widget cancels any drag.
        if (this.isHovered(mouseX + 20, mouseY)) {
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
        String[] encoded = new String[] {"", ""};
        String[] strings0 = new String[2];
        for (int idx = 0; idx < encoded.length; idx++) {
            char[] temp = encoded[idx].toCharArray();
            int i = 0;
            while (i < temp.length) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 53;
                        break;
                    case 1:
                        key = 46;
                        break;
                    case 2:
                        key = 70;
                        break;
                    case 3:
                        key = 73;
                        break;
                    default:
                        key = 74;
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
