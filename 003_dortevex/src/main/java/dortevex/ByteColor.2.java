package dortevex;

import java.awt.Color;
import java.io.Serializable;

public class ByteColor extends ByteVec3 implements Serializable {
    /**
     * Changing this breaks deserialization of instances serialized earlier.
     */
    static final long serialVersionUID = 6632576088353444794L;
    private static int[] intConstants;

    static {
        initIntConstants();
    }

    public ByteColor(byte red, byte green, byte blue) {
        super(red, green, blue);
    }

    public ByteColor(byte[] values) {
        super(values);
    }

    public ByteColor(ByteColor other) {
        super(other);
    }

    public ByteColor(ByteVec3 other) {
        super(other);
    }

    public ByteColor(Color color) {
        // The casts store channels as signed bytes, so red 200 is kept as -56.
        super((byte)color.getRed(), (byte)color.getGreen(), (byte)color.getBlue());
    }

    public ByteColor() {
    }

    public final void setColor(Color color) {
        this.x = (byte)color.getRed();
        this.y = (byte)color.getGreen();
        this.z = (byte)color.getBlue();
    }

    public final Color toColor() {
        // The mask removes sign extension. Without it, a stored -56 would make Color throw
        // IllegalArgumentException.
        return new Color(this.x & intConstants[0], this.y & intConstants[0], this.z & intConstants[0]);
    }

    private static void initIntConstants() {
        intConstants = new int[1];
        intConstants[0] = 90 + 78 - 87 + 174;
    }
}
