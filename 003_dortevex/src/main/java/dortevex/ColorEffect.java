/*
 * Renders and edits a hue setting as a horizontal bar with a one-pixel marker. A click marks the
 * component active and binds three handlers through BoolOperation. Two of them step the value from
 * hueOf by 5 and write back a fully saturated, fully bright colour to the ColorSetting. The third
 * clears the flag and releases the bindings. render reads the active flag to pick the highlight
 * and text colours, and uses hueOf to place the marker.
 */
package dortevex;

import java.awt.Color;
import java.util.function.BiConsumer;

import net.minecraft.client.a4;
import net.minecraft.client.dD;
import net.minecraft.rw;

public class ColorEffect extends BoolValue
{
    /**
     * Set by onClick and cleared only by the third binding; render uses it to choose the
     * background highlight and the marker and text colours.
     */
    private boolean active;
    /**
     * Filled once by initConstants during class loading and read by every method, so nothing may
     * use it before the static block has run.
     */
    private static int[] constants;
    
    public ColorEffect(final Owner owner, final ColorSetting colorSetting, final Animation animation, final Callback callback, final Callback callback2) {
        super(owner, colorSetting, animation, callback, callback2);
    }
    
    @Override
    public void onClick() {
        // The component is marked active before the old bindings are cleared and the three new
        // ones are registered.
        this.active = (ColorEffect.constants[0] != 0);
        BoolOperation.clear();
        // the bound keys step the hue down, step it up, or end editing
        BoolOperation.bind(this, ColorEffect.constants[1], (BiConsumer<Integer, Animation>)((integer, animation) -> ((ColorSetting)this.setting).setValue(Color.getHSBColor(rw.a(this.hueOf(new Object[ColorEffect.constants[11]]) - 5.0f, 0.0f, 360.0f) / 360.0f, 1.0f, 1.0f))));
        // Same as the step above but adding 5; e.g. a value of 200 becomes 205 before rw.a with
        // bounds 0 and 360, and dividing by 360 gives about 0.569 as the hue fraction passed to
        // Color.getHSBColor.
        BoolOperation.bind(this, ColorEffect.constants[2], (BiConsumer<Integer, Animation>)((integer, animation) -> ((ColorSetting)this.setting).setValue(Color.getHSBColor(rw.a(this.hueOf(new Object[ColorEffect.constants[11]]) + 5.0f, 0.0f, 360.0f) / 360.0f, 1.0f, 1.0f))));
        BoolOperation.bind(this, ColorEffect.constants[3], (BiConsumer<Integer, Animation>)((integer, animation) -> {
            // Ends editing in a fixed order inside the handler: the flag is reset, this
            // component's bindings are dropped, then BoolOperation.release is called.
            this.active = (ColorEffect.constants[11] != 0);
            BoolOperation.unbind(this);
            BoolOperation.release();
        }));
    }
    
    @Override
    public void render() {
        final a4 font = ColorEffect.fontRenderer;
        final boolean enabled = this.state.isEnabled();
        final int x = this.getX();
        final int y = this.getY();
        // The enabled state as 0 or 1; the colour choices below test this int rather than the
        // boolean.
        final int guard = enabled ? 1 : 0;
        final int width = this.getWidth();
        final int height = this.getHeight();
        int color;
        // When active and enabled, the row behind the bar is filled, inset by one pixel on each
        // side, and the marker uses constants[5].
        if (guard != 0 && this.active) {
            dD.a(x + 1.0f, y, x + width - 1.0f, y + height, ColorEffect.constants[4]);
            color = ColorEffect.constants[5];
            if (guard == 0) {
                color = ColorEffect.constants[6];
            }
        }
        else if (guard != 0) {
            color = ColorEffect.constants[6];
        }
        else {
            // When disabled, the marker colour is just 0 or 1 from the active flag rather than an
            // entry of the table.
            color = this.active ? 1 : 0;
        }
        // Pixels per degree across the bar, where the usable width is the component width minus
        // constants[7]; e.g. a scale of 0.5 puts a value of 120 at 60 pixels from the bar's left
        // edge.
        final double scale = (width - ColorEffect.constants[7]) / 360.0;
        HueBar.draw((double)(x + ColorEffect.constants[8]), (double)(y + ColorEffect.constants[9]), (double)(x + width - ColorEffect.constants[8]), (double)(y + ColorEffect.constants[10]));
        // The marker is one pixel wide, centred at the bar start plus scale times the current
        // value; hueOf is called once for each edge.
        dD.a(x + ColorEffect.constants[8] + scale * this.hueOf(new Object[ColorEffect.constants[11]]) - 0.5, y + ColorEffect.constants[12], x + ColorEffect.constants[8] + scale * this.hueOf(new Object[ColorEffect.constants[11]]) + 0.5, y + ColorEffect.constants[13], color);
        final String name = ((ColorSetting)this.setting).getName();
        final float textX = (float)(x + ColorEffect.constants[8]);
        final float textY = (float)(y + ColorEffect.constants[14]);
        int textColor;
        if (guard != 0) {
            textColor = (this.active ? ColorEffect.constants[5] : ColorEffect.constants[15]);
        }
        else {
            textColor = this.active ? 1 : 0;
        }
        font.b(name, textX, textY, textColor);
    }
    
    /**
     * Reads red, green and blue from the setting's Color and returns element constants[11] of the
     * HSB triple times 360; Color.RGBtoHSB allocates a fresh array when given null.
     */
    private float hueOf(final Object[] array) {
        final int red = ((ColorSetting)this.setting).getValue().getRed();
        final int blue = ((ColorSetting)this.setting).getValue().getBlue();
        final int green = ((ColorSetting)this.setting).getValue().getGreen();
        return Color.RGBtoHSB(red, green, blue, (float[])null)[ColorEffect.constants[11]] * 360.0f;
    }
    
    @Override
    public int getPreferredWidth() {
        // The preferred width is a fixed value from the table, not measured from text.
        return ColorEffect.constants[0];
    }
    
    static {
        // Runs at class load so that the table exists before any instance method indexes into it.
        initConstants();
    }
    
    /**
     * Each entry is computed from arithmetic on literals and string lengths; indexes are shared
     * between onClick and render, so changing one entry changes every use of it.
     */
    private static void initConstants() {
        (constants = new int[16])[0] = " ".length();
        ColorEffect.constants[1] = 92 + 152 - 227 + 186;
        ColorEffect.constants[2] = 10 + 134 - 7 + 68;
        ColorEffect.constants[3] = (0xa7 ^ 0xa0) << (" ".length() << " ".length());
        ColorEffect.constants[4] = -(11326564 + 13004990 - 20314666 + 12431363);
        ColorEffect.constants[5] = -" ".length();
        ColorEffect.constants[6] = -(339247 + 1892842 - -510032 + 299260 + (29295 + 85380 - 66251 + 87641)
                - (221509 + 65537 - 46810 + 35267) + (2026936 + 137171 - 49122 + 707064));
        ColorEffect.constants[7] = "   ".length() << " ".length();
        ColorEffect.constants[8] = "   ".length();
        ColorEffect.constants[9] = 0x88 ^ 0x81;
        ColorEffect.constants[10] = ((0xb1 ^ 0xa2) << "   ".length() ^ 62 + 64 - 48 + 79) << " ".length();
        ColorEffect.constants[11] = (0x8c ^ 0xb3 ^ (0x62 ^ 0x7b) << (" ".length() << " ".length()))
                & ((0xb4 ^ 0x8f) << " ".length() ^ (0x17 ^ 0x3a) ^ -" ".length());
        ColorEffect.constants[12] = " ".length() << "   ".length();
        ColorEffect.constants[13] = (1 ^ 0xe) << " ".length() ^ (0x17 ^ 2);
        ColorEffect.constants[14] = " ".length() << (" ".length() << " ".length());
        ColorEffect.constants[15] = -(132603 + 90558 - 149568 + 477464 + (99224 + 662429 - -353041 + 353459)
                - (132151 + 155787 - 67801 + 14722 << "   ".length()) + (670084 + 1349452 - 347527 + 424616));
    }
}
