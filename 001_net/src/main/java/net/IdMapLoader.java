/*
 * Builds a table that maps integer ids to replacement ids from properties resources, then answers
 * lookups against it. load clears the table and reads one fixed file from the given source. It
 * then reads one resource from each namespace that Hooks.getNames returns, and every stream goes
 * through parseStream into a shared, growable list. Each accepted entry maps every id listed in
 * its value to the number taken from its key. The static state (table, loaded, names) is shared by
 * every caller.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.r_;
import net.minecraft.t3;

public class IdMapLoader {
	private static int[] table;
	private static boolean loaded;
	private static final String[] names;

	/**
	 * Returns -1 when no table exists or id falls outside it. Ids inside the range that no entry
	 * listed also give -1, because putAt pads gaps with -1.
	 */
	public static int lookup(int id) {
		if (table == null)
			return -1;
		if (id < 0)
			return -1;
		if (id >= table.length)
			return -1;

		return table[id];
	}

	/**
	 * Only load's early-return branch sets loaded, so reload does nothing unless that branch ran
	 * earlier.
	 */
	public static void reload() {
		if (!loaded)
			return;

		loaded = false;
		load(Buffers.getResourceSource());
	}

	public static void load(ResourceSource2 source) {
		clear();
		if (source == null)
			return;
		// When the handle is enabled and r_.ah() returns null, load marks itself loaded and stops
		// with the table still cleared.
		if (MinecraftHandles.modelPartMethodA.isEnabled()) {
			if (r_.ah() == null) {
				r_.b(names[7]);
				loaded = true;
				return;
			}
		}

		List<Integer> ids = new ArrayList<Integer>();

		String fileName = names[2];
		InputStream in = source.openStream(fileName);
		if (in != null) {
			parseStream(in, fileName, ids);
		}
		// Namespace resources are parsed after the base file into the same list, so their entries
		// overwrite earlier mappings for the same id.
		collectResources(ids);
		// An empty list leaves table null, so lookup returns -1 for every id.
		if (ids.size() > 0) {
			table = toIntArray(ids);
		}
	}

	private static void collectResources(List<Integer> ids) {
		String[] nameSpaceNames = Hooks.getNames();
		
		for (String nameSpaceName : nameSpaceNames) {
			try {
				String path = names[8];
				t3 location = new t3(nameSpaceName, path);
				InputStream in = r_.a(location);
				parseStream(in, location.toString(), ids);
			} catch (IOException ex) {
				continue;
			}
		}
	}

	private static void parseStream(InputStream in, String fileName, List<Integer> ids) {
		if (in == null)
			return;
		try {
			in = ResourceTransformer.transformStream(in, fileName);
			Properties props = new OrderedProperties();
			props.load(in);
			in.close();

			r_.b(names[0] + fileName);
			BlockLookup bla = new BlockLookup(names[1]);
			
			for (Object keyObj : props.keySet()) {
				String key = (String) keyObj;
				String value = props.getProperty(key);
				// A key must carry the prefix, and what follows it must give a non-negative
				// target. The value must list at least one id. An entry that fails any check is
				// skipped without stopping the rest of the stream.
				if (!key.startsWith(names[5])) {
					r_.c(names[3] + key);
					continue;
				}
				int fakeId = r_.b(StringUtil.removePrefix(key, names[5]),
						-1);
				if (fakeId < 0) {
					r_.c(names[4] + fakeId);
					continue;
				}
				int[] ids0 = bla.parseIds(value);
				if (ids0 == null || ids0.length < 1) {
					r_.c(names[6] + key + ""
							+ value);
					continue;
				}
				for (int i = 0; i < ids0.length; i++) {
					putAt(ids, ids0[i], fakeId);
				}
			}
		} catch (IOException ex) {
			r_.c(names[9] + fileName);
		}
	}

	/**
	 * Pads with -1 up to index. For example, with size 2 and index 4, three -1s are appended and
	 * then slot 4 gets fakeId. A later write to the same index replaces the earlier one.
	 */
	private static void putAt(List<Integer> ids, int index, int fakeId) {
		while (ids.size() <= index) {
			ids.add(-1);
		}
		ids.set(index, fakeId);
	}
	private static int[] toIntArray(List<Integer> ids) {
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = ids.get(i);
		}
		return result;
	}
	public static void clear() {
		table = null;
	}
	static {
		String[] decoded = new String[10]; java.util.Arrays.fill(decoded, "");
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = '#';
		int pos = -1;
		int key = 24;
		boolean lastPart = false;
		// Decodes the string table, stored in two parts with different keys
		while (dataLength > 0) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 62;
						break;
					case 1:
						mask = 4;
						break;
					case 2:
						mask = 90;
						break;
					case 3:
						mask = 16;
						break;
					case 4:
						mask = 22;
						break;
					case 5:
						mask = 20;
						break;
					default:
						mask = 35;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastPart)
				break;
			data = "";
			dataLength = data.length();
			chunkLength = '\u0019';
			pos = -1;
			key = 112;
			lastPart = true;
		}
		names = decoded;
		table = null;
	}

}
