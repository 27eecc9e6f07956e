/*
 * Models one named setting whose current choice is picked from a fixed option list, with a
 * default, optional aliases and enabled and visible flags. Selection, membership and change checks
 * find entries through indexOf, and most of them branch on whether the static shared-string holder
 * is set; the static initializer sets it before any instance exists. Labels and display texts are
 * built by wrapping the name in entries of a decoded string table and handing the key to
 * CameraState.translate.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class Setting2 {

	private String name;
	private String value;
	private String current;
	private String[] options;
	private String defaultValue;
	private String aliases[];
	private boolean enabled;
	private boolean visible;

	private static String[] map;

	private static final String[] strings;

	public Setting2(String name, String value, String current, String[] options, String defaultValue, String alias) {
		this.name = null;
		this.value = null;
		this.current = null;
		this.options = null;
		this.defaultValue = null;
		this.aliases = null;
		this.enabled = true;
		this.visible = true;
		this.name = name;
		this.value = value;
		this.current = current;
		this.options = options;
		// When the shared holder is set, the default is stored, and a null alias returns early,
		// leaving aliases null so getAliases returns null.
		if (getSharedStrings() != null) {
			this.defaultValue = defaultValue;
			if (alias == null) {
				return;
			}
		}
		this.aliases = new String[] { alias };
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	public String buildLabel() {
		// The value is formatted by Client.format and filtered with a table entry, and the key is
		// the name between two other table entries.
		String filtered = PathFilter.filter(Client.format(this.value), strings[2]);
		return CameraState.translate(
				new StringBuilder(strings[5]).append(this.getName()).append(strings[3]).toString(), filtered);
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCurrent() {
		return this.current;
	}

	/**
	 * An unknown name returns false and leaves current unchanged; setting i to 1 makes the bit
	 * test below return true.
	 */
	public boolean trySelect(String name) {
		int i = indexOf(name, this.options);
		if (getSharedStrings() != null) {
			if (i < 0) {
				return false;
			}
			this.current = name;
			i = 1;
		}
		return (i & 1) != 0;
	}

	public String getDefaultValue() {
		return this.defaultValue;
	}

	public void resetToDefault() {
		this.current = this.defaultValue;
	}

	public void selectNext() {
		// If current is not among the options nothing changes; otherwise it wraps, so with three
		// options index 2 moves to (2+1)%3 = 0.
		int i = indexOf(this.current, this.options);
		if (getSharedStrings() != null) {
			if (i < 0) {
				return;
			}
			i = (i + 1) % this.options.length;
		}
		this.current = this.options[i];
	}

	public void selectPrevious() {
		int i = indexOf(this.current, this.options);
		if (getSharedStrings() != null) {
			if (i < 0) {
				return;
			}
			// Adding the length keeps the operand non-negative, since Java's % keeps the
			// dividend's sign: index 0 of three gives (0-1+3)%3 = 2.
			i = (i - 1 + this.options.length) % this.options.length;
		}
		this.current = this.options[i];
	}

	private static int indexOf(String name, String[] data) {
		// without shared strings only the first entry is compared, giving 1 or 0
		if (getSharedStrings() == null) {
			return data[0].equals(name) ? 1 : 0;
		}
		// Linear scan by equals on each entry, so the first duplicate wins, a null entry throws, a
		// null name never matches, and absence gives -1.
		for (int i = 0; i < data.length; i++) {
			if (data[i].equals(name)) {
				return i;
			}
		}
		return -1;
	}

	public String[] getAliases() {
		return this.aliases;
	}

	/**
	 * Each alias is checked against the list built from the aliases held at entry, and new ones
	 * are appended in argument order.
	 */
	public void addAliases(String[] aliases) {
		List<String> aliasList = Arrays.asList(this.aliases != null ? this.aliases : new String[0]);
		int i = 0;
		// without shared strings the bounds check before the first entry is skipped
		boolean checkBounds = getSharedStrings() != null;
		while (true) {
			if (checkBounds && i >= aliases.length) {
				return;
			}
			String alias = aliases[i];
			if (!aliasList.contains(alias)) {
				this.aliases = this.aliases != null ? (String[]) Client.append(this.aliases, alias) : new String[] { alias };
			}
			++i;
			checkBounds = true;
		}
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean state) {
		this.enabled = state;
	}

	public boolean isChanged() {
		// True when current and default differ by Client.areEqual, as a null current against a
		// non-null default does.
		boolean i = Client.areEqual((Object) this.current, (Object) this.defaultValue);
		if (getSharedStrings() != null) {
			i = !i;
		}
		return i;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean containsOption(String name) {
		// Membership only; unlike trySelect it never changes current.
		int i = indexOf(name, this.options);
		if (getSharedStrings() != null) {
			if (i >= 0) {
				return true;
			}
			i = 0;
		}
		return (i & 1) != 0;
	}

	public String toDisplayString() {
		return CameraState.translate(new StringBuilder(strings[6]).append(this.name).toString(), this.name);
	}

	public String formatValue(String name) {
		return CameraState.translate(new StringBuilder(strings[8]).append(this.name).append("").append(name).toString(),
				name);
	}

	public String getSuffix(String variant) {
		return "";
	}

	public boolean accepts(String value) {
		return false;
	}

	public String getHint() {
		return null;
	}

	public boolean isLocked() {
		return false;
	}

	public boolean isAllowed(String option) {
		return false;
	}

	public String[] getOptions() {
		// A clone is returned so callers cannot reorder or overwrite the internal option list.
		return (String[]) this.options.clone();
	}

	@Override
	public String toString() {
		// Joins name, current value, default and the aliases rendered by Client.arrayToString,
		// separated by table entries.
		return new StringBuilder().append(this.name).append(strings[7]).append(this.current).append(strings[10])
				.append(this.defaultValue).append(strings[9]).append(Client.arrayToString(this.aliases)).toString();
	}

	/**
	 * Replaces the holder that every branching method reads, so it changes the behaviour of all
	 * instances at once.
	 */
	public static void setSharedStrings(String[] strings) {
		map = strings;
	}

	public static String[] getSharedStrings() {
		return map;
	}

	/** The same holder, as the shader-option parsers and screens name it. */
	public static String[] getFlags() {
		return map;
	}

	static {
		// Fills the eleven-entry table in two passes; each chunk's length is read from the
		// character after the previous chunk.
		String[] decoded = new String[11];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int count = 0;
		// The holder is set first so the selection methods of any instance find it non-null.
		setSharedStrings(new String[4]);
		String encoded = "";
		int length = "".length();
		int partLength = 2;
		int index = -1;
		int seed = 88;
		boolean secondPart = false;
		while (true) {
			index++;
			char[] chars = encoded.substring(index, Math.min(index + partLength, encoded.length())).toCharArray();
			for (int n = 0; n < chars.length; n++) {
				int key = switch (n % 7) {
				case 0 -> 118;
				case 1 -> 37;
				case 2 -> 43;
				case 3 -> 77;
				case 4 -> 108;
				case 5 -> 28;
				default -> 76;
				};
				chars[n] = (char) (chars[n] ^ (seed ^ key));
			}
			decoded[count++] = new String(chars).intern();
			if ((index += partLength) < length) {
				partLength = encoded.charAt(index);
				continue;
			}
			if (secondPart) {
				break;
			}
			// the second part is decoded with another seed
			encoded = "";
			length = "".length();
			partLength = 9;
			index = -1;
			seed = 1;
			secondPart = true;
		}
		strings = decoded;
		// These constants can only be assigned once the table is complete, so the assignments come
		// after the loop.
		ERROR_PREFIX = strings[4];
		SEPARATOR = strings[0];
		KEY_PREFIX = strings[1];
	}

	public static final String ERROR_PREFIX;

	public static final String SEPARATOR;

	public static final String KEY_PREFIX;

}
