/*
 * Stores a colour as three vector components in the 0 to 1 range and converts it to and from
 * java.awt.Color by dividing or multiplying each channel by 255.
 */
package net;

import java.awt.Color;
import java.io.Serializable;

public class SerialColor extends Vector3f2 implements Serializable
{
    /**
     * A fixed ID keeps serialized instances readable as long as the field layout stays the same.
     */
    static final long serialVersionUID = -1861792981817493659L;

    public SerialColor(float r, float g, float b)
    {
        super(r, g, b);
    }

    public SerialColor(float[] array)
    {
        super(array);
    }

    public SerialColor(SerialColor color)
    {
        super(color);
    }

    public SerialColor(Vector3f2 vector)
    {
        super(vector);
    }

    public SerialColor(BaseVector3 vector)
    {
        super(vector);
    }

    public SerialColor(Color color)
    {
        // Dividing by 255 maps channel values 0 to 255 onto 0 to 1, so 255 becomes 1.0.
        super(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F);
    }

    public SerialColor() {}

    public final void setColor(Color color)
    {
        this.x = color.getRed() / 255.0F;
        this.y = color.getGreen() / 255.0F;
        this.z = color.getBlue() / 255.0F;
    }

    public final Color toColor()
    {
        // Rounding maps 0.5 to 128; a component above about 1.002 or below about -0.002 rounds
        // outside 0 to 255, and the Color constructor then throws IllegalArgumentException.
        int red = Math.round(this.x * 255.0F);
        int green = Math.round(this.y * 255.0F);
        int blue = Math.round(this.z * 255.0F);
        return new Color(red, green, blue);
    }
}
