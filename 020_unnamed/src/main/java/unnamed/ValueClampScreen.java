/*
 * Dialog that parses an integer, clamps it into 0 to 255, records it as the owner's last value and
 * hands it to the owner with the source, index and slot given at construction. Because readOnly is
 * set, a successful Enter passes null to i_2.a rather than returning to the parent.
 */
package unnamed;

import net.minecraft.client.aX;

public class ValueClampScreen extends TextEntryScreen {

	final GameContext owner;
	
	final ValueSource source;

	final int index;
	final int slot;
	
	public ValueClampScreen(aX parent, GameContext owner, ValueSource source,
			int index, int value, int slot) {

		super(parent, STRINGS[1], "" + value, STRINGS[0]);
		
		this.owner = owner;
		this.source = source;
		
		this.index = index;
		this.slot  = slot;
		
		readOnly = true;
	}
	
	@Override
	public boolean commit() {
		
		boolean result = false;
		
		int value = getInt();

		if( valid ) {
			// For example, 300 becomes 255 and -5 becomes 0.
			value = Math.max(0, Math.min(255, value));
			owner.lastValue = (value);
			owner.setValue(source, index, value, slot);
			result = true;
		}
		
		return result;
	}
	
	private static final String[] STRINGS = { decode(""), decode("") };

	// XORs each character with a key that repeats every five characters
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 10;
				break;
			case 1:
				key = 63;
				break;
			case 2:
				key = 63;
				break;
			case 3:
				key = 83;
				break;
			default:
				key = 55;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
}
