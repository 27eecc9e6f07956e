/*
 * Keeps a map from each entry's key (entry.b_4()) to a PackList and renders from it. The first
 * request for a key stores an empty PackList and starts a DownloadThread with a NamedLoader for
 * that key. The loaded result can then be stored through put2. Both methods that touch the map are
 * synchronized on the class, and the map itself is created on first use.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.iD;
import net.minecraft.client.kg;
import net.minecraft.rU;

public class RenderCacheManager {

	private static Map cache;
	private static final String[] strings;

	public static void render(final kg minecraft, final iD entry, final float x, final float y) {
		final rU[] mappings = StateGuard.getMappings();
		final PackList load = getOrLoad(entry);
		// Without mappings, a null result is skipped, so an entry whose key is null draws nothing.
		if (mappings != null || load != null) {
			load.render(minecraft, entry, x, y);
		}
	}

	/**
	 * Synchronization makes the lookup and the insert of a new entry one step, so two callers
	 * asking for the same key start only one loader.
	 */
	public synchronized static PackList getOrLoad(final iD entry) {
		final rU[] mappings = StateGuard.getMappings();
		final String key = entry.b_4();
		Object found = key;
		// Without mappings, a null key returns null before the map is touched, and any other key
		// is looked up in the map.
		if (mappings == null) {
			if (found == null) {
				return null;
			}
			found = getCache().get(key);
		}
		PackList cacheEntry = (PackList) found;
		if (mappings == null && cacheEntry == null) {
			// First request for this key: register an empty entry and load it in the background
			cacheEntry = new PackList();
			getCache().put(key, cacheEntry);
			final NamedLoader loader = new NamedLoader(key);
			// The thread gets a string built from the two table entries with the key between them,
			// and the loader that knows the key.
			new DownloadThread(new StringBuilder().append(RenderCacheManager.strings[0]).append(key).append(RenderCacheManager.strings[1]).toString(), loader).start();
		}
		return cacheEntry;
	}

	/**
	 * Replaces whatever entry the key held, including the empty one stored by getOrLoad.
	 */
	public synchronized static void put2(final String key, final PackList entry) {
		getCache().put(key, entry);
	}

	/**
	 * Called only from the synchronized methods above, so the lazy creation runs under the class
	 * lock.
	 */
	private static Map getCache() {
		final rU[] mappings = StateGuard.getMappings();
		if (mappings == null && RenderCacheManager.cache == null) {
			RenderCacheManager.cache = new HashMap();
		}
		return RenderCacheManager.cache;
	}

	static {
		// Decodes the packed string table
		final String[] decoded = new String[2];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int index = 0;
		final String packed = "";
		final int packedLength = "".length();
		char chunkLength = '\u001c';
		int offset = -1;
		while (true) {
			++offset;
			final char[] chars = packed.substring(offset, Math.min(offset + chunkLength, packed.length())).toCharArray();
			for (int pos = 0; pos < chars.length; ++pos) {
				int key;
				switch (pos % 7) {
					case 0: {
						key = 63;
						break;
					}
					case 1: {
						key = 8;
						break;
					}
					case 2: {
						key = 31;
						break;
					}
					case 3: {
						key = 102;
						break;
					}
					case 4: {
						key = 55;
						break;
					}
					case 5: {
						key = 127;
						break;
					}
					default: {
						key = 88;
						break;
					}
				}
				chars[pos] = (char) (chars[pos] ^ (46 ^ key));
			}
			decoded[index++] = new String(chars).intern();
			if ((offset += chunkLength) >= packedLength) {
				break;
			}
			chunkLength = packed.charAt(offset);
		}
		strings = decoded;
		// The map is left null here and created by getCache on first use.
		cache = null;
	}
}
