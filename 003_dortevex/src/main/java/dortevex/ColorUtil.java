package dortevex;

import java.awt.Color;

/**
 * Colours of the HUD: from channels, faded in brightness over time, and by health.
 */
public final class ColorUtil {
    public static Color toColor(int red, int green, int blue) {
        return new Color(red, green, blue);
    }

    public static Color fromRgb(int red, int green, int blue) {
        return toColor(red, green, blue);
    }

    /** The colour with its brightness pulsing over two seconds, each of count entries a step (index) apart. */
    public static Color fade(Color color, int index, int count) {
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        float phase = Math.abs((System.currentTimeMillis() % 2000L / 1000.0F + index / (float) count * 2.0F) % 2.0F - 1.0F);
        return new Color(Color.HSBtoRGB(hsb[0], hsb[1], 0.5F + 0.5F * phase));
    }

    /** Green at full health through yellow to red at none. */
    public static Color getHealthColor(float health, float maxHealth) {
        return Color.getHSBColor(Math.max(0.0F, Math.min(health, maxHealth) / maxHealth) / 3.0F, 1.0F, 0.75F);
    }
}
