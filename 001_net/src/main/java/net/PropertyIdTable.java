/*
 * Builds an int lookup table from properties resources and uses it to translate numeric ids. load
 * clears the table, reads one resource from the given ResourceSource2 and then one per name from
 * Hooks.getNames(). Each parsed file writes into a shared list through addMapping, and the list is
 * then copied into the static table. remapId reads that table and returns its input whenever no
 * table, slot or mapping exists. reloadPending lets load defer its work, and reload repeats the
 * load when that flag is set.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import net.minecraft.r_;
import net.minecraft.t3;

public class PropertyIdTable {
	/**
	 * Indexed by source id; each slot holds the mapped id or NO_MAPPING for a gap.
	 */
	private static int[] table;
	// Set when loading has to be repeated later through reload()
	private static boolean reloadPending;
	/**
	 * addMapping pads gaps with this same value, written as Integer.MIN_VALUE.
	 */
	private static final int NO_MAPPING = Integer.MIN_VALUE;
	private static final String[] STRINGS;

	// Decodes the string table
	static {
		String[] decoded = new String[10]; java.util.Arrays.fill(decoded, "");
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char partLength = '\u0018';
		int offset = -1;
		int key = 106;
		boolean secondPart = false;

		while (packedLength > 0) {
			++offset;
			char[] chars = packed.substring(offset, offset + partLength).toCharArray();

			for (int index = 0; index < chars.length; ++index) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 97;
						break;
					case 1:
						mask = 81;
						break;
					case 2:
						mask = 88;
						break;
					case 3:
						mask = 116;
						break;
					case 4:
						mask = 51;
						break;
					case 5:
						mask = 34;
						break;
					default:
						mask = 126;
						break;
				}

				// Each character is XORed with the current key combined with one of seven masks
				// chosen by its position modulo 7.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}

			decoded[count++] = new String(chars).intern();
			offset += partLength;
			if (offset < packedLength) {
				// The character after a part gives the next part's length, and the ++offset at the
				// top of the loop skips it.
				partLength = packed.charAt(offset);
				continue;
			}

			if (secondPart) {
				break;
			}

			packed = "";
			packedLength = "".length();
			partLength = '!';
			offset = -1;
			key = 91;
			secondPart = true;
		}

		STRINGS = decoded;
		// With no table, remapId passes every id through unchanged until a load succeeds.
		table = null;
	}

	public static int remapId(int id) {
		int[] cachedState = RenderPipeline.getCachedState();

		if (table == null) {
			return id;
		}

		if (cachedState != null) {
			return id;
		}

		if (id < 0) {
			return id;
		}

		if (cachedState != null) {
			return id;
		}

		// Ids past the end of the table have no mapping. Example: with table {MIN_VALUE, 5}, 1
		// gives 5, 0 gives 0 and 7 gives 7.
		if (id >= table.length) {
			return id;
		}

		int mapped = table[id];

		if (cachedState == null) {
			if (mapped == Integer.MIN_VALUE) {
				mapped = id;
			}
		}

		return mapped;
	}

	public static void reload() {
		int[] cachedState = RenderPipeline.getCachedState();
		boolean pending = reloadPending;

		if (cachedState == null) {
			if (!pending) {
				return;
			}

			// The flag is cleared before loading, so a load that defers again sets it back to
			// true.
			pending = false;
		}

		reloadPending = pending;
		load(Buffers.getResourceSource());
	}

	public static void load(ResourceSource2 source) {
		int[] cachedState = RenderPipeline.getCachedState();
		// The table is cleared first, so a load that finds nothing leaves ids unmapped rather than
		// stale.
		clear();

		if (source == null) {
			return;
		}

		if (MinecraftHandles.modelPartMethodA.exists() && r_.ah() == null) {
			r_.b(STRINGS[1]);
			// The load is deferred and marked so that reload can finish it later.
			reloadPending = true;
			if (cachedState == null) {
				return;
			}
		}

		List list = new ArrayList<>();
		String path = STRINGS[0];
		InputStream stream = source.openStream(path);

		if (cachedState == null) {
			if (stream != null) {
				loadProperties(stream, path, list);
			}

			// These sources are read after the first resource, and addMapping uses set for
			// existing slots, so a later file overrides an earlier one for the same id.
			loadFromSources(list);
		}

		if (cachedState == null) {
			if (list.size() <= 0) {
				return;
			}
		}

		table = toArray(list);
	}

	private static void loadFromSources(List list) {
		int[] cachedState = RenderPipeline.getCachedState();
		String[] names = Hooks.getNames();
		int index = 0;
		boolean checkEnd = cachedState == null;

		while (true) {
			if (checkEnd && index >= names.length) {
				return;
			}

			String name = names[index];

			try {
				t3 location = new t3(name, STRINGS[9]);
				// An IOException from one source skips only that source and continues with the
				// next name.
				loadProperties(r_.a(location), location.toString(), list);
			} catch (IOException e) {
				// a source without a readable file is skipped
			}

			++index;
			checkEnd = true;
		}
	}

	private static void loadProperties(InputStream stream, String path, List list) {
		int[] cachedState = RenderPipeline.getCachedState();

		try {
			InputStream input = stream;
			if (cachedState == null) {
				if (input == null) {
					return;
				}

				input = ResourceTransformer.transformStream(stream, path);
			}

			Properties properties = new OrderedProperties();
			properties.load(input);
			input.close();
			r_.b(STRINGS[5] + path);
			BlockLookup lookup = new BlockLookup(STRINGS[7]);
			Iterator keys = properties.keySet().iterator();
			boolean checkNext = cachedState == null;

			while (true) {
				if (checkNext && !keys.hasNext()) {
					if (cachedState == null) {
						return;
					}

					continue;
				}

				checkNext = true;
				String key = (String) keys.next();
				String value = properties.getProperty(key);
				String prefix = STRINGS[3];

				if (cachedState == null && !key.startsWith(prefix)) {
					r_.c(STRINGS[4] + key);
					continue;
				}

				// The text after the prefix is parsed into the target id, with -1 as the fallback,
				// so a key that cannot be parsed is rejected by the check below.
				int id = r_.b(StringUtil.removePrefix(key, prefix), -1);

				if (cachedState == null && id < 0) {
					r_.c(STRINGS[8] + id);
					continue;
				}

				int[] ids = lookup.parseIds(value);

				if (cachedState == null && (ids == null || ids.length < 1)) {
					r_.c(STRINGS[6] + key + "" + value);
					continue;
				}

				int index = cachedState == null ? 0 : ids.length;
				boolean checkEnd = cachedState == null;

				while (!checkEnd || index < ids.length) {
					// Every id listed in the value is pointed at the key's id.
					addMapping(list, ids[index], id);
					++index;
					checkEnd = true;
				}
			}
		} catch (IOException e) {
			r_.c(STRINGS[2] + path);
		}
	}

	private static void addMapping(List list, int index, int value) {
		int[] cachedState = RenderPipeline.getCachedState();
		boolean checkSize = cachedState == null;

		while (true) {
			// The list grows until it can hold the index. Example: an empty list with index 2 and
			// value 7 becomes [MIN_VALUE, MIN_VALUE, 7].
			if (checkSize && list.size() > index) {
				if (cachedState == null) {
					list.set(index, value);
					return;
				}

				list.add(Integer.valueOf(index));
			} else {
				list.add(Integer.valueOf(Integer.MIN_VALUE));
			}

			checkSize = true;
		}
	}

	private static int[] toArray(List list) {
		int[] cachedState = RenderPipeline.getCachedState();
		int[] result = new int[list.size()];
		int index = 0;
		boolean checkEnd = cachedState == null;

		while (true) {
			if (checkEnd && index >= result.length) {
				if (cachedState == null) {
					return result;
				}
			}

			// Each boxed entry is unboxed; the padding entries stay as MIN_VALUE.
			result[index] = (Integer) list.get(index);
			++index;
			checkEnd = true;
		}
	}

	public static void clear() {
		table = null;
	}

}
