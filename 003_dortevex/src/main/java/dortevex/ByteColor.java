package dortevex;

import java.awt.Color;
import java.io.Serializable;

/**
 * Channels are stored as signed bytes, so a java.awt.Color channel of 200 is kept as -56.
 */
public class ByteColor extends ByteArgb implements Serializable {
	static final long serialVersionUID = -105080578052502155L;
	private static int[] numbers;
	static {
		initNumbers();
	}
	
	public ByteColor(byte red, byte green, byte blue, byte alpha) {
		super(red, green, blue, alpha);
	}
	
	public ByteColor(byte red, byte green, byte blue) {
		super(red, green, blue, (byte) -1);
	}

	public ByteColor(byte[] bytes) {
		super(bytes);
	}
	
	public ByteColor(ByteColor other) {
		super(other);
	}
	
	public ByteColor(ByteArgb other) {
		super(other);
	}
	
	public ByteColor(Color color) {
		super((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue(),
			(byte) color.getAlpha());
	}
	
	public ByteColor() {
		super();
	}
	
	/**
	 * Alpha is overwritten too, so an opaque Color leaves alpha stored as -1.
	 */
	public final void set(Color color) {
		this.red = (byte) color.getRed();
		this.green = (byte) color.getGreen();
		this.blue = (byte) color.getBlue();
		this.alpha = (byte) color.getAlpha();
	}
	
	public final void setColor(Color color) {
		this.red = (byte) color.getRed();
		this.green = (byte) color.getGreen();
		this.blue = (byte) color.getBlue();
	}

	public final Color toColor() {
		// Masking with 0xFF turns a stored -56 back into 200, keeping every Color argument within
		// 0..255.
		return new Color(this.red & numbers[0], this.green & numbers[0], this.blue & numbers[0],
			this.alpha & numbers[0]);
	}
	
	// numbers[0] is the unsigned byte mask 0xFF
	private static void initNumbers() {
		numbers = new int[1];
		numbers[0] = ((0x61 ^ 0x2a) << " ".length()) + ((0xad ^ 0xb2) << "   ".length())
			- ((0x21 ^ 0xa) << (" ".length() << " ".length())) + (0x87 ^ 0x9a);
	}
}
