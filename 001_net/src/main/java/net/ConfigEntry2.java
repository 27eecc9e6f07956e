package net;

import net.minecraft.ParseUtils;

import org.lwjgl.util.vector.Vector4f;

public class ConfigEntry2 {
	private int type;
	private String name;
	private String value;
	private String source;
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;
	public static final int TYPE_FOUR = 4;
	public static final int TYPE_FIVE = 5;
	public static final int TYPE_SIX = 6;
	public static final int TYPE_SEVEN = 7;
	public static final int TYPE_EIGHT = 8;
	private static final String[] texts;

	public ConfigEntry2(int type, String name, String value, String source) {
		this.type = type;
		this.name = name;
		this.value = value;
		this.source = source;
	}

	public int getType() {
		return this.type;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	public boolean isTypeOne() {
		return this.type == TYPE_ONE;
	}

	public boolean isTypeOneNamed(String _name) {
		return this.isTypeOne() && _name.equals(this.name);
	}

	public boolean isTypeTwo() {
		return this.type == TYPE_TWO;
	}

	public boolean isTypeTwoNamed(String _name) {
		return this.isTypeTwo() && _name.equals(this.name);
	}

	public boolean isTypeSix() {
		return this.type == TYPE_SIX;
	}

	public boolean isTypeThree() {
		return this.type == TYPE_THREE;
	}

	public boolean isTypeFour() {
		return this.type == TYPE_FOUR;
	}

	public boolean isTypeFive() {
		return this.type == TYPE_FIVE;
	}

	public boolean isTypeSeven() {
		return this.type == TYPE_SEVEN;
	}

	public boolean isTypeEight() {
		return this.type == TYPE_EIGHT;
	}

	public boolean isTypeSixNamed(String _name) {
		return this.isTypeSix() && _name.equals(this.name);
	}

	public boolean isTypeSixNamedWithValue(String _name, String _value) {
		return this.isTypeSixNamed(_name) && _value.equals(this.value);
	}

	public boolean isTypeThreeNamed(String _name) {
		return this.isTypeThree() && _name.equals(this.name);
	}

	public boolean isTypeThreeSuffixed(String _suffix) {
		return this.isTypeThree() && this.name.endsWith(_suffix);
	}

	public boolean isTypeFourNamed(String _name) {
		return this.isTypeFour() && _name.equals(this.name);
	}

	public boolean isTypeFiveNamed(String _name) {
		return this.isTypeFive() && _name.equals(this.name);
	}

	public boolean isTypeSevenNamed(String _name) {
		return this.isTypeSeven() && _name.equals(this.name);
	}

	public boolean isTypeFiveSuffixed(String name) {
		return this.isTypeFive() && this.name.endsWith(name);
	}

	public boolean isTypeFiveNamedWithValue(String _name, boolean _value) {
		return this.isTypeFiveSuffixed(_name) && this.getBoolean() == _value;
	}

	public boolean isTypeThreeWithValue(String _name, boolean _value) {
		return this.isTypeFiveNamed(_name) && this.getBoolean() == _value;
	}

	public boolean isTypeThreeEither(String _name1, String _name2) {
		if (this.isTypeFiveNamed(_name1)) {
			return true;
		} else {
			return this.isTypeFiveNamed(_name2);
		}
	}

	public boolean isTypeThreeAny(String _name1, String _name2, String _name3) {
		if (this.isTypeFiveNamed(_name1)) {
			return true;
		} else if (this.isTypeFiveNamed(_name2)) {
			return true;
		} else {
			return this.isTypeFiveNamed(_name3);
		}
	}

	public boolean isTypeThreeEitherWithValue(String _name1, String _name2, boolean _value) {
		return this.isTypeThreeEither(_name1, _name2) && this.getBoolean() == _value;
	}

	public boolean isTypeThreeAnyWithValue(String _name1, String _name2, String _name3, boolean _value) {
		return this.isTypeThreeAny(_name1, _name2, _name3) && this.getBoolean() == _value;
	}

	public boolean isTypeEightSuffixed(String _suffix) {
		return this.isTypeEight() && this.name.endsWith(_suffix);
	}

	public int getInt() {
		try {
			return Integer.parseInt(this.value);
		} catch (NumberFormatException e) {
			throw new NumberFormatException(texts[3] + this.value + texts[2] + this.source);
		}
	}

	public float getFloat() {
		try {
			return Float.parseFloat(this.value);
		} catch (NumberFormatException e) {
			throw new NumberFormatException(texts[9] + this.value + texts[2] + this.source);
		}
	}

	public Vector4f getVector() {
		float[] vector = null;
		String vector4f = this.value;
		if (vector4f != null) {
			vector4f = this.value.trim();
			vector4f = StringUtil.removePrefix(vector4f, texts[7]);
			vector4f = StringUtil.removeSuffix(vector4f, texts[6]);
			String[] floats = ParseUtils.split(vector4f, texts[0]);
			if (floats.length != 4) {
				return null;
			}
			vector = new float[4];

			for (int i = 0; i < floats.length; ++i) {
				float f = ParseUtils.parseFloat(StringUtil.replaceAll(floats[i], new String[] { "", "" }), 3.4028235E38F);
				if (f == 3.4028235E38F) {
					return null;
				}

				vector[i] = f;
			}

			Vector4f vector4f1 = new Vector4f(vector[0], vector[1], vector[2], vector[3]);
			return vector4f1;
		} else {
			return null;
		}
	}

	public boolean getBoolean() {
		String str = this.value.toLowerCase();
		if (!str.equals(texts[1]) && !str.equals(texts[8])) {
			throw new RuntimeException(texts[4] + this.value + texts[5] + this.source);
		}
		return Boolean.valueOf(this.value).booleanValue();
	}

	// Decodes the table of message texts
	static {
		String[] decoded = new String[10]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int decodedIndex = 0;
		String str = "";
		int length = "".length();
		char partLength = '\u0002';
		int index = -1;

		outer:
		while (length > 0) {
			int key = 107;
			index++;
			String part = str.substring(index, index + partLength);
			int stage = -1;

			while (true) {
				char[] chars = part.toCharArray();
				for (int j = 0; j < chars.length; j++) {
					int mask;
					switch (j % 7) {
					case 0:
						mask = 87;
						break;
					case 1:
						mask = 68;
						break;
					case 2:
						mask = 66;
						break;
					case 3:
						mask = 113;
						break;
					case 4:
						mask = 125;
						break;
					case 5:
						mask = 26;
						break;
					default:
						mask = 35;
						break;
					}
					chars[j] = (char) (chars[j] ^ (key ^ mask));
				}

				String text = new String(chars).intern();
				switch (stage) {
				case 0:
					decoded[decodedIndex++] = text;
					if ((index += partLength) < length) {
						partLength = str.charAt(index);
						break;
					}
					break outer;
				default:
					decoded[decodedIndex++] = text;
					if ((index += partLength) < length) {
						partLength = str.charAt(index);
						continue outer;
					}
					str = "";
					length = "".length();
					partLength = '\u0005';
					index = -1;
					break;
				}

				key = 51;
				index++;
				part = str.substring(index, index + partLength);
				stage = 0;
			}
		}
		texts = decoded;
	}
}
