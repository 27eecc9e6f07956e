/*
 * Swaps the quads of horizontal faces of three block kinds for quads built from configurable
 * sprites, depending on the blocks at nearby positions. reload clears the state and runs
 * loadConfig, which looks up five default sprites, marks them loaded, then optionally reads a
 * properties resource that overrides seven boolean switches and the five sprite names.
 * resolveSprites must run afterwards: it turns the sprites into four quad sets through
 * SpriteModels and sets ready, and until then filterFaces passes every list through unchanged.
 * filterFaces dispatches on the block's class to one of three rule methods, each returning either
 * the caller's list or a replacement quad list. Every text constant comes from decodeString, which
 * decodes and caches entries of a table built in the static initializer.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import net.minecraft.E3;
import net.minecraft.EN;
import net.minecraft.client.RM;
import net.minecraft.client.X8;
import net.minecraft.client.oS;
import net.minecraft.d4;
import net.minecraft.jb;
import net.minecraft.wO;
import net.minecraft.wS;
import net.minecraft.xE;
import net.minecraft.yw;

public class FaceCullingRules {
	/**
	 * Switches read from the properties resource. loadConfig resets six of them to true before
	 * reading; each one gates whether a rule method may return a replacement list.
	 */
	private static boolean grassEnabled = true;
	private static boolean snowEnabled = true;
	private static boolean podzolEnabled = true;
	private static boolean topEnabled = true;
	private static boolean topRuleActive = true;
	private static boolean podzolRuleActive = true;
	private static boolean grassRuleActive = false;
	/**
	 * Sprites looked up from the resource manager in loadConfig. resolveSprites reads them only
	 * after loaded is set.
	 */
	private static oS topSprite;
	private static oS bottomSprite;
	private static oS sideSprite;
	private static oS podzolSprite;
	private static oS snowSprite;
	/**
	 * Set by loadConfig once the default sprites are assigned, so it is true even when the
	 * properties resource is absent or fails to read.
	 */
	private static boolean loaded = false;
	/**
	 * Quad sets built by resolveSprites. topQuads comes from sideSprite and sideQuads from
	 * snowSprite, so a field's name does not match the sprite behind it.
	 */
	private static X8 grassQuads;
	private static X8 topQuads;
	private static X8 podzolQuads;
	private static X8 sideQuads;
	/**
	 * Gate checked by filterFaces. It is set only after resolveSprites has built all four quad
	 * sets and is cleared by every reload.
	 */
	private static boolean ready = false;
	/**
	 * Assigned by decodeString at the end of the static initializer, after stringTable and
	 * decodedCache exist.
	 */
	private static final String nameKeyOne;
	private static final String nameKeyTwo;
	private static final String nameKeyThree;
	private static final String nameKeyFour;
	private static final String nameKeyFive;
	/**
	 * Encoded strings filled by the static initializer, and their decoded, interned forms filled
	 * lazily by decodeString. Both arrays have 36 slots and share the same index.
	 */
	private static final String[] stringTable;
	private static final String[] decodedCache;

	/**
	 * Clears both flags first, so filterFaces stops substituting quads until resolveSprites runs
	 * again after the new config is loaded.
	 */
	public static void reload(RM reloadableResourceManager) {
		loaded = false;
		ready = false;
		loadConfig(reloadableResourceManager);
	}

	/**
	 * Does nothing unless loadConfig has run. When grassRuleActive is true, the quads from
	 * bottomSprite are combined ahead of those from topSprite in grassQuads. The integer passed to
	 * fromSprite differs per set and is handed through as is.
	 */
	public static void resolveSprites() {
		if (loaded) {
			grassQuads = SpriteModels.fromSprite(topSprite, 0);
			if (grassRuleActive) {
				grassQuads = SpriteModels.combine(SpriteModels.fromSprite(bottomSprite, -1), grassQuads);
			}
			topQuads = SpriteModels.fromSprite(sideSprite, -1);
			podzolQuads = SpriteModels.fromSprite(podzolSprite, 0);
			sideQuads = SpriteModels.fromSprite(snowSprite, -1);
			ready = true;
		}
	}

	/**
	 * Defaults are assigned before the resource is opened. A missing resource, a null stream or an
	 * IOException therefore leaves the default sprites and the reset switches in place, and loaded
	 * stays true.
	 */
	private static void loadConfig(RM reloadableResourceManager) {
		grassEnabled = true;
		snowEnabled = true;
		podzolEnabled = true;
		topEnabled = true;
		topRuleActive = true;
		podzolRuleActive = true;
		topSprite = reloadableResourceManager.T(new EN(FaceCullingRules.decodeString(-18251, -30303)));
		bottomSprite = reloadableResourceManager.T(new EN(FaceCullingRules.decodeString(-18268, -24084)));
		sideSprite = reloadableResourceManager.T(new EN(FaceCullingRules.decodeString(-18271, -22360)));
		podzolSprite = reloadableResourceManager.T(new EN(FaceCullingRules.decodeString(-18244, 21247)));
		snowSprite = reloadableResourceManager.T(new EN(FaceCullingRules.decodeString(-18270, -18958)));
		loaded = true;
		String path = FaceCullingRules.decodeString(-18241, 8145);
		try {
			EN location = new EN(path);
			// The resource is optional: when d4.h reports it absent, the method returns with the
			// defaults.
			if (!d4.h(location)) {
				return;
			}
			InputStream inputStream = d4.g(location);
			if (inputStream == null) {
				return;
			}
			// The result of d4.t only chooses which of two log prefixes is written before the
			// path.
			boolean sourceFlag = d4.t(location);
			if (sourceFlag) {
				d4.X(FaceCullingRules.decodeString(-18246, -31986) + path);
			} else {
				d4.X(FaceCullingRules.decodeString(-18266, -28204) + path);
			}
			// The properties are loaded into an OrderedProperties instance and the stream is
			// closed after load. Every key missing from the file keeps the default passed to
			// readBoolean or loadSprite.
			Properties properties = new OrderedProperties();
			properties.load(inputStream);
			inputStream.close();
			grassEnabled = FaceCullingRules.readBoolean(properties, FaceCullingRules.decodeString(-18252, 12504), true);
			snowEnabled = FaceCullingRules.readBoolean(properties, FaceCullingRules.decodeString(-18242, -3296), true);
			podzolEnabled = FaceCullingRules.readBoolean(properties, FaceCullingRules.decodeString(-18247, 21599), true);
			topEnabled = FaceCullingRules.readBoolean(properties, FaceCullingRules.decodeString(-18250, -32451), true);
			topRuleActive = FaceCullingRules.readBoolean(properties, FaceCullingRules.decodeString(-18267, -22782), true);
			podzolRuleActive = FaceCullingRules.readBoolean(properties, FaceCullingRules.decodeString(-18255, -17231), true);
			// Unlike the other six switches, this one defaults to false when its key is missing.
			grassRuleActive = FaceCullingRules.readBoolean(properties, FaceCullingRules.decodeString(-18256, 30646), false);
			topSprite = loadSprite(properties, FaceCullingRules.decodeString(-18264, -9539), FaceCullingRules.decodeString(-18263, 4790), reloadableResourceManager);
			bottomSprite = loadSprite(properties, FaceCullingRules.decodeString(-18253, -26974), FaceCullingRules.decodeString(-18245, -29653), reloadableResourceManager);
			sideSprite = loadSprite(properties, FaceCullingRules.decodeString(-18274, 25780), FaceCullingRules.decodeString(-18276, -26045), reloadableResourceManager);
			podzolSprite = loadSprite(properties, FaceCullingRules.decodeString(-18257, 10746), FaceCullingRules.decodeString(-18265, -29090), reloadableResourceManager);
			snowSprite = loadSprite(properties, FaceCullingRules.decodeString(-18269, 7756), FaceCullingRules.decodeString(-18273, -8146), reloadableResourceManager);
		} catch (IOException exception) {
			// Logs the path, the exception class and its message. Values assigned before the
			// failure stay in effect.
			d4.P(FaceCullingRules.decodeString(-18262, 30917) + path + FaceCullingRules.decodeString(-18248, -4661) + exception.getClass().getName() + FaceCullingRules.decodeString(-18258, -8999) + exception.getMessage());
		}
	}

	/**
	 * Takes the sprite name from the property, or the default when the key is missing. It then
	 * checks that a location built from a decoded prefix, the name and a decoded suffix exists. If
	 * that location is absent, it logs it and falls back to the default name. The sprite is looked
	 * up by the bare name, not by the prefixed location that was checked.
	 */
	private static oS loadSprite(Properties properties, String key, String defaultName, RM reloadableResourceManager) {
		String name = properties.getProperty(key);
		if (name == null) {
			name = defaultName;
		}
		EN location = new EN(FaceCullingRules.decodeString(-18254, 28062) + name + FaceCullingRules.decodeString(-18275, 19600));
		if (!d4.h(location)) {
			d4.P(FaceCullingRules.decodeString(-18249, -5123) + location);
			name = defaultName;
		}
		location = new EN(name);
		return reloadableResourceManager.T(location);
	}

	/**
	 * Returns the caller's list untouched for UP and DOWN faces, before resolveSprites has run,
	 * and for any block that is not a T3, Tt or Tq. Otherwise it hands off to the matching rule
	 * method, tested in that order. For example, a Tq block asked for a side face goes to
	 * addSideFaces.
	 */
	public static List filterFaces(wS blockAndTintGetter, xE blockState, net.minecraft.Pg blockPos, E3 direction, List list) {
		if (direction == E3.UP || direction == E3.DOWN) {
			return list;
		}
		if (!ready) {
			return list;
		}
		yw block = blockState.d();
		boolean isType = block instanceof net.minecraft.T3;
		if (isType) {
			return FaceCullingRules.addTopFaces(blockAndTintGetter, blockState, blockPos, direction, list);
		}
		isType = block instanceof net.minecraft.Tt;
		if (isType) {
			return FaceCullingRules.addPodzolFaces(blockAndTintGetter, blockState, blockPos, direction, list);
		}
		isType = block instanceof net.minecraft.Tq;
		if (isType) {
			return FaceCullingRules.addSideFaces(blockAndTintGetter, blockState, blockPos, direction, list);
		}
		return list;
	}

	/**
	 * Any replacement comes from x(direction) on one quad set and is returned in place of list,
	 * never merged with it. The block at blockPos.i() counts as covering when it is jb.Tf or
	 * jb.Tu.
	 */
	private static List addTopFaces(wS blockAndTintGetter, xE blockState, net.minecraft.Pg blockPos, E3 direction, List list) {
		yw above = blockAndTintGetter.k(blockPos.i()).d();
		boolean covered = above == jb.Tf || above == jb.Tu;
		// When d4.J() is true, a replacement also requires a matching block beside the face. When
		// it is false, only the switches and the covering test decide.
		boolean checkNeighbors = d4.J();
		if (checkNeighbors) {
			if (covered) {
				if (!topRuleActive) {
					return list;
				}
				// A covered block gets sideQuads only if the horizontal neighbour in the face's
				// direction is jb.Tu.
				if (FaceCullingRules.neighborState(blockPos, direction, blockAndTintGetter) != jb.Tu) {
					return list;
				}
				return sideQuads.x(direction);
			}
			// An uncovered block gets topQuads only when snowEnabled is set and the block beside
			// the position blockPos.Q() in that direction is jb.TH.
			if (!snowEnabled || FaceCullingRules.neighborState(blockPos.Q(), direction, blockAndTintGetter) != jb.TH) {
				return list;
			}
			return topQuads.x(direction);
		}
		// Without the neighbour check, covering picks sideQuads under topRuleActive, and otherwise
		// topQuads is used whenever snowEnabled is set.
		if (covered) {
			if (!topRuleActive) {
				return list;
			}
			return sideQuads.x(direction);
		}
		if (snowEnabled) {
			return topQuads.x(direction);
		}
		return list;
	}

	/**
	 * Applies only when the state's Tt.Y property is wO.PODZOL. The block above is looked up
	 * before that test but is used only after it passes.
	 */
	private static List addPodzolFaces(wS blockAndTintGetter, xE blockState, net.minecraft.Pg blockPos, E3 direction, List list) {
		yw above = FaceCullingRules.neighborState(blockPos, E3.UP, blockAndTintGetter);
		if (blockState.S(net.minecraft.Tt.Y) != wO.PODZOL) {
			return list;
		}
		// Covering here uses the block found in the UP direction, whereas the other two rule
		// methods read the position from blockPos.i().
		boolean covered = above == jb.Tf || above == jb.Tu;
		boolean checkNeighbors = d4.J();
		if (checkNeighbors) {
			if (covered) {
				if (!podzolRuleActive) {
					return list;
				}
				if (FaceCullingRules.neighborState(blockPos, direction, blockAndTintGetter) != jb.Tu) {
					return list;
				}
				return sideQuads.x(direction);
			}
			if (podzolEnabled) {
				// The neighbour must be the block jb.kI with its Tt.Y property also set to PODZOL.
				// A neighbour with any other Tt.Y value leaves the list unchanged.
				xE sideState = blockAndTintGetter.k(blockPos.Q().V(direction));
				if (sideState.d() == jb.kI && sideState.S(net.minecraft.Tt.Y) == wO.PODZOL) {
					return podzolQuads.x(direction);
				}
			}
			return list;
		}
		// Without the neighbour check, podzolQuads is used for every uncovered face while
		// podzolEnabled is set.
		if (covered) {
			if (!podzolRuleActive) {
				return list;
			}
			return sideQuads.x(direction);
		}
		if (podzolEnabled) {
			return podzolQuads.x(direction);
		}
		return list;
	}

	/**
	 * Follows the same pattern as addTopFaces, but the covered case is gated by topEnabled and the
	 * uncovered case by grassEnabled, using grassQuads.
	 */
	private static List addSideFaces(wS blockAndTintGetter, xE blockState, net.minecraft.Pg blockPos, E3 direction, List list) {
		yw above = blockAndTintGetter.k(blockPos.i()).d();
		boolean covered = above == jb.Tf || above == jb.Tu;
		boolean checkNeighbors = d4.J();
		if (checkNeighbors) {
			if (covered) {
				if (!topEnabled) {
					return list;
				}
				if (FaceCullingRules.neighborState(blockPos, direction, blockAndTintGetter) != jb.Tu) {
					return list;
				}
				return sideQuads.x(direction);
			}
			// With the neighbour check on, an uncovered block gets grassQuads only when the block
			// beside blockPos.Q() in the face's direction is jb.kT.
			if (!grassEnabled || FaceCullingRules.neighborState(blockPos.Q(), direction, blockAndTintGetter) != jb.kT) {
				return list;
			}
			return grassQuads.x(direction);
		}
		if (covered) {
			if (!topEnabled) {
				return list;
			}
			return sideQuads.x(direction);
		}
		if (grassEnabled) {
			return grassQuads.x(direction);
		}
		return list;
	}

	/**
	 * Returns the block of the state one step from blockPos in the given direction. It is used for
	 * horizontal faces and, in addPodzolFaces, for UP.
	 */
	private static yw neighborState(net.minecraft.Pg blockPos, E3 direction, wS blockAndTintGetter) {
		return blockAndTintGetter.k(blockPos.V(direction)).d();
	}

	/**
	 * Boolean.parseBoolean treats only "true", in any case, as true. So "TRUE" yields true, while
	 * "yes" or "1" yield false rather than the default. The default is returned only when the key
	 * is missing.
	 */
	private static boolean readBoolean(Properties properties, String key, boolean defaultValue) {
		String value = properties.getProperty(key);
		if (value == null) {
			return defaultValue;
		}
		return Boolean.parseBoolean(value);
	}

	// Decodes the table entry selected by id, caching the result
	private static String decodeString(int id, int seed) {
		// Maps the id to a table slot by XOR with a fixed mask, keeping the low 16 bits. For
		// example, -18251 is 0xFFFFB8B5, and XOR with 0xFFFFB8BE gives 0xB, which is slot 11.
		int i = (id ^ 0xFFFFB8BE) & 0xFFFF;
		// Each slot is decoded once. Later calls return the cached, interned string and ignore the
		// seed.
		if (decodedCache[i] == null) {
			char[] chars = stringTable[i].toCharArray();
			// The low byte of the entry's first char selects a substituted base value from the
			// switch below. That first char is itself XORed along with the rest afterwards.
			int base = chars[0] & 0xFF;
			switch (base) {
				case 0: {
					base = 117;
					break;
				}
				case 1: {
					base = 207;
					break;
				}
				case 2: {
					base = 190;
					break;
				}
				case 3: {
					base = 79;
					break;
				}
				case 4: {
					base = 50;
					break;
				}
				case 5: {
					base = 147;
					break;
				}
				case 6: {
					base = 195;
					break;
				}
				case 7: {
					base = 141;
					break;
				}
				case 8: {
					base = 146;
					break;
				}
				case 9: {
					base = 54;
					break;
				}
				case 10: {
					base = 115;
					break;
				}
				case 11: {
					base = 192;
					break;
				}
				case 12: {
					base = 9;
					break;
				}
				case 13: {
					base = 134;
					break;
				}
				case 14: {
					base = 37;
					break;
				}
				case 15: {
					base = 86;
					break;
				}
				case 16: {
					base = 188;
					break;
				}
				case 17: {
					base = 178;
					break;
				}
				case 18: {
					base = 148;
					break;
				}
				case 19: {
					base = 16;
					break;
				}
				case 20: {
					base = 162;
					break;
				}
				case 21: {
					base = 231;
					break;
				}
				case 22: {
					base = 85;
					break;
				}
				case 23: {
					base = 170;
					break;
				}
				case 24: {
					base = 81;
					break;
				}
				case 25: {
					base = 118;
					break;
				}
				case 26: {
					base = 96;
					break;
				}
				case 27: {
					base = 71;
					break;
				}
				case 28: {
					base = 24;
					break;
				}
				case 29: {
					base = 17;
					break;
				}
				case 30: {
					base = 208;
					break;
				}
				case 31: {
					base = 57;
					break;
				}
				case 32: {
					base = 238;
					break;
				}
				case 33: {
					base = 40;
					break;
				}
				case 34: {
					base = 137;
					break;
				}
				case 35: {
					base = 236;
					break;
				}
				case 36: {
					base = 77;
					break;
				}
				case 37: {
					base = 249;
					break;
				}
				case 38: {
					base = 51;
					break;
				}
				case 39: {
					base = 177;
					break;
				}
				case 40: {
					base = 199;
					break;
				}
				case 41: {
					base = 168;
					break;
				}
				case 42: {
					base = 64;
					break;
				}
				case 43: {
					base = 28;
					break;
				}
				case 44: {
					base = 212;
					break;
				}
				case 45: {
					base = 61;
					break;
				}
				case 46: {
					base = 252;
					break;
				}
				case 47: {
					base = 152;
					break;
				}
				case 48: {
					base = 49;
					break;
				}
				case 49: {
					base = 202;
					break;
				}
				case 50: {
					base = 122;
					break;
				}
				case 51: {
					base = 66;
					break;
				}
				case 52: {
					base = 169;
					break;
				}
				case 53: {
					base = 215;
					break;
				}
				case 54: {
					base = 233;
					break;
				}
				case 55: {
					base = 136;
					break;
				}
				case 56: {
					base = 183;
					break;
				}
				case 57: {
					base = 6;
					break;
				}
				case 58: {
					base = 145;
					break;
				}
				case 59: {
					base = 213;
					break;
				}
				case 60: {
					base = 31;
					break;
				}
				case 61: {
					base = 58;
					break;
				}
				case 62: {
					base = 254;
					break;
				}
				case 63: {
					base = 193;
					break;
				}
				case 64: {
					base = 56;
					break;
				}
				case 65: {
					base = 23;
					break;
				}
				case 66: {
					base = 163;
					break;
				}
				case 67: {
					base = 184;
					break;
				}
				case 68: {
					base = 38;
					break;
				}
				case 69: {
					base = 144;
					break;
				}
				case 70: {
					base = 114;
					break;
				}
				case 71: {
					base = 35;
					break;
				}
				case 72: {
					base = 127;
					break;
				}
				case 73: {
					base = 70;
					break;
				}
				case 74: {
					base = 89;
					break;
				}
				case 75: {
					base = 8;
					break;
				}
				case 76: {
					base = 106;
					break;
				}
				case 77: {
					base = 203;
					break;
				}
				case 78: {
					base = 94;
					break;
				}
				case 79: {
					base = 181;
					break;
				}
				case 80: {
					base = 180;
					break;
				}
				case 81: {
					base = 104;
					break;
				}
				case 82: {
					base = 76;
					break;
				}
				case 83: {
					base = 126;
					break;
				}
				case 84: {
					base = 211;
					break;
				}
				case 85: {
					base = 19;
					break;
				}
				case 86: {
					base = 99;
					break;
				}
				case 87: {
					base = 129;
					break;
				}
				case 88: {
					base = 149;
					break;
				}
				case 89: {
					base = 120;
					break;
				}
				case 90: {
					base = 112;
					break;
				}
				case 91: {
					base = 10;
					break;
				}
				case 92: {
					base = 82;
					break;
				}
				case 93: {
					base = 227;
					break;
				}
				case 94: {
					base = 73;
					break;
				}
				case 95: {
					base = 72;
					break;
				}
				case 96: {
					base = 123;
					break;
				}
				case 97: {
					base = 243;
					break;
				}
				case 98: {
					base = 29;
					break;
				}
				case 99: {
					base = 105;
					break;
				}
				case 100: {
					base = 59;
					break;
				}
				case 101: {
					base = 229;
					break;
				}
				case 102: {
					base = 221;
					break;
				}
				case 103: {
					base = 155;
					break;
				}
				case 104: {
					base = 109;
					break;
				}
				case 105: {
					base = 13;
					break;
				}
				case 106: {
					base = 103;
					break;
				}
				case 107: {
					base = 44;
					break;
				}
				case 108: {
					base = 67;
					break;
				}
				case 109: {
					base = 187;
					break;
				}
				case 110: {
					base = 42;
					break;
				}
				case 111: {
					base = 34;
					break;
				}
				case 112: {
					base = 174;
					break;
				}
				case 113: {
					base = 41;
					break;
				}
				case 114: {
					base = 90;
					break;
				}
				case 115: {
					base = 247;
					break;
				}
				case 116: {
					base = 84;
					break;
				}
				case 117: {
					base = 53;
					break;
				}
				case 118: {
					base = 189;
					break;
				}
				case 119: {
					base = 128;
					break;
				}
				case 120: {
					base = 219;
					break;
				}
				case 121: {
					base = 250;
					break;
				}
				case 122: {
					base = 22;
					break;
				}
				case 123: {
					base = 230;
					break;
				}
				case 124: {
					base = 204;
					break;
				}
				case 125: {
					base = 11;
					break;
				}
				case 126: {
					base = 135;
					break;
				}
				case 127: {
					base = 218;
					break;
				}
				case 128: {
					base = 0;
					break;
				}
				case 129: {
					base = 225;
					break;
				}
				case 130: {
					base = 65;
					break;
				}
				case 131: {
					base = 7;
					break;
				}
				case 132: {
					base = 186;
					break;
				}
				case 133: {
					base = 138;
					break;
				}
				case 134: {
					base = 239;
					break;
				}
				case 135: {
					base = 222;
					break;
				}
				case 136: {
					base = 69;
					break;
				}
				case 137: {
					base = 234;
					break;
				}
				case 138: {
					base = 46;
					break;
				}
				case 139: {
					base = 179;
					break;
				}
				case 140: {
					base = 167;
					break;
				}
				case 141: {
					base = 206;
					break;
				}
				case 142: {
					base = 36;
					break;
				}
				case 143: {
					base = 25;
					break;
				}
				case 144: {
					base = 228;
					break;
				}
				case 145: {
					base = 33;
					break;
				}
				case 146: {
					base = 158;
					break;
				}
				case 147: {
					base = 142;
					break;
				}
				case 148: {
					base = 150;
					break;
				}
				case 149: {
					base = 164;
					break;
				}
				case 150: {
					base = 108;
					break;
				}
				case 151: {
					base = 143;
					break;
				}
				case 152: {
					base = 196;
					break;
				}
				case 153: {
					base = 251;
					break;
				}
				case 154: {
					base = 198;
					break;
				}
				case 155: {
					base = 223;
					break;
				}
				case 156: {
					base = 52;
					break;
				}
				case 157: {
					base = 97;
					break;
				}
				case 158: {
					base = 45;
					break;
				}
				case 159: {
					base = 98;
					break;
				}
				case 160: {
					base = 110;
					break;
				}
				case 161: {
					base = 26;
					break;
				}
				case 162: {
					base = 107;
					break;
				}
				case 163: {
					base = 139;
					break;
				}
				case 164: {
					base = 30;
					break;
				}
				case 165: {
					base = 151;
					break;
				}
				case 166: {
					base = 80;
					break;
				}
				case 167: {
					base = 209;
					break;
				}
				case 168: {
					base = 15;
					break;
				}
				case 169: {
					base = 111;
					break;
				}
				case 170: {
					base = 216;
					break;
				}
				case 171: {
					base = 171;
					break;
				}
				case 172: {
					base = 253;
					break;
				}
				case 173: {
					base = 160;
					break;
				}
				case 174: {
					base = 232;
					break;
				}
				case 175: {
					base = 124;
					break;
				}
				case 176: {
					base = 237;
					break;
				}
				case 177: {
					base = 201;
					break;
				}
				case 178: {
					base = 62;
					break;
				}
				case 179: {
					base = 165;
					break;
				}
				case 180: {
					base = 101;
					break;
				}
				case 181: {
					base = 154;
					break;
				}
				case 182: {
					base = 226;
					break;
				}
				case 183: {
					base = 197;
					break;
				}
				case 184: {
					base = 245;
					break;
				}
				case 185: {
					base = 132;
					break;
				}
				case 186: {
					base = 217;
					break;
				}
				case 187: {
					base = 20;
					break;
				}
				case 188: {
					base = 157;
					break;
				}
				case 189: {
					base = 119;
					break;
				}
				case 190: {
					base = 185;
					break;
				}
				case 191: {
					base = 235;
					break;
				}
				case 192: {
					base = 194;
					break;
				}
				case 193: {
					base = 12;
					break;
				}
				case 194: {
					base = 173;
					break;
				}
				case 195: {
					base = 220;
					break;
				}
				case 196: {
					base = 43;
					break;
				}
				case 197: {
					base = 161;
					break;
				}
				case 198: {
					base = 133;
					break;
				}
				case 199: {
					base = 1;
					break;
				}
				case 200: {
					base = 102;
					break;
				}
				case 201: {
					base = 191;
					break;
				}
				case 202: {
					base = 75;
					break;
				}
				case 203: {
					base = 55;
					break;
				}
				case 204: {
					base = 140;
					break;
				}
				case 205: {
					base = 125;
					break;
				}
				case 206: {
					base = 130;
					break;
				}
				case 207: {
					base = 74;
					break;
				}
				case 208: {
					base = 48;
					break;
				}
				case 209: {
					base = 159;
					break;
				}
				case 210: {
					base = 214;
					break;
				}
				case 211: {
					base = 210;
					break;
				}
				case 212: {
					base = 172;
					break;
				}
				case 213: {
					base = 240;
					break;
				}
				case 214: {
					base = 244;
					break;
				}
				case 215: {
					base = 4;
					break;
				}
				case 216: {
					base = 224;
					break;
				}
				case 217: {
					base = 27;
					break;
				}
				case 218: {
					base = 39;
					break;
				}
				case 219: {
					base = 176;
					break;
				}
				case 220: {
					base = 5;
					break;
				}
				case 221: {
					base = 131;
					break;
				}
				case 222: {
					base = 241;
					break;
				}
				case 223: {
					base = 175;
					break;
				}
				case 224: {
					base = 248;
					break;
				}
				case 225: {
					base = 166;
					break;
				}
				case 226: {
					base = 47;
					break;
				}
				case 227: {
					base = 18;
					break;
				}
				case 228: {
					base = 200;
					break;
				}
				case 229: {
					base = 60;
					break;
				}
				case 230: {
					base = 246;
					break;
				}
				case 231: {
					base = 21;
					break;
				}
				case 232: {
					base = 205;
					break;
				}
				case 233: {
					base = 156;
					break;
				}
				case 234: {
					base = 87;
					break;
				}
				case 235: {
					base = 153;
					break;
				}
				case 236: {
					base = 113;
					break;
				}
				case 237: {
					base = 116;
					break;
				}
				case 238: {
					base = 121;
					break;
				}
				case 239: {
					base = 88;
					break;
				}
				case 240: {
					base = 92;
					break;
				}
				case 241: {
					base = 91;
					break;
				}
				case 242: {
					base = 255;
					break;
				}
				case 243: {
					base = 100;
					break;
				}
				case 244: {
					base = 63;
					break;
				}
				case 245: {
					base = 78;
					break;
				}
				case 246: {
					base = 95;
					break;
				}
				case 247: {
					base = 2;
					break;
				}
				case 248: {
					base = 242;
					break;
				}
				case 249: {
					base = 14;
					break;
				}
				case 250: {
					base = 3;
					break;
				}
				case 251: {
					base = 93;
					break;
				}
				case 252: {
					base = 68;
					break;
				}
				case 253: {
					base = 83;
					break;
				}
				case 254: {
					base = 32;
					break;
				}
				default: {
					base = 54 + 128;
				}
			}
			// The two keys are the seed's low byte and second byte, each minus base and wrapped
			// into 0 to 255. For example, seed -30303 masks to 0x89A1, so a base of 200 gives 161
			// - 200 + 256 = 217 for the even key and 137 - 200 + 256 = 193 for the odd key.
			int evenKey = (seed & 0xFF) - base;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((seed & 0xFFFF) >>> 8) - base;
			if (oddKey < 0) {
				oddKey += 256;
			}
			int index = 0;
			// Even and odd positions use separate running keys. After each char is XORed, its key
			// is rotated right by 3 within 8 bits and XORed with the decoded char, so every later
			// char depends on the ones before it. For example, a key of 1 rotates to 32.
			while (index < chars.length) {
				if (index % 2 == 0) {
					chars[index] = (char)(chars[index] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xFF;
				} else {
					chars[index] = (char)(chars[index] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xFF;
				}
				++index;
			}
			// Interning makes repeated lookups of the same slot return the same String instance.
			FaceCullingRules.decodedCache[i] = new String(chars).intern();
		}
		return FaceCullingRules.decodedCache[i];
	}

	static {
		// The table size must match decodedCache and the slot range that decodeString produces.
		String[] encoded = new String[36];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		// The first chunk has no length prefix and uses this initial length. Starting offset at -1
		// lets the increment at the top of the loop land on index 0.
		int chunkLength = 8;
		int offset = -1;
		// Unpacks the length-prefixed chunks of the packed strings into the table
		outer:
		while (true) {
			// Chunks of the first packed stream are unmasked with key 97. The second stream uses
			// 91.
			int key = 97;
			offset++;
			String chunk = packed.substring(offset, offset + chunkLength);
			int pass = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				int pos = 0;
				// Each char is XORed with the key combined with one of seven masks, chosen by its
				// position modulo 7. For example, position 0 under key 97 uses 97 ^ 29 = 124.
				do {
					int mask;
					switch (pos % 7) {
						case 0: {
							mask = 29;
							break;
						}
						case 1: {
							mask = 59;
							break;
						}
						case 2: {
							mask = 25;
							break;
						}
						case 3: {
							mask = 114;
							break;
						}
						case 4: {
							mask = 32;
							break;
						}
						case 5: {
							mask = 39;
							break;
						}
						default: {
							mask = 6;
						}
					}
					chars[pos] = (char)(chars[pos] ^ (key ^ mask));
					pos++;
				} while (chars.length > pos);
				String decoded = new String(chars).intern();
				// pass is -1 while the first stream is read and 0 once the second starts. Reaching
				// the end of the second stream ends the whole loop.
				if (pass == 0) {
					encoded[count++] = decoded;
					if ((offset += chunkLength) >= packedLength) {
						break outer;
					}
					// The char at the new offset holds the next chunk's length. The offset++ that
					// follows skips over it before the substring is taken.
					chunkLength = packed.charAt(offset);
				} else {
					encoded[count++] = decoded;
					if ((offset += chunkLength) < packedLength) {
						chunkLength = packed.charAt(offset);
						continue outer;
					}
					// The first stream is exhausted, so the variables are reset for the second
					// stream, which starts with an unprefixed chunk of length 19.
					packed = "";
					packedLength = "".length();
					chunkLength = 19;
					offset = -1;
				}
				key = 91;
				offset++;
				chunk = packed.substring(offset, offset + chunkLength);
				pass = 0;
			}
		}
		// Both arrays must be assigned before the decodeString calls below, since those calls read
		// them.
		stringTable = encoded;
		decodedCache = new String[36];
		nameKeyFour = FaceCullingRules.decodeString(-18260, -10224);
		nameKeyThree = FaceCullingRules.decodeString(-18243, 16883);
		nameKeyTwo = FaceCullingRules.decodeString(-18261, 24822);
		nameKeyFive = FaceCullingRules.decodeString(-18272, -28269);
		nameKeyOne = FaceCullingRules.decodeString(-18259, -18602);
	}
}
