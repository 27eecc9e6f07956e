package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import net.minecraft.aeh;
import net.minecraft.anm;
import net.minecraft.awa;
import net.minecraft.ci;
import net.minecraft.co;
import net.minecraft.client.em;

public class ClassResolver {

	public static final String classSuffix;
	private static Map cache;
	private static em minecraft;
	private static boolean initialized;
	private static Random random;
	private static boolean resolving;

	private static final String[] suffixes;
	public static final String mappedSuffix;
	public static final String sourcePrefix;
	public static final String targetPrefix;

	private static final String strings[];
	static {
		// Decode the string table: two blocks of length-prefixed chunks, each XORed with its own key
		String[] decoded = new String[62]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String[] blocks = { "", "" };
		char[] firstLengths = { '\u000f', '\f' };
		int[] keys = { 34, 61 };
		int[] masks = { 42, 95, 80, 81, 56, 95, 90 };
		for (int block = 0; block < blocks.length; block++) {
			String data = blocks[block];
			int length = data.length();
			char chunkLength = firstLengths[block];
			int pos = -1;
			while (!data.isEmpty()) {
				pos++;
				char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
				for (int k = 0; k < chars.length; k++) {
					chars[k] = (char) (chars[k] ^ (keys[block] ^ masks[k % 7]));
				}
				decoded[count++] = new String(chars).intern();
				if ((pos += chunkLength) >= length)
					break;
				chunkLength = data.charAt(pos);
			}
		}

		strings = decoded;
		mappedSuffix = strings[18];
		sourcePrefix = strings[25];
		classSuffix = strings[49];
		targetPrefix = strings[57];
		cache = new HashMap();
		minecraft = null;
		initialized = false;
		random = new Random();
		resolving = false;
		suffixes = new String[] { strings[26], strings[31], strings[51], strings[36], strings[1], strings[31], strings[30], strings[61], strings[33], strings[56] };
	}

	public static void applyPlayerState(awa entity, ci world) {
		if ((entity instanceof anm) && world != null) {
			anm player = (anm)entity;
			player.bD = player.f();
			player.bJ = world.d(player.bD);
			co server = SystemProps.getServerWorld();
			if (server != null) {
				awa serverEnt = server.a(entity.z());
				if (serverEnt instanceof anm) {
					anm serverPlayer = (anm)serverEnt;
					player.bG = ((int)(serverPlayer.l().getLeastSignificantBits() & 0x7FFFFFFFL));
				}
			}
		}
	}

	public static void applyToAllEntities(ci from, ci to) {
		boolean IS_DEBUG;
		IS_DEBUG = SystemProps.getEntityArray()!=null;
		if (to != null){
			Iterator iterator = to.O().iterator();
			do {
				if (!iterator.hasNext())
					break;
				Object obj = iterator.next();
				awa entity = (awa)obj;
				applyPlayerState(entity, to);
			} while (IS_DEBUG);
		}
	}

	public static aeh remap(aeh vanilla) {
		if (resolving)
			return vanilla;
		try {
			resolving = true;
			if (!initialized)
				initialize();
			if (minecraft == null)
				return vanilla;
			awa entity = minecraft.x;
			if (!(entity instanceof anm))
				return vanilla;
			anm player = (anm)entity;
			String origPath = vanilla.c();
			if (!origPath.startsWith(sourcePrefix))
				return vanilla;
			RandomBlockRules rules = lookup(vanilla);
			if (rules == null)
				return vanilla;
			return rules.pick(vanilla, player);

		} finally {
			resolving = false;
		}
	}

	private static RandomBlockRules lookup(aeh vanilla) {
		String key = vanilla.c();
		RandomBlockRules rules = (RandomBlockRules)cache.get(key);
		if (rules == null) {
			rules = resolveMapping(vanilla);
			cache.put(key, rules);
		}
		return rules;
	}

	private static RandomBlockRules resolveMapping(aeh vanilla) {
		String key = vanilla.c();

		// A matching properties file takes priority when it loads and validates
		aeh mappingLoc = findAlternate(vanilla);
		if (mappingLoc != null) {
			RandomBlockRules mapped = loadMapping(mappingLoc, vanilla);
			if (mapped != null) {
				return mapped;
			}
		}

		// Otherwise fall back to numbered alternatives next to the texture
		aeh candidates[] = collectCandidates(vanilla);
		return new RandomBlockRules(key, candidates);
	}

	private static RandomBlockRules loadMapping(aeh location, aeh vanilla) {
		try {
			String mappingLocation = location.c();
			SystemProps.log(strings[59] + vanilla.c() + strings[60] + mappingLocation);
			java.io.InputStream is = SystemProps.getResourceStream(location);
			if (is == null) {
				SystemProps.warn(strings[47] + mappingLocation);
				return null;
			}
			Properties props = new Properties();
			props.load(is);
			is.close();
			RandomBlockRules rules = new RandomBlockRules(props, mappingLocation, vanilla);
			if (!rules.validate(mappingLocation)) {
				return null;
			}
			return rules;
		}
		catch (java.io.FileNotFoundException e) {
			SystemProps.warn(strings[43] + vanilla.c());
			return null;
		}
		catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static aeh findAlternate(aeh vanilla) {
		aeh indexZero = toAlternatePrefix(vanilla);
		if (indexZero == null)
			return null;
		String domain = indexZero.a();
		String path = indexZero.c();
		String basePath;
		if (path.endsWith(classSuffix))
			basePath = path.substring(0, path.length() - classSuffix.length());
		else
			basePath = path;
		aeh fullMapping = new aeh(domain, basePath + mappedSuffix);
		if (SystemProps.hasResource(fullMapping))
			return fullMapping;
		basePath = stripSuffix(basePath);
		if (basePath == null)
			return null;
		fullMapping = new aeh(domain, basePath + mappedSuffix);
		if (SystemProps.hasResource(fullMapping))
			return fullMapping;
		else
			return null;
	}

	public static aeh toAlternatePrefix(aeh vanilla) {
		String path = vanilla.c();
		if (!path.startsWith(sourcePrefix))
			return null;
		String path2 = (new StringBuilder()).append(targetPrefix).append(path.substring(sourcePrefix.length())).toString();
		aeh result = new aeh(vanilla.a(), path2);
		return result;
	}

	public static aeh withIndex(aeh location, int i) {
		if (location == null)
			return null;
		String path = location.c();
		int dotIndex = path.lastIndexOf('.');
		if (dotIndex < 0)
			return null;
		String basePath = path.substring(0, dotIndex);
		String extension = path.substring(dotIndex);
		String indexedPath = basePath + i + extension;
		aeh indexedLoc = new aeh(location.a(), indexedPath);
		return indexedLoc;
	}

	private static String stripSuffix(String basePath) {
		boolean IS_DEBUG = SystemProps.getEntityArray() != null;
		String arr$[] = suffixes;
		int len$ = arr$.length;
		for (int i$ = 0; i$ < len$; i$++) {
			String suffix = arr$[i$];
			if (basePath.endsWith(suffix))
				return basePath.substring(0, basePath.length() - suffix.length());
			if (!IS_DEBUG) {
				break;
			}
		}
		return null;
	}

	private static aeh[] collectCandidates(aeh baseline) {
		List list = new ArrayList();
		boolean IS_DEBUG = SystemProps.getEntityArray() != null;
		list.add(baseline);
		aeh indexZero = toAlternatePrefix(baseline);
		if (indexZero == null)
			return null;
		for (int i = 1; i < list.size() + 10; i++) {
			aeh pngLoc = withIndex(indexZero, i + 1);
			boolean exists = SystemProps.hasResource(pngLoc);
			if (!IS_DEBUG)
				return null;
			if (exists)
				list.add(pngLoc);
		}

		if (list.size() <= 1)
			return null;
		else {
			aeh rules[] = (aeh[])list.toArray(new aeh[list.size()]);
			SystemProps.log(strings[59] + baseline.c() + strings[60] + rules.length);
			return rules;
		}
	}

	public static void clearCache() {
		cache.clear();
		if (SystemProps.isReady())
			initialize();
	}

	private static void initialize() {
		boolean IS_DEBUG = SystemProps.getEntityArray() != null;
		minecraft = SystemProps.getMinecraft();
		if (minecraft == null)
			return;
		initialized = true;
		List blocklist = new ArrayList();
		blocklist.add(strings[54]);
		blocklist.add(strings[42]);
		blocklist.add(strings[55]);
		blocklist.add(strings[46]);
		blocklist.add(strings[5]);
		blocklist.add(strings[52]);
		blocklist.add(strings[21]);
		blocklist.add(strings[58]);
		blocklist.add(strings[16]);
		blocklist.add(strings[0]);
		blocklist.add(strings[22]);
		blocklist.add(strings[28]);
		blocklist.add(strings[39]);
		blocklist.add(strings[17]);
		blocklist.add(strings[35]);
		blocklist.add(strings[53]);
		blocklist.add(strings[50]);
		blocklist.add(strings[12]);
		blocklist.add(strings[45]);
		blocklist.add(strings[48]);
		blocklist.add(strings[8]);
		blocklist.add(strings[2]);
		blocklist.add(strings[29]);
		blocklist.add(strings[40]);
		blocklist.add(strings[23]);
		blocklist.add(strings[13]);
		blocklist.add(strings[11]);
		blocklist.add(strings[24]);
		blocklist.add(strings[7]);
		blocklist.add(strings[9]);
		blocklist.add(strings[32]);
		blocklist.add(strings[4]);
		blocklist.add(strings[41]);
		blocklist.add(strings[44]);
		blocklist.add(strings[34]);
		blocklist.add(strings[37]);
		blocklist.add(strings[19]);
		blocklist.add(strings[38]);
		blocklist.add(strings[10]);
		blocklist.add(strings[20]);
		blocklist.add(strings[27]);
		blocklist.add(strings[15]);
		blocklist.add(strings[6]);
		blocklist.add(strings[3]);
		for (int index = 0; index < blocklist.size(); index++) {
			String name = (String)blocklist.get(index);
			String texName = (new StringBuilder()).append(sourcePrefix).append(name).append(classSuffix).toString();
			aeh vanillaLoc = new aeh(texName);
			if (!SystemProps.hasResource(vanillaLoc))
				SystemProps.warn(strings[14] + vanillaLoc);
			lookup(vanillaLoc);
			if (!IS_DEBUG) {
				break;
			}
		}
	}

}
