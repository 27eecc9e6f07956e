/*
 * A four-float color whose x, y, z and w hold red, green, blue and alpha scaled to 0..1. It
 * converts to and from java.awt.Color by dividing or multiplying each channel by 255.
 */
package dortevex;

import java.awt.Color;
import java.io.Serializable;

public class ColorVector4 extends Environment3 implements Serializable
{
    static final long serialVersionUID = 8577680141580006740L;
    
    public ColorVector4(final float x, final float y, final float z, final float w) {
        super(x, y, z, w);
    }
    
    public ColorVector4(final float[] array) {
        super(array);
    }
    
    public ColorVector4(final ColorVector4 colorVector4) {
        super(colorVector4);
    }
    
    public ColorVector4(final Environment3 environment3) {
        super(environment3);
    }
    
    public ColorVector4(final Tuple4 tuple) {
        super(tuple);
    }
    
    public ColorVector4(final Color color) {
        // Example: a channel of 128 becomes 128 / 255, about 0.502.
        super(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
    }
    
    public ColorVector4() {
    }
    
    public final void set(final Color color) {
        this.x = color.getRed() / 255.0f;
        this.y = color.getGreen() / 255.0f;
        this.z = color.getBlue() / 255.0f;
        this.w = color.getAlpha() / 255.0f;
    }
    
    public final Color toColor() {
        // Rounding undoes the scaling, e.g. 0.502 * 255 = 128.01 gives 128; a component that
        // rounds outside 0..255 makes the Color constructor throw IllegalArgumentException.
        final int round = Math.round(this.x * 255.0f);
        final int round2 = Math.round(this.y * 255.0f);
        final int round3 = Math.round(this.z * 255.0f);
        final int round4 = Math.round(this.w * 255.0f);
        return new Color(round, round2, round3, round4);
    }
}
