/*
 * Immutable wrapper around one ArrayUtil2 value whose toString puts a prefix before it; the prefix
 * is built once when the class loads.
 */
package app.chunk;

import lombok.Data;

import net.minecraft.ArrayUtil2;

@Data
public class ValueWrapper implements Marker2 {

	private final ArrayUtil2 value;

	
	
	public ValueWrapper(final ArrayUtil2 value) {
		this.value = value;
	}

	private final static String prefix;

	static {
		// the prefix is stored XOR-encoded and decoded once when the class loads
		char[] chars = "".toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch (index % 7) {
				case 0:
					key = 54;
					break;
				case 1:
					key = 84;
					break;
				case 2:
					key = 78;
					break;
				case 3:
					key = 38;
					break;
				case 4:
					key = 55;
					break;
				case 5:
					key = 8;
					break;
				default:
					key = 20;
					break;
			}
			// The key cycles through seven values by index % 7 and is mixed with 66 before the
			// XOR.
			chars[index] = (char) (chars[index] ^ (66 ^ key));
			index++;
		}
		prefix = new String(chars).intern();
	}



	@Override
	public String toString() {
		// String concatenation prints a null value as "null", and the trailing "" adds nothing.
		return prefix + getValue() + "";
	}

	public ArrayUtil2 getValue() {
		return this.value;
	}
}
