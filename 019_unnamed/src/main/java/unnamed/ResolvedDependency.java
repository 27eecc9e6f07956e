/*
 * A Setting2 that hands its superclass every Dependency descriptor's name followed by one extra
 * EMPTY entry, and pushes the chosen descriptor's values onto a group of other Setting2 nodes.
 * selectNext advances the selection, passes over EMPTY, then copies the chosen descriptor's
 * setting values into the nodes matched by name. resolve falls back to the DependencyUtil match
 * when the current name is unknown or not satisfied. The descriptors and nodes arrays are stored
 * as the caller's references and searched on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ResolvedDependency extends Setting2 {

	private Dependency[] descriptors = null;
	private Setting2[] nodes = null;

	private static final String KEY_PREFIX2;

	private static final String EMPTY;

	public ResolvedDependency(Dependency[] descriptors, Setting2[] nodes) {
		// Two names are computed, one with non-strict and one with strict matching; when no
		// descriptor matches, either one becomes table entry 2.
		super(STRINGS[5], "", resolveCommonName(descriptors, nodes), collectNames(descriptors), resolveCommonNameStrict(descriptors, nodes, true), null);
		this.descriptors = descriptors;
		this.nodes = nodes;
	}

	@Override
	public void selectNext() {
		super.selectNext();

		// If the advance lands on EMPTY, one more advance passes over it before any values are
		// applied.
		if (getCurrent().equals(EMPTY)) {
			super.selectNext();
		}

		applyDescriptorValues();
	}

	// falls back to the common dependency when the current one is unknown or not satisfied
	public void resolve() {
		Dependency descriptor = findDescriptorByName(getCurrent());

		if (descriptor == null) {
			trySelect(resolveCommonName(descriptors, nodes));
			return;
		}

		// The check is non-strict, matching the fallback that resolveCommonName computes.
		if (DependencyUtil.isSatisfied(descriptor, nodes, false)) {
			return;
		}

		trySelect(resolveCommonName(descriptors, nodes));
	}

	private void applyDescriptorValues() {
		Dependency descriptor = findDescriptorByName(getCurrent());

		if (descriptor == null) {
			return;
		}

		// Each setting name goes to the first node with that name; names with no node are skipped,
		// and trySelect on the node decides whether the value is accepted.
		String[] names = descriptor.getSettingNames();

		for (int index = 0; index < names.length; index++) {
			String name = names[index];
			Setting2 node = findNodeByName(name);

			if (node != null) {
				node.trySelect(descriptor.getSettingValue(name));
			}
		}
	}

	/**
	 * Linear search returning the first node with that name, or null when there is none.
	 */
	private Setting2 findNodeByName(String name) {
		for (int index = 0; index < nodes.length; index++) {
			Setting2 node = nodes[index];
			if (node.getName().equals(name)) {
				return node;
			}
		}

		return null;
	}

	/**
	 * Linear search returning the first descriptor with that name, or null, which the callers
	 * treat as nothing to apply.
	 */
	private Dependency findDescriptorByName(String name) {
		for (int index = 0; index < descriptors.length; index++) {
			Dependency descriptor = descriptors[index];
			if (descriptor.getName().equals(name)) {
				return descriptor;
			}
		}

		return null;
	}

	@Override
	public String toDisplayString() {
		return LanguageLoader.translate(STRINGS[4]);
	}

	@Override
	public String formatValue(String value) {
		String prefix = STRINGS[0];
		String suffix = value;

		// EMPTY equals entry 7, so this branch gives the EMPTY option its translated label,
		// falling back to EMPTY itself.
		if (value.equals(STRINGS[7])) {
			return LanguageLoader.translateOrDefault(STRINGS[3], STRINGS[7]);
		}

		// Other values are looked up under the prefix plus the value, with the raw value as the
		// default.
		return CameraState.getOrDefault(prefix + value, suffix);
	}

	@Override
	public String getSuffix(String value) {
		String suffix = value;
		// EMPTY gets one table suffix and every other value gets another.
		suffix = suffix.equals(STRINGS[7]) ? STRINGS[6] : STRINGS[8];
		return suffix;
	}

	private static String resolveCommonName(Dependency[] descriptors, Setting2[] nodes) {
		return resolveCommonNameStrict(descriptors, nodes, false);
	}

	private static String resolveCommonNameStrict(Dependency[] descriptors, Setting2[] nodes, boolean strict) {
		Dependency descriptor = DependencyUtil.findMatchingDependency(descriptors, nodes, strict);

		// Entry 2 is the name used when DependencyUtil finds no matching descriptor.
		if (descriptor == null) {
			return STRINGS[2];
		}

		return descriptor.getName();
	}

	private static String[] collectNames(Dependency[] descriptors) {
		List<String> results = new ArrayList<String>();

		for (int index = 0; index < descriptors.length; index++) {
			results.add(descriptors[index].getName());
		}

		// EMPTY always comes last, so two descriptors give a three-name array.
		results.add(EMPTY);

		return results.toArray(new String[results.size()]);
	}

	private static final String[] STRINGS;

	// decodes the string table from two encoded blocks, each with its own key
	static {
		String[] decoded = new String[9];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int KEY_LEN = 8;
		int KEY_IDX = 39;
		String _STRING = "";
		int _STRING_LEN = _STRING.length();
		int _CHAR = KEY_LEN;
		int _INDEX = 0;
		int _POSITION = -1;
		boolean _SECOND_BLOCK = false;
		// The chunk end is clamped to the block length, so a last chunk shorter than its declared
		// length is cut off at the block end instead of making substring throw.
		while (true) {
			String _TINY_STRING = _STRING.substring(++_POSITION, Math.min(_POSITION + _CHAR, _STRING_LEN));
			char[] _c_TINY_STRING = _TINY_STRING.toCharArray();
			for (int i = 0, len = _c_TINY_STRING.length; i < len; i++) {
				int mask;
				switch (i % 7) {
				case 0:
					mask = 0x58;
					break;
				case 1:
					mask = 0x43;
					break;
				case 2:
					mask = 0x59;
					break;
				case 3:
					mask = 0x17;
					break;
				case 4:
					mask = 0x55;
					break;
				case 5:
					mask = 0x7b;
					break;
				default:
					mask = 0x47;
					break;
				}
				_c_TINY_STRING[i] ^= (KEY_IDX ^ mask);
			}
			decoded[_INDEX++] = new String(_c_TINY_STRING).intern();
			if ((_POSITION += _CHAR) < _STRING_LEN) {
				_CHAR = _STRING.charAt(_POSITION);
			} else if (!_SECOND_BLOCK) {
				_STRING = "";
				_STRING_LEN = _STRING.length();
				_CHAR = 8;
				_POSITION = -1;
				KEY_IDX = 97;
				_SECOND_BLOCK = true;
			} else {
				break;
			}
		}
		STRINGS = decoded;
		// EMPTY and KEY_PREFIX2 are read from the finished table, so they hold entries 7 and 1.
		EMPTY = STRINGS[7];
		KEY_PREFIX2 = STRINGS[1];
	}
}
