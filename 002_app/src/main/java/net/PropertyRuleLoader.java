/*
 * Builds a table of index-remapping rules from a properties resource, and findRuleIndex uses that
 * table to swap a property index for the index of a matching rule. load clears the shared state
 * and opens a stream at a decoded path. parseRules then sorts each key: cache-prefixed keys go
 * into propertyCache, rule-prefixed keys become ItemGroup rules, and any other key is logged and
 * skipped. addRule files each rule into per-index buckets, and toRuleArray flattens those buckets
 * into ruleTable. Many steps branch on whether TextureUploader.getStringTable() returns null, and
 * every decoded string is cached lazily by decrypt.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import net.minecraft.ArrayUtil;
import net.ResourceLocation;

public class PropertyRuleLoader {

	// Decodes the two packed string tables read by decrypt
	static {
		String[] strings = new String[10];
		int count = 0;

		String input = "";
		int inputEnd = input.length();
		char keyLength = '$';
		int offset = -1;
		int charKey = 8;
		int totalKeyByte = -1;

		// Each pass reads one chunk whose length comes from the preceding char. It XORs every char
		// with charKey combined with a seven-entry key chosen by position mod 7, then interns the
		// result into the next slot.
		while (inputEnd > 0) {
			offset++;
			String chunk = input.substring(offset, offset + keyLength);
			char[] chars = chunk.toCharArray();
			int i = 0;
			do {
				int key;
				switch (i % 7) {
					case 0:
						key = 26;
						break;
					case 1:
						key = 53;
						break;
					case 2:
						key = 2;
						break;
					case 3:
						key = 5;
						break;
					case 4:
						key = 69;
						break;
					case 5:
						key = 51;
						break;
					default:
						key = 50;
						break;
				}
				chars[i] ^= charKey ^ key;
			} while (++i < chars.length);
			String string = new String(chars).intern();
			strings[count++] = string;
			offset += keyLength;
			// While input remains, the char after the chunk gives the next chunk's length.
			if (offset < inputEnd) {
				keyLength = input.charAt(offset);
				continue;
			}
			// Once the first table is used up, the fields are reset for the second table with its
			// own key and starting length. totalKeyByte is 0 only on that second pass, so the loop
			// ends after it.
			if (totalKeyByte == 0) {
				break;
			}
			input = "";
			inputEnd = input.length();
			keyLength = '\u0019';
			offset = -1;
			charKey = 75;
			totalKeyByte = 0;
		}
		encryptedStrings = strings;
		// The cache has one slot per encrypted entry and is filled lazily by decrypt.
		decryptedStrings = new String[10];
		ruleTable = null;
		propertyCache = null;
	}

	/**
	 * encryptedStrings holds the packed entries by decrypt's slot number, and decryptedStrings
	 * caches each decoded result at the same slot.
	 */
	private static String[] encryptedStrings, decryptedStrings;

	/**
	 * Indexed by property index, each entry lists the rules to test for that index, with null
	 * where there are none.
	 */
	private static ItemGroup[][] ruleTable;
	/**
	 * Holds the cache-prefixed properties from every file parsed in one load. It is created on the
	 * first such key and reset by clear.
	 */
	private static OrderedProperties propertyCache;
	/**
	 * Read by reload together with the string table, which sets it false before loading.
	 */
	private static boolean loaded;

	/**
	 * Returns the target index of the first rule in propertyIndex's bucket whose group
	 * matchesAny(propertyIndex, resourceHash). Otherwise it returns propertyIndex unchanged, which
	 * also covers an unbuilt table, an out-of-range index and an empty bucket. For example, if
	 * bucket 5 holds rules with targets 12 and 30 and only the second matches, the result is 30;
	 * index 40 on a table of length 10 returns 40.
	 */
	public static int findRuleIndex(int propertyIndex, int resourceHash) {
		String[] strings = TextureUploader.getStringTable();
		// The lookup runs only when the table is built and the string table is null.
		if (ruleTable != null && strings == null) {
			if (propertyIndex < 0 || propertyIndex >= ruleTable.length) {
				return propertyIndex;
			}
			ItemGroup[] rules = ruleTable[propertyIndex];
			if (rules == null) {
				return propertyIndex;
			}
			// The first match wins, so the order in which addRule appended the rules decides the
			// result.
			for (int i = -1; ++i < rules.length;) {
				ItemGroup group = rules[i];
				boolean found = group.matchesAny(propertyIndex, resourceHash);
				if (found) {
					return group.getIndex();
				}
			}
			return propertyIndex;
		}
		return propertyIndex;
	}

	/**
	 * With a null string table, a not-loaded state returns early, while a loaded state is cleared
	 * before rebuilding. A non-null string table always rebuilds from
	 * GameConstants.getResources().
	 */
	public static void reload() {
		String[] strings = TextureUploader.getStringTable();
		if (!loaded) {
			if (strings == null) {
				return;
			}
		}
		if (strings == null) {
			loaded = false;
		}
		load(GameConstants.getResources());
	}

	public static void load(ResourceProvider resources) {
		String[] strings = TextureUploader.getStringTable();
		// Clearing first means a null provider leaves both the table and the cache null.
		clear();
		if (resources == null) {
			return;
		}
		List<List<ItemGroup>> out = new ArrayList<>();
		// decrypt(-12914, …) resolves to slot 4.
		String path = decrypt(-12914, 27435);
		InputStream stream = resources.openStream(path);
		// Parsing, and the extra resource pass, run only when the string table is null.
		if (strings == null) {
			if (stream != null) {
				parseRules(stream, path, out);
			}
			loadAllResources(out);
		}
		// When nothing was parsed and the string table is null, ruleTable stays null from clear,
		// so findRuleIndex passes every index through unchanged.
		if (strings != null || out.size() > 0) {
			ruleTable = toRuleArray(out);
		}
	}

	/**
	 * Opens each listed path as a ResourceLocation with a decoded second argument and parses it
	 * into the same bucket list, so its rules are appended after those of the main file.
	 */
	private static void loadAllResources(List<List<ItemGroup>> out) {
		String[] strings = TextureUploader.getStringTable();
		String[] paths = {};
		for (int i = -1; ++i < paths.length;) {
			String path = paths[i];
			try {
				ResourceLocation location = new ResourceLocation(path, decrypt(-12920, 26839));
				InputStream stream = ArrayUtil.openResource(location);
				parseRules(stream, location.toString(), out);
			} catch (IOException e) {
				// unreadable resources are skipped
			}
			// With a non-null string table, only the first path is tried.
			if (strings != null) {
				break;
			}
		}
	}

	/**
	 * Reads one properties stream and turns its entries into rules or cache entries. A null stream
	 * returns at once when the string table is null.
	 */
	private static void parseRules(InputStream stream, String source, List<List<ItemGroup>> out) {
		String[] strings = TextureUploader.getStringTable();
		if (strings == null) {
			if (stream == null) {
				return;
			}
		}
		try {
			if (strings == null) {
				// The raw stream is passed through StreamDecoder.decode, keyed by the source name,
				// before it is parsed as properties.
				stream = StreamDecoder.decode(stream, source);
			}
			Properties properties = new OrderedProperties();
			properties.load(stream);
			stream.close();
			ArrayUtil.logInfo(decrypt(-12919, -10038) + source);
			// One PathResolver per file, built from a decoded argument, resolves every rule value
			// into slots.
			PathResolver resolver = new PathResolver(decrypt(-12913, 9273));
			for (Iterator iterator = properties.keySet().iterator();;) {
				// The loop also stops early when the string table is non-null.
				if (strings != null || !iterator.hasNext()) {
					break;
				}
				String key = (String) iterator.next();
				String value = properties.getProperty(key);
				// A cache-prefixed key is copied as is, so a repeated key, even from a later file
				// in the same load, replaces the earlier value.
				if (key.startsWith(decrypt(-12925, -17491))) {
					if (propertyCache == null) {
						propertyCache = new OrderedProperties();
					}
					propertyCache.put(key, value);
					continue;
				}
				String propertyPrefix = decrypt(-12915, -31247);
				// A key without the rule prefix is warned about and ignored.
				if (!key.startsWith(propertyPrefix)) {
					ArrayUtil.logWarning(decrypt(-12917, 23363) + key);
					continue;
				}
				// The index comes from the key and prefix through CallerInfo.create and
				// ArrayUtil.indexOf, with -1 as the fallback. A negative result is warned about
				// and skipped.
				int index = ArrayUtil.indexOf(CallerInfo.create(key, propertyPrefix), -1);
				if (index < 0) {
					ArrayUtil.logWarning(decrypt(-12916, 18231) + key);
					continue;
				}
				// The value must resolve to at least one slot. Otherwise the warning shows both
				// the key and the value.
				IndexedSlots[] slots = resolver.lookupSlots(value);
				if (slots != null && slots.length >= 1) {
					ItemGroup set = new ItemGroup(index, slots);
					addRule(out, set);
					continue;
				}
				ArrayUtil.logWarning(decrypt(-12918, 25391) + key + "" + value);
			}
		} catch (IOException e) {
			ArrayUtil.logWarning(decrypt(-12926, 28373) + source);
		}
	}

	/**
	 * Splits one parsed group by its distinct keys. For each key k it pads out with nulls up to
	 * index k, creates that bucket if needed, and appends a new ItemGroup with the same target but
	 * only findByKey(k)'s slots. For example, a group with target 7 and keys 2 and 5 on an empty
	 * list grows out to size 3 and then 6. It adds the target-7 slots for key 2 to bucket 2 and
	 * those for key 5 to bucket 5.
	 */
	private static void addRule(List<List<ItemGroup>> out, ItemGroup set) {
		String[] strings = TextureUploader.getStringTable();
		int[] indices = set.getDistinctKeys();
		for (int i = -1; ++i < indices.length;) {
			int index = indices[i];
			while (index >= out.size()) {
				out.add(null);
			}
			List<ItemGroup> rules = out.get(index);
			if (rules == null) {
				rules = new ArrayList<ItemGroup>();
				out.set(index, rules);
			}
			rules.add(new ItemGroup(set.getIndex(), set.findByKey(index)));
			// With a non-null string table, only the first distinct key gets a bucket entry.
			if (strings != null) {
				return;
			}
		}
	}

	/**
	 * Copies each bucket into an array at the same position, so the result has out.size() entries.
	 * Gaps padded by addRule stay null, which findRuleIndex treats as no rules.
	 */
	private static ItemGroup[][] toRuleArray(List<List<ItemGroup>> out) {
		String[] strings = TextureUploader.getStringTable();
		ItemGroup[][] result = new ItemGroup[out.size()][];
		for (int i = -1; ++i < result.length;) {
			// A non-null string table breaks out here, leaving every entry null.
			if (strings != null) {
				break;
			}
			List<ItemGroup> rules = out.get(i);
			if (strings != null || rules != null) {
				result[i] = (ItemGroup[]) rules.toArray(new ItemGroup[rules.size()]);
			}
		}
		return result;
	}

	/**
	 * Returns null when no cache-prefixed key was read or after clear.
	 */
	public static OrderedProperties getPropertyCache() {
		return propertyCache;
	}

	/**
	 * Resets only the parsed state; loaded and the decoded-string cache are untouched.
	 */
	public static void clear() {
		ruleTable = null;
		propertyCache = null;
	}

	/**
	 * Maps _key to a slot and returns the cached string if there is one. Otherwise it decodes the
	 * packed entry with two byte keys derived from length and the entry's first char, caches the
	 * result and returns it.
	 */
	private static String decrypt(int _key, int length) {
		// XOR with this constant, keeping the low 16 bits, gives the slot. Every call site lands
		// in 0–9, inside the 10-slot tables; for example, -12914 is 0xFFFFCD8E, and 0xFFFFCD8E ^
		// 0xFFFFCD8A = 4.
		int hash = (_key ^ 0xffffcd8a) & 0xFFFF;
		if (decryptedStrings[hash] != null) {
			return decryptedStrings[hash];
		}
		char[] array = encryptedStrings[hash].toCharArray();

		int totalKey = 0;
		// The low byte of the first char picks the base that is subtracted from both bytes of
		// length.
		switch (array[0] & 0xFF) {
			case 0:
				totalKey = 102;
				break;
			case 1:
				totalKey = 34;
				break;
			case 2:
				totalKey = 113;
				break;
			case 3:
				totalKey = 219;
				break;
			case 4:
				totalKey = 202;
				break;
			case 5:
				totalKey = 20;
				break;
			case 6:
				totalKey = 148;
				break;
			case 7:
				totalKey = 246;
				break;
			case 8:
				totalKey = 55;
				break;
			case 9:
				totalKey = 84;
				break;
			case 10:
				totalKey = 4;
				break;
			case 11:
				totalKey = 64;
				break;
			case 12:
				totalKey = 156;
				break;
			case 13:
				totalKey = 26;
				break;
			case 14:
				totalKey = 188;
				break;
			case 15:
				totalKey = 63;
				break;
			case 16:
				totalKey = 184;
				break;
			case 17:
				totalKey = 92;
				break;
			case 18:
				totalKey = 1;
				break;
			case 19:
				totalKey = 236;
				break;
			case 20:
				totalKey = 28;
				break;
			case 21:
				totalKey = 141;
				break;
			case 22:
				totalKey = 85;
				break;
			case 23:
				totalKey = 193;
				break;
			case 24:
				totalKey = 93;
				break;
			case 25:
				totalKey = 21;
				break;
			case 26:
				totalKey = 189;
				break;
			case 27:
				totalKey = 99;
				break;
			case 28:
				totalKey = 7;
				break;
			case 29:
				totalKey = 220;
				break;
			case 30:
				totalKey = 147;
				break;
			case 31:
				totalKey = 114;
				break;
			case 32:
				totalKey = 252;
				break;
			case 33:
				totalKey = 159;
				break;
			case 34:
				totalKey = 158;
				break;
			case 35:
				totalKey = 43;
				break;
			case 36:
				totalKey = 86;
				break;
			case 37:
				totalKey = 128;
				break;
			case 38:
				totalKey = 180;
				break;
			case 39:
				totalKey = 57;
				break;
			case 40:
				totalKey = 39;
				break;
			case 41:
				totalKey = 52;
				break;
			case 42:
				totalKey = 214;
				break;
			case 43:
				totalKey = 8;
				break;
			case 44:
				totalKey = 15;
				break;
			case 45:
				totalKey = 126;
				break;
			case 46:
				totalKey = 72;
				break;
			case 47:
				totalKey = 154;
				break;
			case 48:
				totalKey = 105;
				break;
			case 49:
				totalKey = 203;
				break;
			case 50:
				totalKey = 137;
				break;
			case 51:
				totalKey = 98;
				break;
			case 52:
				totalKey = 88;
				break;
			case 53:
				totalKey = 173;
				break;
			case 54:
				totalKey = 130;
				break;
			case 55:
				totalKey = 83;
				break;
			case 56:
				totalKey = 207;
				break;
			case 57:
				totalKey = 68;
				break;
			case 58:
				totalKey = 162;
				break;
			case 59:
				totalKey = 222;
				break;
			case 60:
				totalKey = 23;
				break;
			case 61:
				totalKey = 166;
				break;
			case 62:
				totalKey = 178;
				break;
			case 63:
				totalKey = 70;
				break;
			case 64:
				totalKey = 138;
				break;
			case 65:
				totalKey = 53;
				break;
			case 66:
				totalKey = 182;
				break;
			case 67:
				totalKey = 101;
				break;
			case 68:
				totalKey = 197;
				break;
			case 69:
				totalKey = 90;
				break;
			case 70:
				totalKey = 233;
				break;
			case 71:
				totalKey = 195;
				break;
			case 72:
				totalKey = 118;
				break;
			case 73:
				totalKey = 31;
				break;
			case 74:
				totalKey = 135;
				break;
			case 75:
				totalKey = 0;
				break;
			case 76:
				totalKey = 38;
				break;
			case 77:
				totalKey = 73;
				break;
			case 78:
				totalKey = 255;
				break;
			case 79:
				totalKey = 223;
				break;
			case 80:
				totalKey = 59;
				break;
			case 81:
				totalKey = 213;
				break;
			case 82:
				totalKey = 198;
				break;
			case 83:
				totalKey = 132;
				break;
			case 84:
				totalKey = 44;
				break;
			case 85:
				totalKey = 111;
				break;
			case 86:
				totalKey = 25;
				break;
			case 87:
				totalKey = 169;
				break;
			case 88:
				totalKey = 106;
				break;
			case 89:
				totalKey = 115;
				break;
			case 90:
				totalKey = 11;
				break;
			case 91:
				totalKey = 175;
				break;
			case 92:
				totalKey = 199;
				break;
			case 93:
				totalKey = 242;
				break;
			case 94:
				totalKey = 168;
				break;
			case 95:
				totalKey = 228;
				break;
			case 96:
				totalKey = 234;
				break;
			case 97:
				totalKey = 216;
				break;
			case 98:
				totalKey = 150;
				break;
			case 99:
				totalKey = 165;
				break;
			case 100:
				totalKey = 185;
				break;
			case 101:
				totalKey = 155;
				break;
			case 102:
				totalKey = 250;
				break;
			case 103:
				totalKey = 16;
				break;
			case 104:
				totalKey = 240;
				break;
			case 105:
				totalKey = 14;
				break;
			case 106:
				totalKey = 112;
				break;
			case 107:
				totalKey = 226;
				break;
			case 108:
				totalKey = 119;
				break;
			case 109:
				totalKey = 200;
				break;
			case 110:
				totalKey = 167;
				break;
			case 111:
				totalKey = 76;
				break;
			case 112:
				totalKey = 215;
				break;
			case 113:
				totalKey = 201;
				break;
			case 114:
				totalKey = 120;
				break;
			case 115:
				totalKey = 122;
				break;
			case 116:
				totalKey = 152;
				break;
			case 117:
				totalKey = 45;
				break;
			case 118:
				totalKey = 3;
				break;
			case 119:
				totalKey = 170;
				break;
			case 120:
				totalKey = 217;
				break;
			case 121:
				totalKey = 100;
				break;
			case 122:
				totalKey = 224;
				break;
			case 123:
				totalKey = 143;
				break;
			case 124:
				totalKey = 179;
				break;
			case 125:
				totalKey = 186;
				break;
			case 126:
				totalKey = 104;
				break;
			case 127:
				totalKey = 19;
				break;
			case 128:
				totalKey = 12;
				break;
			case 129:
				totalKey = 225;
				break;
			case 130:
				totalKey = 196;
				break;
			case 131:
				totalKey = 24;
				break;
			case 132:
				totalKey = 124;
				break;
			case 133:
				totalKey = 110;
				break;
			case 134:
				totalKey = 254;
				break;
			case 135:
				totalKey = 103;
				break;
			case 136:
				totalKey = 6;
				break;
			case 137:
				totalKey = 9;
				break;
			case 138:
				totalKey = 18;
				break;
			case 139:
				totalKey = 187;
				break;
			case 140:
				totalKey = 60;
				break;
			case 141:
				totalKey = 41;
				break;
			case 142:
				totalKey = 5;
				break;
			case 143:
				totalKey = 232;
				break;
			case 144:
				totalKey = 208;
				break;
			case 145:
				totalKey = 205;
				break;
			case 146:
				totalKey = 209;
				break;
			case 147:
				totalKey = 30;
				break;
			case 148:
				totalKey = 46;
				break;
			case 149:
				totalKey = 249;
				break;
			case 150:
				totalKey = 91;
				break;
			case 151:
				totalKey = 96;
				break;
			case 152:
				totalKey = 22;
				break;
			case 153:
				totalKey = 51;
				break;
			case 154:
				totalKey = 218;
				break;
			case 155:
				totalKey = 33;
				break;
			case 156:
				totalKey = 231;
				break;
			case 157:
				totalKey = 164;
				break;
			case 158:
				totalKey = 56;
				break;
			case 159:
				totalKey = 181;
				break;
			case 160:
				totalKey = 161;
				break;
			case 161:
				totalKey = 13;
				break;
			case 162:
				totalKey = 153;
				break;
			case 163:
				totalKey = 144;
				break;
			case 164:
				totalKey = 136;
				break;
			case 165:
				totalKey = 151;
				break;
			case 166:
				totalKey = 82;
				break;
			case 167:
				totalKey = 125;
				break;
			case 168:
				totalKey = 131;
				break;
			case 169:
				totalKey = 145;
				break;
			case 170:
				totalKey = 239;
				break;
			case 171:
				totalKey = 149;
				break;
			case 172:
				totalKey = 190;
				break;
			case 173:
				totalKey = 183;
				break;
			case 174:
				totalKey = 253;
				break;
			case 175:
				totalKey = 95;
				break;
			case 176:
				totalKey = 248;
				break;
			case 177:
				totalKey = 58;
				break;
			case 178:
				totalKey = 40;
				break;
			case 179:
				totalKey = 10;
				break;
			case 180:
				totalKey = 61;
				break;
			case 181:
				totalKey = 71;
				break;
			case 182:
				totalKey = 47;
				break;
			case 183:
				totalKey = 67;
				break;
			case 184:
				totalKey = 117;
				break;
			case 185:
				totalKey = 157;
				break;
			case 186:
				totalKey = 129;
				break;
			case 187:
				totalKey = 109;
				break;
			case 188:
				totalKey = 139;
				break;
			case 189:
				totalKey = 211;
				break;
			case 190:
				totalKey = 160;
				break;
			case 191:
				totalKey = 192;
				break;
			case 192:
				totalKey = 212;
				break;
			case 193:
				totalKey = 163;
				break;
			case 194:
				totalKey = 50;
				break;
			case 195:
				totalKey = 75;
				break;
			case 196:
				totalKey = 54;
				break;
			case 197:
				totalKey = 229;
				break;
			case 198:
				totalKey = 121;
				break;
			case 199:
				totalKey = 194;
				break;
			case 200:
				totalKey = 27;
				break;
			case 201:
				totalKey = 29;
				break;
			case 202:
				totalKey = 116;
				break;
			case 203:
				totalKey = 191;
				break;
			case 204:
				totalKey = 176;
				break;
			case 205:
				totalKey = 32;
				break;
			case 206:
				totalKey = 94;
				break;
			case 207:
				totalKey = 107;
				break;
			case 208:
				totalKey = 177;
				break;
			case 209:
				totalKey = 237;
				break;
			case 210:
				totalKey = 230;
				break;
			case 211:
				totalKey = 62;
				break;
			case 212:
				totalKey = 97;
				break;
			case 213:
				totalKey = 221;
				break;
			case 214:
				totalKey = 89;
				break;
			case 215:
				totalKey = 74;
				break;
			case 216:
				totalKey = 251;
				break;
			case 217:
				totalKey = 172;
				break;
			case 218:
				totalKey = 247;
				break;
			case 219:
				totalKey = 79;
				break;
			case 220:
				totalKey = 65;
				break;
			case 221:
				totalKey = 80;
				break;
			case 222:
				totalKey = 81;
				break;
			case 223:
				totalKey = 206;
				break;
			case 224:
				totalKey = 123;
				break;
			case 225:
				totalKey = 108;
				break;
			case 226:
				totalKey = 48;
				break;
			case 227:
				totalKey = 36;
				break;
			case 228:
				totalKey = 87;
				break;
			case 229:
				totalKey = 140;
				break;
			case 230:
				totalKey = 69;
				break;
			case 231:
				totalKey = 142;
				break;
			case 232:
				totalKey = 245;
				break;
			case 233:
				totalKey = 66;
				break;
			case 234:
				totalKey = 35;
				break;
			case 235:
				totalKey = 235;
				break;
			case 236:
				totalKey = 210;
				break;
			case 237:
				totalKey = 17;
				break;
			case 238:
				totalKey = 42;
				break;
			case 239:
				totalKey = 243;
				break;
			case 240:
				totalKey = 78;
				break;
			case 241:
				totalKey = 49;
				break;
			case 242:
				totalKey = 77;
				break;
			case 243:
				totalKey = 174;
				break;
			case 244:
				totalKey = 134;
				break;
			case 245:
				totalKey = 37;
				break;
			case 246:
				totalKey = 127;
				break;
			case 247:
				totalKey = 238;
				break;
			case 248:
				totalKey = 241;
				break;
			case 249:
				totalKey = 227;
				break;
			case 250:
				totalKey = 204;
				break;
			case 251:
				totalKey = 133;
				break;
			case 252:
				totalKey = 244;
				break;
			case 253:
				totalKey = 2;
				break;
			case 254:
				totalKey = 171;
				break;
			default:
				totalKey = 146;
				break;
		}
		// key1 and key2 are length's low and high bytes minus totalKey, wrapped into 0–255. For
		// example, a low byte of 10 with a base of 20 gives -10, which becomes 246.
		int idx1 = ((length & 0xff) - totalKey);
		int key1 = (idx1 < 0) ? idx1 + 256 : idx1;
		int idx2 = (((length & 0xFFFF) >>> 8) - totalKey);
		int key2 = (idx2 < 0) ? idx2 + 256 : idx2;
		int idx0 = 0;

		// Even positions use key1 and odd positions use key2. After each use the key is rotated
		// right by 3 within eight bits and XORed with the char just decoded, so each char depends
		// on the earlier chars of the same parity and decoding must start at position 0.
		while (idx0 < array.length) {
			if (idx0 % 2 == 0) {
				array[idx0] ^= key1;
				key1 = ((key1 >>> 3 | key1 << 5) ^ array[idx0]) & 0xff;
			} else {
				array[idx0] ^= key2;
				key2 = ((key2 >>> 3 | key2 << 5) ^ array[idx0]) & 0xff;
			}
			idx0++;
		}

		// Interning and caching make later calls return the same instance without decoding again.
		decryptedStrings[hash] = new String(array).intern();
		return decryptedStrings[hash];
	}
}
