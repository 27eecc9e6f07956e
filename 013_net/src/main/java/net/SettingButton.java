package net;

import net.minecraft.client.OE;
import net.minecraft.client.kB;

public class SettingButton extends kB {
    private RenderOption mode = null;
    private final static String prefix = "";

    public SettingButton(RenderOption mode, int x, int y, int width, int height) {
        super(mode.ordinal(), x, y, width, height, buildLabel(mode));

        this.mode = mode;
    }

    public RenderOption getMode() {
        return mode;
    }

    private static String buildLabel(RenderOption mode) {
        String name = OE.L(mode.getKey()) + SettingButton.prefix;

        switch (OptionOrdinalTable.ordinalIndexes[mode.ordinal()]) {
            case 1 -> {
                return name + TextUtil.formatLevel(Keys.level);
            }
            case 2 -> {
                return name + TextUtil.formatToggle(Keys.enabled);
            }
            case 3 -> {
                return name + TextUtil.formatToggle(Keys.visible);
            }
            case 4 -> {
                return name + TextUtil.formatNumber(Keys.amount);
            }
            case 5 -> {
                return name + TextUtil.formatNumber(Keys.limit);
            }
            case 6 -> {
                return name + TextUtil.formatScale(Keys.scale);
            }
            case 7 -> {
                return name + TextUtil.formatToggle(Keys.animated);
            }
            case 8 -> {
                return name + Keys.mode.getDisplayName();
            }
            case 9 -> {
                return name + Keys.style.getDisplayName();
            }
            case 10 -> {
                return name + TextUtil.formatToggle(Keys.shaded);
            }
            case 11 -> {
                return name + TextUtil.formatToggle(Keys.smooth);
            }
        }

        return name + Keys.formatValue(mode);
    }

    public void updateLabel() {
        this.E = buildLabel(this.mode);
    }
}
