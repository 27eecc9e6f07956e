/*
 * Builds VertexFormat element lists for vertex layouts and fills shared static offsets when the
 * class loads. Each layout starts with a three-float position, then four unsigned bytes, a
 * two-float UV, a three-byte normal and trailing padding; the variants differ only in the second
 * and fourth elements. The copy helpers clear a target and re-add a source's elements in order,
 * and fillDefaultFormat rewrites a caller's format in place. The static block assigns the four
 * offsets before it builds vertexFormat from the padded layout.
 */
package net;

import net.minecraft.client.DataType;
import net.minecraft.client.ElementUsage;
import net.minecraft.client.VertexElement;
import net.minecraft.client.VertexFormat;

public class VertexFormats {
	public static final VertexFormat vertexFormat;
	public static final int firstOffset;
	public static final int secondOffset;
	public static final int thirdOffset;
	public static final int fourthOffset;
	
	public static VertexFormat createTexturedFormat() {
		VertexFormat format = new VertexFormat();
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.POSITION, 3));
		format.addElement(new VertexElement(0, DataType.UBYTE, ElementUsage.COLOR, 4));
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.UV, 2));
		// Only this layout uses element index 1, a second two-short UV set where the other layouts
		// put two shorts of padding.
		format.addElement(new VertexElement(1, DataType.SHORT, ElementUsage.UV, 2));
		format.addElement(new VertexElement(0, DataType.BYTE, ElementUsage.NORMAL, 3));
		format.addElement(new VertexElement(0, DataType.BYTE, ElementUsage.PADDING, 1));
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.PADDING, 2));
		format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 4));
		format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 4));
		return format;
	}
	
	public static VertexFormat createCompactFormat() {
		VertexFormat format = new VertexFormat();
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.POSITION, 3));
		format.addElement(new VertexElement(0, DataType.UBYTE, ElementUsage.COLOR, 4));
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.UV, 2));
		// Two shorts of padding give this fourth element the same type and count as the textured
		// layout's second UV.
		format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 2));
		format.addElement(new VertexElement(0, DataType.BYTE, ElementUsage.NORMAL, 3));
		format.addElement(new VertexElement(0, DataType.BYTE, ElementUsage.PADDING, 1));
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.PADDING, 2));
		format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 4));
		format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 4));
		return format;
	}
	
	public static VertexFormat createPaddedFormat() {
		VertexFormat format = new VertexFormat();
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.POSITION, 3));
		// Here the four unsigned bytes are padding rather than colour, so the slot keeps its size
		// but carries no colour attribute.
		format.addElement(new VertexElement(0, DataType.UBYTE, ElementUsage.PADDING, 4));
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.UV, 2));
		format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 2));
		format.addElement(new VertexElement(0, DataType.BYTE, ElementUsage.NORMAL, 3));
		format.addElement(new VertexElement(0, DataType.BYTE, ElementUsage.PADDING, 1));
		format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.PADDING, 2));
		format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 4));
		format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 4));
		return format;
	}

	public static void fillDefaultFormat(VertexFormat format) {
		// Does nothing unless TextureUploader.getStringTable() returns null and a format is given;
		// otherwise it clears the format and adds the same elements as createCompactFormat.
		if(TextureUploader.getStringTable() == null && format != null) {
			format.clear();
			format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.POSITION, 3));
			format.addElement(new VertexElement(0, DataType.UBYTE, ElementUsage.COLOR, 4));
			format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.UV, 2));
			format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 2));
			format.addElement(new VertexElement(0, DataType.BYTE, ElementUsage.NORMAL, 3));
			format.addElement(new VertexElement(0, DataType.BYTE, ElementUsage.PADDING, 1));
			format.addElement(new VertexElement(0, DataType.FLOAT, ElementUsage.PADDING, 2));
			format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 4));
			format.addElement(new VertexElement(0, DataType.SHORT, ElementUsage.PADDING, 4));
		}
	}

	public static VertexFormat copyFormat(VertexFormat base) {
		if(base == null) {
			return null;
		}
		VertexFormat newFormat = new VertexFormat();
		copyElements(base, newFormat);
		return newFormat;
	}
	
	public static void copyElements(VertexFormat base, VertexFormat newFormat) {
		if(base == null || newFormat == null) {
			return;
		}
		// Clearing first makes the target hold exactly base's elements instead of appending them
		// to what it held.
		newFormat.clear();
		for(int i = 0; i < base.getElementCount(); i++) {
			newFormat.addElement(base.getElement(i));
		}
	}
	
	static {
		try {
			final long key = 5061527698927380413L;
			long[] values = new long[4];
			int count = 0;
			// the constants are stored XOR-encoded as 8-byte blocks, read in two passes
			for (String data : new String[] {"", ""}) {
				int length = data.length();
				int position = 0;
				while (position < length) {
					byte[] bytes = data.substring(position, position + 8).getBytes("");
					position += 8;
					// Each eight-character block becomes a big-endian long that is XOR'd with key;
					// the int casts below keep only its low 32 bits.
					values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
							| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
							| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				}
			}
			// The offsets take the decoded values out of order: first from index 2, second from 3,
			// third from 1 and fourth from 0.
			fourthOffset = (int) values[0];
			secondOffset = (int) values[3];
			thirdOffset = (int) values[1];
			firstOffset = (int) values[2];
			vertexFormat = createPaddedFormat();
		} catch (Throwable thrown) {
			// Because rethrow is declared to return an exception, this line can be a throw
			// statement, so the compiler accepts that every final field is assigned on the path
			// that does not throw; any failure here leaves the class uninitialised.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
