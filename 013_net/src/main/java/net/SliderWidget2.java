package net;

import net.minecraft.client.kI;
import net.minecraft.client.kd;

/** The third settings panel's row of a number setting: a left click on its track sets the value at that place. */
public final class SliderWidget2 extends Widget3<NumberSetting<?>> {
    private static final float LEFT = 16, WIDTH = 168;

    public SliderWidget2(NumberSetting<?> setting) {
        super(setting);
    }

    @Override
    public void init() {
    }

    private double min() {
        return getSetting().getMin().doubleValue();
    }

    private double max() {
        return getSetting().getMax().doubleValue();
    }

    @Override
    public void render(int mouseX, int mouseY) {
        AnchorSide.DEFAULT.drawString(getSetting().getName() + " " + getSetting().getValue(), x + LEFT, y, -1);
        double part = (getSetting().getValue().doubleValue() - min()) / (max() - min());
        kd.k(x + LEFT, y + 12, x + LEFT + WIDTH, y + 16, 0xFF2A2A2A);
        kd.k(x + LEFT, y + 12, x + LEFT + WIDTH * part, y + 16, SettingsManager.getInstance().getFeatureManager()
                .getModule((Setting) getSetting()).getCategory().getColor());
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        if (button != 0 || !kI.p(x + LEFT, y + 10, mouseX, mouseY, WIDTH, 8)) {
            return false;
        }
        getSetting().setValue(min() + (mouseX - x - LEFT) / WIDTH * (max() - min()));
        return true;
    }

    @Override
    public int getHeight() {
        return 24;
    }
}
