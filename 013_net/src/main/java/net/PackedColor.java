/*
 * A serializable RGB colour held as three signed bytes inherited from ByteColor, convertible to
 * and from java.awt.Color. Incoming channels are narrowed to bytes. Outgoing channels are ANDed
 * with values returned by decode, which reads a table the static initializer fills once and stores
 * each result in cache.
 */
package net;

import java.awt.Color;
import java.io.Serializable;

public class PackedColor extends ByteColor implements Serializable {
	static final long serialVersionUID = 6632576088353444794L;

	public PackedColor(byte a, byte b, byte c) {
		super(a, b, c);
	}

	public PackedColor(byte[] colortable) {
		super(colortable);
	}

	public PackedColor(PackedColor color) {
		super(color);
	}
	
	public PackedColor(ByteColor color) {
		super(color);
	}
	
	public PackedColor(Color color) {
		// The (byte) cast keeps only the low eight bits, so a channel of 200 is stored as -56.
		super((byte)color.getRed(), (byte)color.getGreen(), (byte)color.getBlue());
	}
	
	public PackedColor() {
		super();
	}
	
	public final void setColor(Color color) {
		this.red = (byte)color.getRed();
		this.green = (byte)color.getGreen();
		this.blue = (byte)color.getBlue();
	}
	
	public final Color getColor() {
		// Each byte is sign-extended to int before the AND, so the decoded value alone decides
		// which bits reach Color, whose constructor rejects anything outside 0..255.
		int red = this.red & decode(25257, 1176145419842665241l);
		int green = this.green & decode(29072, 7628610310027388961l);
		// Green and blue pass identical arguments, so they resolve to the same slot and the same
		// value.
		int blue = this.blue & decode(29072, 7628610310027388961l);
		
		return new Color(red, green, blue);
	}
	
	private static final Integer[] cache;
	private static final long[] longKeys;
	
	// Resolves an encoded int constant and caches it per slot
	private static int decode(int encrypted, long key) {
		// The slot is the low 15 bits of key xored with encrypted and a fixed constant, and it
		// must be 0 or 1 to fit both arrays.
		int index = (int)(key & 32767l) ^ encrypted ^ 22961;
		if (cache[index] == null) {
			// The first call for a slot xors the table entry with the full key, and later calls
			// reuse that boxed result.
			cache[index] = new Integer((int)(longKeys[index] ^ key));
		}
		return cache[index];
	}

	/**
	 * The unchecked inferred cast lets any Throwable, checked or not, leave the static initializer
	 * without being declared or wrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	static {
		try {
			long k = 4403583285863576344l;
			long[] key = new long[2];
			String v = "o\u00e5m=\u007f\u00ae[\u00c6O\u00fe\u00fcE\u00f5RH\u00fe";
			// Every 8 characters form one big-endian long, xored with k
			for (int i = 0, j = 0, l = v.length(); j < l;) {
				// ISO-8859-1 maps each char to exactly one byte, and the 16 characters fill both
				// longs exactly.
				key[i++] = ((long)(v.substring(j, j += 8).getBytes("ISO-8859-1")[0] & 255) << 56 | (long)(v.substring(j - 8, j).getBytes("ISO-8859-1")[1] & 255) << 48 | (long)(v.substring(j - 8, j).getBytes("ISO-8859-1")[2] & 255) << 40 | (long)(v.substring(j - 8, j).getBytes("ISO-8859-1")[3] & 255) << 32 | (long)(v.substring(j - 8, j).getBytes("ISO-8859-1")[4] & 255) << 24 | (long)(v.substring(j - 8, j).getBytes("ISO-8859-1")[5] & 255) << 16 | (long)(v.substring(j - 8, j).getBytes("ISO-8859-1")[6] & 255) << 8 | (long)(v.substring(j - 8, j).getBytes("ISO-8859-1")[7] & 255)) ^ k;
			}
			longKeys = key;
			cache = new Integer[2];
		} catch (Throwable t) {
			// If anything fails here, class initialization fails, and later uses of the class
			// throw NoClassDefFoundError.
			throw rethrow(t);
		}
	}
}
