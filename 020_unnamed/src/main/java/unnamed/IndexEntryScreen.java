/*
 * Single-field dialog prefilled with the current index; on Enter it parses an integer and, only if
 * parsing succeeds, passes it to the value source, the active settings and the owner's selection,
 * then lets the base screen return to the parent.
 */
package unnamed;

import net.minecraft.client.aX;

public class IndexEntryScreen extends TextEntryScreen {

	final GameContext owner;
	
	final ValueSource source;

	final int index;
	
	public IndexEntryScreen(aX parent, GameContext owner, ValueSource source, int index) {

		super(parent, STRINGS[0], "" + index, STRINGS[1]);
		
		this.owner = owner;
		this.source = source;
		
		this.index = index;
	}
	
	@Override
	public boolean commit() {
		
		boolean result = false;
		
		// Blank or non-numeric input leaves valid false, so nothing changes and the dialog stays
		// open with the hint shown.
		int value = getInt();
		
		if( valid ) {
			source.setIndex(value);
			owner.settings.active.setIndex(value);
			owner.selectIndex(value);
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
				key = 109;
				break;
			case 1:
				key = 59;
				break;
			case 2:
				key = 9;
				break;
			case 3:
				key = 44;
				break;
			default:
				key = 2;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
}
