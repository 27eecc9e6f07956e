/*
 * A slider tied to a Flags setting whose value runs from 0 to 1. A press maps the mouse x to a
 * value, clamps it, stores it in the setting, rebuilds the label and starts a drag. While
 * dragging, mouseDragged repeats that mapping and then draws the knob, and mouseReleased ends the
 * drag. Sizes come from a seven-entry table decoded the same lazy way as in IconButton.
 */
package net;

import net.minecraft.client.u90edu660eu6770_SB;
import net.minecraft.client.u90edu660eu6770_Zr;
import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.u90edu660eu6770_Qq;

public class SliderButton extends OptionButton {
    /**
     * Holds 1 only until the constructor copies the setting's value.
     */
    private float sliderValue = 1.0F;
    public boolean dragging;
    private Flags setting = null;

    private static final long[] ENCODED_INTS;
    private static final Integer[] DECODED_INTS;

    static {
        try {
            long key = 584566583082339816L;
            long[] values = new long[7];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            // Packs eight characters at a time into XORed longs. After the first string runs out
            // it switches to a second, and it stops when the second ends.
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[count++] = packed ^ key;
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    // the encoded values continue in a second string
                    data = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            ENCODED_INTS = values;
            DECODED_INTS = new Integer[7];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SliderButton(
            final int id, final int x, final int y, final int width, final int height, final Flags set, final String display) {
        super(id, x, y, width, height, set, display);
        this.setting = set;
        this.sliderValue = set.getValue();
        // The label text is rebuilt from the setting and 郭明杰_H whenever the value changes.
        this.郭明杰_g = SelectionScreen.buildLabel(set, this.郭明杰_H);
    }

    @Override
    protected int getHoverState(final boolean mouseOver) {
        // Always 0, whatever mouseOver is.
        int hoverState = 0;
        return hoverState;
    }

    /**
     * Draws the slider knob; while dragging, the value follows the mouse first.
     */
    @Override
    protected void mouseDragged(final u90edu660eu6770_fh client, final int x, final int y) {
        if (!this.郭明杰_m) {
            return;
        }
        // The value tracks the mouse only during a drag and only while the static check 郭明杰_F is
        // false; the knob is still drawn either way.
        if (this.dragging && !u90edu660eu6770_SB.郭明杰_F()) {
            // Maps the mouse x onto the track. For example, with 郭明杰_c at 100, x at 154 and a
            // divisor of 100, the value is 50 / 100 = 0.5.
            this.sliderValue = (x -
                    (this.郭明杰_c + 4)) /
                    (float) (this.郭明杰_H - decodeInt(13192, 2117340763222915664L));
            this.sliderValue = u90edu660eu6770_Qq.郭明杰_g(this.sliderValue, 0.0F, 1.0F);
            this.setting.setValue(this.sliderValue);
            // Read back from the setting, so the knob shows the value the setting actually holds.
            this.sliderValue = this.setting.getValue();
            this.郭明杰_g = SelectionScreen.buildLabel(this.setting, this.郭明杰_H);
        }
        client.郭明杰_C()
                .郭明杰_j(this.郭明杰_p);
        u90edu660eu6770_Zr.郭明杰_W(1.0F, 1.0F, 1.0F, 1.0F);
        // The knob is drawn in two 4-wide pieces: its left edge sits at the value times the usable
        // track length, and the right piece starts 4 pixels further on.
        this.郭明杰_M(
                this.郭明杰_c + (int) (this.sliderValue * (this.郭明杰_H - decodeInt(27238, 8327761804823454650L))),
                this.郭明杰_q, 0, decodeInt(19429, 9083947198331929151L), 4, decodeInt(30221, 5315881510481526736L));
        this.郭明杰_M(
                this.郭明杰_c + (int) (this.sliderValue * (this.郭明杰_H - decodeInt(27238, 8327761804823454650L))) + 4,
                this.郭明杰_q,
                decodeInt(32340, 4796975634996066191L),
                decodeInt(24690, 3463423132006017453L), 4,
                decodeInt(11496, 5400197073525482806L));
    }

    /**
     * Returns true if the mouse has been pressed on this control.
     */
    @Override
    public boolean mousePressed(final u90edu660eu6770_fh client, final int mouseX, final int mouseY) {
        if (super.mousePressed(client, mouseX, mouseY)) {
            // This uses the same mapping as during a drag, but it is applied once on the press and
            // is not read back from the setting.
            this.sliderValue = (float) (mouseX -
                    (this.郭明杰_c + 4)) /
                    (this.郭明杰_H - decodeInt(27238, 8327761804823454650L));
            this.sliderValue = u90edu660eu6770_Qq.郭明杰_g(this.sliderValue, 0.0F, 1.0F);
            this.setting.setValue(this.sliderValue);
            this.郭明杰_g = SelectionScreen.buildLabel(this.setting, this.郭明杰_H);
            // Stays true until mouseReleased, so mouseDragged keeps following the mouse.
            this.dragging = true;
            return true;
        }
        // A press outside the button leaves the value and the drag state untouched.
        return false;
    }

    /**
     * Fired when the mouse button is released.
     */
    @Override
    public void mouseReleased(final int mouseX, final int y) {
        this.dragging = false;
    }

    /**
     * Reloads the slider value from the setting.
     */
    @Override
    public void refresh() {
        // Only the knob position is resynced here; the label is left as it was.
        this.sliderValue = this.setting.getValue();
    }

    @Override
    public boolean isToggle() {
        return false;
    }

    private static int decodeInt(int id, long key) {
        // Same scheme as in IconButton, but with the constant 0x9de and slots 0 to 6.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x9de;
        if (DECODED_INTS[index] == null) {
            DECODED_INTS[index] = (int) (ENCODED_INTS[index] ^ key);
        }
        return DECODED_INTS[index];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions from the static block escape undeclared.
        throw (T) thrown;
    }
}
