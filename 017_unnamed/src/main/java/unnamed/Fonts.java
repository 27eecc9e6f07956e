package unnamed;

import java.awt.Font;
import java.io.InputStream;

import net.minecraft.aeh;

public abstract class Fonts {
	private static final String[] strings;

	// decodes the packed string table
	static {
		String[] decoded = new String[2];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char segmentLength = '\u0007';
		int pos = -1;
		java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
		while (packedLength > 0) {
			pos++;
			char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
			int index = 0;
			do {
				int key;
				switch (index % 7) {
					case 0:
						key = 47;
						break;
					case 1:
						key = 38;
						break;
					case 2:
						key = 87;
						break;
					case 3:
						key = 8;
						break;
					case 4:
						key = 103;
						break;
					case 5:
						key = 116;
						break;
					default:
						key = 72;
						break;
				}
				chars[index] = (char) (chars[index] ^ (89 ^ key));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((pos += segmentLength) >= packedLength) {
				break;
			}
			segmentLength = packed.charAt(pos);
		}
		strings = decoded;
	}

	/** 020's text input font (a TrueTypeFontRenderer of 020's; none is loaded, the font files' names being hidden). */
	public static TrueTypeFontRenderer font;

	public static final UnicodeFontRenderer2 font10 = new UnicodeFontRenderer2(loadFont(10), true, true);
	public static final UnicodeFontRenderer2 font16 = new UnicodeFontRenderer2(loadFont(16), true, true);
	public static final UnicodeFontRenderer2 font17 = new UnicodeFontRenderer2(loadFont(17), true, true);
	public static final UnicodeFontRenderer2 font18 = new UnicodeFontRenderer2(loadFont(18), true, true);
	public static final UnicodeFontRenderer2 font20 = new UnicodeFontRenderer2(loadFont(20), true, true);
	public static final UnicodeFontRenderer2 font22 = new UnicodeFontRenderer2(loadFont(22), true, true);
	public static final UnicodeFontRenderer2 font24 = new UnicodeFontRenderer2(loadFont(24), true, true);
	public static final UnicodeFontRenderer2 font26 = new UnicodeFontRenderer2(loadFont(26), true, true);
	public static final UnicodeFontRenderer2 font28 = new UnicodeFontRenderer2(loadFont(28), true, true);
	public static final UnicodeFontRenderer2 font30 = new UnicodeFontRenderer2(loadFont(30), true, true);
	public static final UnicodeFontRenderer2 font32 = new UnicodeFontRenderer2(loadFont(32), true, true);
	public static final UnicodeFontRenderer2 font34 = new UnicodeFontRenderer2(loadFont(34), true, true);
	public static final UnicodeFontRenderer2 font36 = new UnicodeFontRenderer2(loadFont(36), true, true);
	public static final UnicodeFontRenderer2 font38 = new UnicodeFontRenderer2(loadFont(38), true, true);
	public static final UnicodeFontRenderer2 font40 = new UnicodeFontRenderer2(loadFont(40), true, true);
	public static final UnicodeFontRenderer2 font42 = new UnicodeFontRenderer2(loadFont(42), true, true);
	public static final UnicodeFontRenderer2 font44 = new UnicodeFontRenderer2(loadFont(44), true, true);
	public static final UnicodeFontRenderer2 font46 = new UnicodeFontRenderer2(loadFont(46), true, true);
	public static final UnicodeFontRenderer2 fontK = font18;
	public static final UnicodeFontRenderer2 fontQ = font18;
	/** LabeledTextField's label font; nothing tells its size, so it is font18 as fontK and fontQ are. */
	public static final UnicodeFontRenderer2 LABEL_FONT = font18;

	public Fonts() {
	}

	private static Font loadFont(int size) {
		try (InputStream stream = net.minecraft.client.ao.y().ad().a(new aeh(strings[1])).d()) {
			return Font.createFont(0, stream).deriveFont(0, size);
		} catch (Exception e) {
			return new Font(strings[0], 0, size);
		}
	}
}
