package dortevex;

import java.io.Serializable;

/**
 * Four byte colour channels, the base that ByteColor extends.
 */
public class ByteArgb implements Serializable {
	public byte red, green, blue, alpha;

	public ByteArgb(byte red, byte green, byte blue, byte alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public ByteArgb(byte[] bytes) {
		this(bytes[0], bytes[1], bytes[2], bytes[3]);
	}

	public ByteArgb(ByteArgb other) {
		this(other.red, other.green, other.blue, other.alpha);
	}

	public ByteArgb() {
	}
}
