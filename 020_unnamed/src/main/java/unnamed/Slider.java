package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.aB;

/**
 * The HUD-mod suite's slider button (OptionsScreen's offsets, OptionsMenuScreen's margins): a game button whose value
 * runs from min to max along its width; a press, a drag and the release set it from the mouse's x. (OptionsMenuScreen
 * named it SliderButton, which is the click GUI's panel widget.)
 */
public class Slider extends aB {
    private final String label;
    private final float min;
    private final float max;
    private float value;
    private boolean dragging;

    public Slider(int id, int x, int y, int width, int height, String label, float min, float max, float value, boolean showValue) {
        super(id, x, y, width, height, label + (showValue ? (int) value : ""));
        this.label = label;
        this.min = min;
        this.max = max;
        this.value = value;
    }

    public int getValue() {
        return Math.round(value);
    }

    private void set(int mouseX) {
        float part = Math.min(1.0F, Math.max(0.0F, (mouseX - (i_2 + 4)) / (float) (g - 8)));
        value = min + (max - min) * part;
        k_2 = label + getValue();
    }

    @Override
    public boolean c(K mc, int mouseX, int mouseY) {
        if (!super.c(mc, mouseX, mouseY)) {
            return false;
        }
        set(mouseX);
        dragging = true;
        return true;
    }

    @Override
    protected void b(K mc, int mouseX, int mouseY) {
        if (dragging) {
            set(mouseX);
        }
    }

    @Override
    public void a(int mouseX, int mouseY) {
        if (dragging) {
            set(mouseX);
        }
        dragging = false;
    }
}
