/*
 * Chooses, for one face of a block, either the caller's list or a per-side list from one of three
 * models, and returns it. The choice depends on whether StateGuard reports mappings, on the
 * block's type, on fancy mode, and on the blocks found next to or above the position. initFilters
 * fills the three model fields. The static initializer leaves them null, so it has to run before
 * any branch that returns a model. The caller's list is passed back unchanged whenever no rule
 * applies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.hj;
import net.minecraft.client.jp;
import net.minecraft.fY;
import net.minecraft.hs;
import net.minecraft.id;
import net.minecraft.q5;
import net.minecraft.rU;

public class CollisionFilters {
	private static hj emptyFilter;
	private static hj primaryFilter;
	private static hj secondaryFilter;
	private static hj defaultFilter;
	private static final String[] strings;

	public static void initFilters() {
		// Each model is built from a string-table entry and a number: 0 for the default model, -1
		// for the other two.
		CollisionFilters.defaultFilter = ItemModelBuilder.createModel(CollisionFilters.strings[0], 0);
		CollisionFilters.secondaryFilter = ItemModelBuilder.createModel(CollisionFilters.strings[2], -1);
		CollisionFilters.primaryFilter = ItemModelBuilder.createModel(CollisionFilters.strings[1], -1);
	}

	/**
	 * Returns list unless a rule below picks a model; the model's a(side) result then replaces it
	 * for this side only.
	 */
	public static List filterCollisions(final id world, final net.minecraft.cZ block, final q5 pos, final fY side, final List list) {
		final rU[] mappings = StateGuard.getMappings();
		// Top and bottom faces are never replaced
		if (side == fY.UP) {
			return list;
		}
		// Without mappings the bottom face is also passed through; with mappings it is still
		// examined below.
		if (mappings == null && side == fY.DOWN) {
			return list;
		}
		if (mappings == null) {
			// Without mappings a dF block always gets the primary lists, except in fancy mode,
			// where only a neighbour of hs.j (at pos.e() toward side) triggers them.
			if (block instanceof net.minecraft.dF) {
				if (Client.isFancyMode()) {
					return resolveState(pos.e(), side, world) == hs.j ? CollisionFilters.primaryFilter.a(side) : list;
				}
				return CollisionFilters.primaryFilter.a(side);
			}
			if (!((Object) block instanceof net.minecraft.dc)) { // dc is also 015's class, which no 019 block is
				return list;
			}
		}
		else if (!(block instanceof net.minecraft.dF)) {
			return list;
		}
		final net.minecraft.cZ blockAbove = world.c(pos.g()).a();
		// Without mappings, hs.cm above also counts as covered; with mappings only hs.bu does.
		final boolean covered = blockAbove == hs.bu || (mappings == null && blockAbove == hs.cm);
		final boolean fancy = Client.isFancyMode();
		// With mappings, fancy mode alone decides which check runs; without mappings, non-fancy
		// returns here and fancy uses the covered flag instead.
		boolean checkCovered = fancy;
		if (mappings == null) {
			if (!fancy) {
				if (covered) {
					return CollisionFilters.secondaryFilter.a(side);
				}
				return CollisionFilters.defaultFilter.a(side);
			}
			checkCovered = covered;
		}
		// A covered face looks at the block beside pos toward side, and an uncovered one at the
		// block beside pos.e(), each against a different block.
		if (checkCovered) {
			if (resolveState(pos, side, world) == hs.cm) {
				return CollisionFilters.secondaryFilter.a(side);
			}
		}
		else if (resolveState(pos.e(), side, world) == hs.aI) {
			return CollisionFilters.defaultFilter.a(side);
		}
		return list;
	}

	/**
	 * Returns the block at the position one step from pos in the direction of side.
	 */
	private static net.minecraft.cZ resolveState(final q5 pos, final fY side, final id world) {
		return world.c(pos.a(side)).a();
	}

	static {
		// Decodes the packed string table
		final String[] decoded = new String[3];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int index = 0;
		final String packed = "";
		final int packedLength = "".length();
		char chunkLength = '\u001a';
		int offset = -1;
		while (true) {
			++offset;
			final char[] chars = packed.substring(offset, Math.min(offset + chunkLength, packed.length())).toCharArray();
			for (int pos = 0; pos < chars.length; ++pos) {
				int key;
				switch (pos % 7) {
					case 0: {
						key = 20;
						break;
					}
					case 1: {
						key = 114;
						break;
					}
					case 2: {
						key = 88;
						break;
					}
					case 3: {
						key = 88;
						break;
					}
					case 4: {
						key = 59;
						break;
					}
					case 5: {
						key = 35;
						break;
					}
					default: {
						key = 41;
						break;
					}
				}
				chars[pos] = (char) (chars[pos] ^ (65 ^ key));
			}
			decoded[index++] = new String(chars).intern();
			if ((offset += chunkLength) >= packedLength) {
				break;
			}
			chunkLength = packed.charAt(offset);
		}
		strings = decoded;
		// emptyFilter starts with two empty lists, and the other three filters stay null until
		// initFilters is called.
		CollisionFilters.emptyFilter = new jp(new ArrayList(), new ArrayList(), false, false, null, null);
		CollisionFilters.primaryFilter = null;
		CollisionFilters.secondaryFilter = null;
		CollisionFilters.defaultFilter = null;
	}
}
