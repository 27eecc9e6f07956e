/*
 * Control bound to one RenderOption, labelled with the option key passed through OE.L and followed
 * by that option's current value from Keys. OptionOrdinalTable.ordinalIndexes maps the option's
 * ordinal to a case that picks the formatter, and updateLabel rebuilds the text after a value
 * changes.
 */
package net;

import net.minecraft.client.OE;
import net.minecraft.client.kB;

public class SettingButton extends kB {
    private RenderOption mode = null;
    private final static String prefix = "";

    public SettingButton(RenderOption mode, int x, int y, int width, int height) {
        // buildLabel is static because it must run inside the super call, before this object's
        // fields are assigned, and the option ordinal doubles as the id.
        super(mode.ordinal(), x, y, width, height, buildLabel(mode));

        this.mode = mode;
    }

    public RenderOption getMode() {
        return mode;
    }

    private static String buildLabel(RenderOption mode) {
        String name = OE.L(mode.getKey()) + SettingButton.prefix;

        // Any ordinal mapped to a case number outside 1 to 11 falls through to Keys.formatValue.
        switch (OptionOrdinalTable.ordinalIndexes[mode.ordinal()]) {
            case 1 -> {
                return name + TextUtil.formatLevel(Keys.antialiasing);
            }
            case 2 -> {
                return name + TextUtil.formatToggle(Keys.normalMap);
            }
            case 3 -> {
                return name + TextUtil.formatToggle(Keys.specularMap);
            }
            case 4 -> {
                return name + TextUtil.formatNumber(Keys.renderResMul);
            }
            case 5 -> {
                return name + TextUtil.formatNumber(Keys.shadowResMul);
            }
            case 6 -> {
                return name + TextUtil.formatScale(Keys.handDepthMul);
            }
            case 7 -> {
                return name + TextUtil.formatToggle(Keys.cloudShadow);
            }
            case 8 -> {
                return name + Keys.oldHandLight.getValueText();
            }
            case 9 -> {
                return name + Keys.oldLighting.getValueText();
            }
            case 10 -> {
                return name + TextUtil.formatToggle(Keys.shadowClipFrustrum);
            }
            case 11 -> {
                return name + TextUtil.formatToggle(Keys.tweakBlockDamage);
            }
        }

        return name + Keys.formatValue(mode);
    }

    public void updateLabel() {
        // Call this after changing a setting so that E holds text rebuilt from the current Keys
        // values.
        this.E = buildLabel(this.mode);
    }
}
