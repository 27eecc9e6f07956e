/*
 * A draggable slider bound to a NamedItem option, keeping its 0..1 position in sliderValue. A
 * press inside the widget sets the value from the mouse x and starts dragging. Each render while
 * dragging recomputes the value from the mouse, writes it to the option, reads back the option's
 * normalized value and refreshes the label through SliderMath, and a release stops the drag. The
 * handle is drawn as two textured pieces at the position the value maps to. Layout numbers come
 * from decodeInt, backed by a table built once when the class loads.
 */
package net;

import net.minecraft.Qa;
import net.minecraft.client.kI;
import net.minecraft.client.yJ;
import net.minecraft.client.z0;
import net.minecraft.wi;

public class SliderWidget extends Widget {
    /**
     * The initial 1.0 is overwritten by the constructor with the option's normalized value.
     */
    private float sliderValue = 1.0f;
    /**
     * Set by a successful click and cleared on release. While flowKey is null, renders only follow
     * the mouse when this is true.
     */
    public boolean dragging;
    private NamedItem option = null;
    private static final long[] lookupLongs;
    private static final Integer[] lookupCache;

    // Builds the table of encoded constants read by decodeInt.
    static {
        // The same chunked XOR scheme as BitmapFont's table, here for seven slots, using a loop
        // with no length guard before its first read. Any Throwable passes unchanged through
        // rethrow out of class loading.
        try {
            long key = 1923200903452185639L;
            long[] values = new long[7];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int position = 0;
            boolean lastPart = false;
            while (true) {
                int start = position;
                position += 8;
                byte[] bytes = data.substring(start, position).getBytes("");
                int slot = count;
                count++;
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[slot] = value ^ key;
                if (position >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    position = 0;
                    lastPart = true;
                }
            }
            lookupLongs = values;
            lookupCache = new Integer[7];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * option must be non-null, because its normalized value is read directly for the starting
     * position and the label.
     */
    public SliderWidget(int x, int y, int width, int height, int insetBottom, NamedItem option, String msg) {

        super(x, y, width, height, insetBottom, option, msg);

        this.option = option;

        /* State Setup */
        this.sliderValue = option.getNormalizedValue();
        this.displayString = SliderMath.getDisplayString(option, this.width);
    }

    @Override
    protected int getSliderOffset(boolean hovered) {
        return 0;
    }


    @Override
    protected void renderButton(z0 context, int mouseX, int mouseY) {
        String flowKey = wi.M();
        boolean active = this.visible;
        // with a key present the slider follows the mouse whenever it is visible
        if (flowKey == null) {
            if (!active) {
                return;
            }
            active = this.dragging;
        }
        // No update happens while kI.e() returns true, even during a drag.
        if (active && !kI.e()) {
            /*
                Update our model value based on our mouse position.
              */
            this.sliderValue = (float)(mouseX - (this.xPosition + 4)) / (float)(this.width - decodeInt(20249, 4935086440970850600L));
            // The raw ratio goes through Qa.V with bounds 0 and 1 before it reaches the option.
            this.sliderValue = Qa.V(this.sliderValue, 0.0f, 1.0f);
            this.option.setNormalizedValue(this.sliderValue);
            // Read back after writing, so the handle shows whatever value the option actually
            // kept, not the raw mouse ratio.
            this.sliderValue = this.option.getNormalizedValue();
            this.displayString = SliderMath.getDisplayString(this.option, this.width);
        }

        context.x().T(this.buttonTextures);
        yJ.Q(1.0F, 1.0F, 1.0F, 1.0F);

        // The left handle piece sits at the same value-to-pixel mapping used for input. The right
        // piece below is 4 pixels further along and samples a different texture region.
        drawTexturedRect(
                this.xPosition + (int)(this.sliderValue * (float)(this.width - decodeInt(20249, 4935086440970850600L))),
                this.yPosition, 0, decodeInt(17574, 4780873083583928978L), 4,
                decodeInt(3791, 2072687534733578495L)
        );

        drawTexturedRect(
                this.xPosition + (int)(this.sliderValue * (float)(this.width - decodeInt(20249, 4935086440970850600L))) + 4,
                this.yPosition, decodeInt(17793, 4938331477014715315L), decodeInt(10235, 2102589116027009485L), 4,
                decodeInt(32372, 7193688915182952519L)
        );
    }


    @Override public boolean mouseClicked(z0 context, int mouseX, int mouseY) {
        String flowKey = wi.M();
        boolean pressed = super.mouseClicked(context, mouseX, mouseY);
        // with a key present the parent's result is passed on unchanged
        if (flowKey != null) {
            return pressed;
        }
        // A press the parent rejects returns false and leaves value, label and dragging untouched.
        if (!pressed) {
            return false;
        }

        // set the slider value
        this.sliderValue = (float)(mouseX - (this.xPosition + 4)) / (float)(this.width - decodeInt(99, 5541114007169556054L));
        this.sliderValue = Qa.V(this.sliderValue, 0.0f, 1.0f);
        this.option.setNormalizedValue(this.sliderValue);
        this.displayString = SliderMath.getDisplayString(this.option, this.width);
        // Starting the drag makes later renders follow the mouse until mouseReleased clears it.
        this.dragging = true;
        return true;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        // Cleared wherever the release happens, whether inside or outside the widget.
        this.dragging = false;
    }

    @Override
    public void updateValue() {
        // Resynchronizes the handle with the option after it changes elsewhere, without touching
        // displayString.
        sliderValue = option.getNormalizedValue();
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    private static int decodeInt(int n, long l) {
        // Slot = n XOR the low 15 bits of l XOR a fixed constant, and the value is the stored long
        // XOR l, cut to an int and cached. There is no zero shortcut here, and a slot outside 0..6
        // throws.
        int n2 = n ^ (int)(l & 0x7fffL) ^ 0x5e30;
        if (SliderWidget.lookupCache[n2] == null) {
            SliderWidget.lookupCache[n2] = new Integer((int)(SliderWidget.lookupLongs[n2] ^ l));
        }
        return SliderWidget.lookupCache[n2];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast rethrows any Throwable without a throws clause. The return
        // type lets the static block's catch end with a throw.
        throw (T) thrown;
    }
}
