/*
 * Holds a name, a map from original element names to display names, and a separate set of names.
 * put and merge fill the map; with merge, the other map's entries replace existing ones that share
 * a key. apply walks an Element2 array and sets the display name of each element that has a
 * translation. The name set is kept apart from the map, and getNames returns a copy so callers
 * cannot change it.
 */
package renronor;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TranslationMap {
	private String name;
	private Map<String, String> translations;
	private Set<String> names;

	public TranslationMap(final String name) {
		this.name = null;
		this.translations = new HashMap<String, String>();
		this.names = new HashSet<String>();
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void put(final String original, final String translation) {
		this.translations.put(original, translation);
	}

	public void merge(final TranslationMap translationMap) {
		// A null argument is ignored, leaving this map unchanged.
		if (translationMap != null) {
			this.translations.putAll(translationMap.translations);
		}
	}

	public void apply(final Element2[] elements) {
		final net.minecraft.by[] blocks = ElementUtil.getBlocks();
		int i = 0;
		// When ElementUtil.getBlocks returns null, the first element is read before any bounds
		// check, so elements must then have at least one entry.
		boolean checkBounds = blocks != null;
		while (!checkBounds || i < elements.length) {
			final Element2 element = elements[i];
			final String originalName = element.getName();
			// Elements without an entry keep their current display name.
			final String translation = this.translations.get(originalName);
			if (translation != null) {
				element.setDisplayName(translation);
			}
			++i;
			checkBounds = true;
		}
	}

	public String[] keys() {
		Set<String> keySet = this.translations.keySet();
		// Returns a new array of the keys at the time of the call, in HashMap iteration order.
		return (String[]) keySet.toArray(new String[keySet.size()]);
	}

	public String get(final String key) {
		return this.translations.get(key);
	}

	public void addName(final String name) {
		this.names.add(name);
	}

	public Collection<String> getNames() {
		return new HashSet<String>(this.names);
	}

	public void addNames(final Collection<String> colNames) {
		this.names.addAll(colNames);
	}

	public boolean containsName(final String name) {
		return this.names.contains(name);
	}
}
