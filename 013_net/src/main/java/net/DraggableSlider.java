package net;

import net.minecraft.Qa;
import net.minecraft.client.kI;
import net.minecraft.client.kd;

import org.lwjgl.input.Mouse;

public final class DraggableSlider extends Widget2<NumberSetting<?>> {
    private boolean dragging;
    private static final String stringTable;
    private static final long[] constantKeys;
    private static final Integer[] constantCache;

    public DraggableSlider(int x, int y, NumberSetting<?> setting) {
        super(x, y, setting);
    }

    @Override
    public void reset() {
        this.dragging = false;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        int state = WidgetState.getState();
        this.x = state != 0 && ((NumberSetting)this.setting).hasOffset() ? this.x - 2 : this.x;
        if (!Mouse.isButtonDown(0)) {
            this.dragging = false;
        }
        double min = ((NumberSetting)this.setting).getMin().doubleValue();
        double max = ((NumberSetting)this.setting).getMax().doubleValue();
        double offset = Math.min(ColorPalette.colorIndex + 5, Math.max(0, mouseX - this.x));
        double fill = ColorPalette.colorIndex * (((NumberSetting)this.setting).getValue().doubleValue() - min) / (max - min);
        kd.k(this.x, this.y, this.x + (int)fill, this.y + this.getHeight(), ColorPalette.getColorB());
        if (state == 0) {
            return;
        }
        if (this.dragging) {
            if (offset == 0.0) {
                ((NumberSetting)this.setting).setValue(min);
            } else {
                double value = MathUtil2.roundTo(offset / (double)ColorPalette.colorIndex * (max - min) + min, 2);
                if (value <= max) {
                    this.setSliderValue(value);
                }
            }
        }
        Fonts.PRODUCT_SANS20.getRenderer().drawString(((NumberSetting)this.setting).getName() + stringTable + MathUtil2.roundTo(((NumberSetting)this.setting).getValue().doubleValue(), 2), this.x + decodeConstant(9201, 9218520010250795621L), this.y + (this.getHeight() / 2.0f - Fonts.PRODUCT_SANS20.getRenderer().getFontHeight() / 2.0f), ColorPalette.mode, true);
    }

    private void setSliderValue(double value) {
        ((NumberSetting)this.setting).setValue(Qa.L(MathUtil2.snapToStep(value, ((NumberSetting)this.setting).getIncrement().doubleValue()), ((NumberSetting)this.setting).getMin().doubleValue(), ((NumberSetting)this.setting).getMax().doubleValue()));
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        int state = WidgetState.getState();
        boolean hovered = kI.p(this.x, this.y, mouseX, mouseY, ColorPalette.colorIndex, this.getHeight());
        this.dragging = state != 0 ? hovered && button == 0 : hovered;
        return this.dragging;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public int getHeight() {
        return decodeConstant(29686, 7518188373100030563L);
    }

    // Looks up a cached integer constant decoded from the key table
    private static int decodeConstant(int id, long key) {
        int index = id ^ (int)(key & 0x7FFFL) ^ 6549;
        if (constantCache[index] == null) {
            constantCache[index] = new Integer((int)(constantKeys[index] ^ key));
        }
        return constantCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        try {
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            // XOR each character with a rotating seven-entry key
            if (length > 0) do {
                chars[index] = (char)(chars[index] ^ 48 ^ "\u001a\u0001Z\u0079\u000f\u002b\u0072".charAt(index % 7));
                ++index;
            } while (index < length);
            stringTable = new String(chars).intern();
            long mask = 588257278481735784L;
            long[] keys = new long[2];
            int keyIndex = 0;
            String packed = "";
            int packedLength = "".length();
            int end = 0;
            if (packedLength > 0) do {
                int start = end;
                end += 8;
                byte[] bytes = packed.substring(start, end).getBytes("");
                keys[keyIndex++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ mask;
            } while (end < packedLength);
            constantKeys = keys;
            constantCache = new Integer[2];
        }
        catch (Throwable throwable) {
            throw DraggableSlider.sneakyThrow(throwable);
        }
    }

    @Override
    public void tick() {
        reset();
    }
}
