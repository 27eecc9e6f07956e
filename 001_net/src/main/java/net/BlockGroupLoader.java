/*
 * Builds a table that maps a block id and meta pair to a replacement id, and answers lookups
 * against it. loadFrom clears state, then parses one named file from the given source plus each
 * name Hooks supplies; each valid property becomes a BlockGroup that addGroup splits per matcher
 * value into a list indexed by that value, and toArrays freezes that list into groups. Keys with
 * one prefix go to cache instead. When block tweaks are enabled and a client call returns null,
 * loading waits until reload() runs.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.r_;
import net.minecraft.t3;

public class BlockGroupLoader {

	/**
	 * Indexed by block id; a null row means no groups for that id, and the whole table stays null
	 * until a load adds a group.
	 */
	private static BlockGroup[][] groups;
	private static OrderedProperties cache;
	/**
	 * Set when a load was deferred; reload() consumes it once.
	 */
	private static boolean reloadPending = false;

	/**
	 * Returns the key of the first group in blockId's row that accepts the pair, else blockId
	 * unchanged. Example: with groups of length 5, blockId 7 returns 7 without looking at meta.
	 */
	public static int remapId(int blockId, int meta) {
		if (groups == null) {
			return blockId;
		}
		if (blockId < 0) {
			return blockId;
		}
		if (blockId >= groups.length) {
			return blockId;
		}
		BlockGroup[] g = groups[blockId];
		if (g == null) {
			return blockId;
		}
		for (BlockGroup block : g) {
			if (block.matches(blockId, meta)) {
				return block.getKey();
			}
		}
		return blockId;
	}

	public static void reload() {
		if (reloadPending) {
			// Cleared before loading so a load that defers again sets it anew.
			reloadPending = false;
			loadFrom(Buffers.getResourceSource());
		}
	}

	public static void loadFrom(ResourceSource2 source) {
		// Clearing first means a null source or a deferred load leaves no table behind.
		clear();

		if (source == null) {
			return;
		}

		// Loading is postponed until reload() is called
		if (Config.enableBlockTweaks.isEnabled()) {
			if (net.minecraft.client.K.N().af() == null) {
				r_.b(strings[4]);
				reloadPending = true;
				return;
			}
		}

		List<List<BlockGroup>> list = new ArrayList<>();

		String fileName = strings[8];
		InputStream stream = source.openStream(fileName);
		if (stream != null) {
			parseProperties(stream, fileName, list);
		}
		loadAllResources(list);

		if (list.size() > 0) {
			groups = toArrays(list);
		}
	}

	/**
	 * A name whose resource throws IOException is skipped so the remaining names still load.
	 */
	private static void loadAllResources(List<List<BlockGroup>> list) {
		for (String fileName : Hooks.getNames()) {
			try {
				t3 resourceLocation = new t3(fileName, strings[3]);
				InputStream stream = net.minecraft.r_.a(resourceLocation);
				parseProperties(stream, resourceLocation.toString(), list);
			} catch (IOException ex) {
				continue;
			}
		}
	}

	/**
	 * An IOException logs the path and drops only this file; groups already added from earlier
	 * files stay in list.
	 */
	private static void parseProperties(InputStream stream, String resourcePath, List<List<BlockGroup>> list) {
		try {
			if (stream == null) {
				return;
			}
			stream = ResourceTransformer.transformStream(stream, resourcePath);

			Properties properties = new OrderedProperties();
			properties.load(stream);
			stream.close();

			r_.b(strings[7] + resourcePath);
			BlockLookup blockLookup = new BlockLookup(strings[10]);


			for (Object keyObject : properties.keySet()) {
				String key = (String) keyObject;
				String value = properties.getProperty(key);

				if (key.startsWith(strings[1])) {
					// cache collects these entries across every file of one load, since clear()
					// runs only at the start of loadFrom.
					if (cache == null) {
						cache = new OrderedProperties();
					}
					cache.put(key, value);
					continue;
				}

				if (!key.startsWith(strings[6])) {
					r_.c(strings[5] + key);
					continue;
				}

				String fullName = TextUtils.removePrefix(key, strings[6]);
				int id = r_.b(fullName, -1);
				// An id below zero is logged and the key skipped.
				if (id < 0) {
					r_.c(strings[0] + key);
					continue;
				}

				MetaMatcher[] blocks = blockLookup.parseMatchers(value);
				// A null or empty matcher list is logged and skipped, so no group is added for
				// that key.
				if (blocks == null || blocks.length < 1) {
					r_.c(strings[9] + key + "" + value);
					continue;
				}

				BlockGroup group = new BlockGroup(id, blocks);
				addGroup(list, group);
			}
		} catch (IOException e) {
			r_.c(strings[2] + resourcePath);
		}
	}

	/**
	 * Files one copy of the group per distinct matcher value at the list index equal to that
	 * value, padding the list with nulls. Example: values 3, 3, 5 give a two-matcher copy at index
	 * 3 and a one-matcher copy at index 5, with index 4 left null unless another group fills it.
	 */
	private static void addGroup(List<List<BlockGroup>> list, BlockGroup g) {
		int[] keys = g.collectKeys();
		for (int key : keys) {
			List<BlockGroup> subList;
			while (key >= list.size()) {
				list.add(null);
			}
			subList = list.get(key);

			if (subList == null) {
				subList = new ArrayList<>();
				list.set(key, subList);
			}

			BlockGroup group = new BlockGroup(g.getKey(), g.filterBlocks(key));
			subList.add(group);
		}
	}

	private static BlockGroup[][] toArrays(List<List<BlockGroup>> list) {
		BlockGroup[][] ag = new BlockGroup[list.size()][];
		for (int it = 0; it < ag.length; it++) {
			List<BlockGroup> subList = list.get(it);
			// Null rows stay null, which remapId checks for.
			if (subList != null) {
				ag[it] = subList.toArray(new BlockGroup[subList.size()]);
			}
		}
		return ag;
	}

	public static OrderedProperties getCache() {
		return cache;
	}

	/**
	 * Leaves reloadPending as is, so a deferred load can still run through reload().
	 */
	public static void clear() {
		groups = null;
		cache = null;
	}
	/**
	 * Filled once by the static initializer; the code above uses its slots as log messages, key
	 * prefixes, the file name and constructor arguments.
	 */
	private static final String[] strings;

	// Decodes the string table from two packed blocks
	static {
		// Every slot starts as the empty string, so a slot the loop never reaches still reads as
		// non-null.
		String[] s = new String[11]; java.util.Arrays.fill(s, "");
		int count = 0;
		String packed = "";
		int length = packed.length();
		int chunkLength = 28;
		int index = -1;
		int key = 27;
		boolean secondBlock = false;
		// Each pass XORs one chunk with key XORed with a mask cycling every seven characters,
		// stores it in the next slot, then reads the next chunk's length from the character after
		// the chunk; when the first block ends, the loop moves to the second block with its own
		// key and first length, and stops when that block ends.
		while (length > 0) {
			index++;
			char[] chars = packed.substring(index, index + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 56;
					break;
				case 1:
					mask = 18;
					break;
				case 2:
					mask = 24;
					break;
				case 3:
					mask = 48;
					break;
				case 4:
					mask = 88;
					break;
				case 5:
					mask = 58;
					break;
				default:
					mask = 99;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			s[count++] = new String(chars).intern();
			if ((index += chunkLength) < length) {
				chunkLength = packed.charAt(index);
				continue;
			}
			if (secondBlock) {
				break;
			}
			secondBlock = true;
			packed = "";
			length = packed.length();
			chunkLength = 36;
			index = -1;
			key = 8;
		}
		strings = s;
		// Reset so lookups pass ids through until loadFrom builds a table.
		groups = null;
		cache = null;
	}
}
