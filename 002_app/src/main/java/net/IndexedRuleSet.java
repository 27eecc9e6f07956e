/*
 * Holds one numbered rule read from a Properties set. The constructor parses each indexed property
 * through a PathResolver. matchesPath then resolves and validates the candidate nodes and weights
 * once. matches tests a RuleTarget against whichever conditions are configured, and selectNode
 * picks one resolved node by a weighted or plain modulo choice. matchesPath has to run before
 * selectNode, because selectedNodes and cumulativeWeights are only filled there; until then
 * selectNode returns its fallback. Property keys and log texts come from decodeString, which
 * rebuilds them lazily from the table unpacked in the static initializer and caches each one.
 */
package net;

import java.util.Properties;

import net.minecraft.client.u90edu660eu6770_Zt;
import net.minecraft.u90edu660eu6770_Jj;
import net.minecraft.u90edu660eu6770_K7;
import net.minecraft.u90edu660eu6770_MZ;
import net.minecraft.u90edu660eu6770_Q2;
import net.minecraft.u90edu660eu6770_yW;
import net.minecraft.u90edu660eu6770_yd;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.u90edu660eu6770_yx;

public class IndexedRuleSet
{
	/**
	 * Only read in matchesPath, where a prefix test on it chooses how ArrayUtil2.resolveBase finds
	 * the base node.
	 */
	private String sourceName = null;
	private u90edu660eu6770_K7 rootNode = null;
	private final int index;
	/**
	 * Parsed from the levels argument; in matchesPath a value of 1 or less selects rootNode and a
	 * larger value selects the node ArrayUtil2.withIndex resolves for it.
	 */
	private int[] levelIndexes = null;
	/**
	 * Stays null until matchesPath runs; once allocated, later matchesPath calls return true at
	 * once without checking anything again.
	 */
	private u90edu660eu6770_K7[] selectedNodes = null;
	/**
	 * After matchesPath this holds exactly one entry per selected node, because it is trimmed or
	 * padded there.
	 */
	private int[] weights = null;
	/**
	 * Null means no item filter, and matches then skips that check.
	 */
	private u90edu660eu6770_Q2[] filters = null;
	private ComponentList primaryRules = null;
	private ComponentList secondaryRules = null;
	/**
	 * Set only when the secondary property is present; in matches it turns on the scaling of the
	 * light value by the sky value.
	 */
	private boolean negated = false;
	private NbtPath nameMatcher = null;
	/**
	 * Running sums of weights, filled by matchesPath and searched by selectNode.
	 */
	public int[] cumulativeWeights = null;
	/**
	 * Starts at 1 and is reset to 1 when the sum is not positive, so the modulo in selectNode
	 * never divides by zero.
	 */
	public int totalWeight = 1;
	private IntValueSet[] conditions = null;
	private net.minecraft.u90edu660eu6770_YY[] blockTypes = null;
	/**
	 * Null means no state check; otherwise the entity's boolean must equal this value.
	 */
	private Boolean requiredState = null;
	private ComponentList highRules = null;
	private ComponentList lowRules = null;
	private Area[] areas = null;
	
	/**
	 * Each property key is a decoded prefix followed by the rule index, so index 3 reads the
	 * prefix text with "3" appended. A key that is absent usually leaves its field null, and
	 * matches then skips that check. Nothing is validated here; matchesPath reports the parse
	 * failures.
	 */
	public IndexedRuleSet(final Properties properties, final String sourceName, final u90edu660eu6770_K7 rootNode, final int index, final String levels, final PathResolver resolver) {
		this.sourceName = sourceName;
		this.rootNode = rootNode;
		this.index = index;
		this.levelIndexes = resolver.parseInts(levels);
		this.weights = resolver.parseInts(properties.getProperty(decodeString(-21309,21576) + index));
		this.filters = resolver.parseFilters(properties.getProperty(decodeString(-21307,80) + index));
		this.primaryRules = resolver.parseRanges(properties.getProperty(decodeString(-21311,9415) + index));
		// With no range property for the primary rule, separate minimum and maximum properties can
		// still build a one-range list.
		if (this.primaryRules == null) {
			this.primaryRules = this.buildRule(properties, index);
		}
		final String secondaryText = properties.getProperty(decodeString(-21292,-17091) + index);
		// An absent key leaves secondaryRules null and negated false, so matches does no light
		// check at all.
		if (secondaryText != null) {
			this.negated = secondaryText.contains("");
			this.secondaryRules = resolver.parseRanges(secondaryText.replace("", ""));
		}
		this.nameMatcher = resolver.parseNameMatcher(decodeString(-21306,-23436), properties.getProperty(decodeString(-21289,-30526) + index));
		this.conditions = resolver.parseConditions(properties.getProperty(decodeString(-21300,-25721) + index));
		// The INVALID_BLOCK_TYPES sentinel is handed to the parser so that a failed parse can be
		// detected later by identity in matchesPath.
		this.blockTypes = resolver.parseBlockTypes(properties.getProperty(decodeString(-21287,-31195) + index), decodeString(-21305,-31111), PathResolver.INVALID_BLOCK_TYPES);
		this.requiredState = resolver.parseBoolean(properties.getProperty(decodeString(-21298,-32216) + index));
		this.highRules = resolver.parseRanges(properties.getProperty(decodeString(-21294,-13104) + index));
		this.lowRules = resolver.parseRanges(properties.getProperty(decodeString(-21285,-32677) + index));
		this.areas = resolver.parseAreas(properties.getProperty(decodeString(-21282,1680) + index), decodeString(-21283,19773) + index, null);
	}
	
	/**
	 * Builds a one-range ComponentList from separate minimum and maximum properties of this index.
	 * It returns null when both are absent or when either value is invalid, and it logs the reason
	 * in the second case.
	 */
	private ComponentList buildRule(final Properties p, final int index) {
		final String minText = p.getProperty(decodeString(-21286,12439) + index);
		final String maxText = p.getProperty(decodeString(-21312,-16633) + index);
		if (minText == null && maxText == null) {
			return null;
		}
		int min = 0;
		if (minText != null) {
			// The -1 default makes unparseable text come back negative, so bad text and negative
			// numbers are both rejected on the same path.
			min = u90edu660eu6770_Jj.郭明杰_M(minText, -1);
			if (min < 0) {
				u90edu660eu6770_Jj.郭明杰_n(decodeString(-21310,3657) + minText);
				return null;
			}
		}
		// When only a minimum is given, the upper bound is the constant that decodeInt produces
		// here.
		int max = decodeInt(22549,7073760817772070326L);
		if (maxText != null) {
			max = u90edu660eu6770_Jj.郭明杰_M(maxText, -1);
			if (max < 0) {
				u90edu660eu6770_Jj.郭明杰_n(decodeString(-21293,-26666) + maxText);
				return null;
			}
		}
		// A minimum of 5 with a maximum of 2 is rejected and logged. A minimum of 2 with a maximum
		// of 5 yields a single Component(2, 5).
		if (max < min) {
			u90edu660eu6770_Jj.郭明杰_n(decodeString(-21304,-1720) + minText + decodeString(-21299,-25557) + maxText);
			return null;
		}
		final ComponentList rule = new ComponentList();
		final Component range = new Component(min, max);
		rule.add(range);
		return rule;
	}
	
	/**
	 * Resolves the candidate nodes and validates the weights and sentinels, doing the work only on
	 * its first call. It returns false and logs when the level list is empty, when a node cannot
	 * be found or fails its check, when a weight is negative, or when conditions or block types
	 * failed to parse. The path argument is used only in log messages.
	 */
	public boolean matchesPath(final String path) {
		if (this.levelIndexes == null || this.levelIndexes.length == 0) {
			u90edu660eu6770_Jj.郭明杰_n(decodeString(-21290,9392) + this.index);
			return false;
		}
		// The array is allocated before any validation, so a call after a failed first call still
		// returns true.
		if (this.selectedNodes == null) {
			this.selectedNodes = new u90edu660eu6770_K7[this.levelIndexes.length];
		}
		else {
			return true;
		}
		// The boolean passed to resolveBase comes from a prefix test on sourceName.
		final u90edu660eu6770_K7 baseNode = ArrayUtil2.resolveBase(this.rootNode, this.sourceName.startsWith(decodeString(-21281,-24832)));
		if (baseNode == null) {
			u90edu660eu6770_Jj.郭明杰_n(decodeString(-21291,-18262) + this.rootNode.郭明杰_t());
			return false;
		}
		for (int i = 0; i < this.selectedNodes.length; ++i) {
			final int level = this.levelIndexes[i];
			// Only levels above 1 need a lookup, and each looked-up node must pass the Jj check
			// before it is stored.
			if (level > 1) {
				final u90edu660eu6770_K7 node = ArrayUtil2.withIndex(baseNode, level);
				if (node == null) {
					u90edu660eu6770_Jj.郭明杰_n(decodeString(-21295,24390) + this.rootNode.郭明杰_t());
					return false;
				}
				if (!u90edu660eu6770_Jj.郭明杰_o(node)) {
					u90edu660eu6770_Jj.郭明杰_n(decodeString(-21297,-22999) + node.郭明杰_t());
					return false;
				}
				this.selectedNodes[i] = node;
			}
			else {
				this.selectedNodes[i] = this.rootNode;
			}
		}
		if (this.weights != null) {
			// If three weights are given for two nodes, the third weight is dropped and a message
			// is logged.
			if (this.weights.length > this.selectedNodes.length) {
				u90edu660eu6770_Jj.郭明杰_n(decodeString(-21284,20737) + path);
				final int[] trimmed = new int[this.selectedNodes.length];
				System.arraycopy(this.weights, 0, trimmed, 0, trimmed.length);
				this.weights = trimmed;
			}
			// If two weights are given for four nodes, the last two slots take MathUtil.average of
			// the two given weights.
			if (this.weights.length < this.selectedNodes.length) {
				u90edu660eu6770_Jj.郭明杰_n(decodeString(-21302,-15092) + path);
				final int[] extended = new int[this.selectedNodes.length];
				System.arraycopy(this.weights, 0, extended, 0, this.weights.length);
				final int fillWeight = MathUtil.average(this.weights);
				for (int i = this.weights.length; i < extended.length; ++i) {
					extended[i] = fillWeight;
				}
				this.weights = extended;
			}
			// Weights [1, 3] give cumulativeWeights [1, 4] and totalWeight 4. A negative weight
			// stops the fill at that point and returns false.
			this.cumulativeWeights = new int[this.weights.length];
			int sum = 0;
			for (int i = 0; i < this.weights.length; ++i) {
				if (this.weights[i] < 0) {
					u90edu660eu6770_Jj.郭明杰_n(decodeString(-21288,-24488) + this.weights[i]);
					return false;
				}
				sum += this.weights[i];
				this.cumulativeWeights[i] = sum;
			}
			this.totalWeight = sum;
			// With all weights at zero the sum is 0, so totalWeight becomes 1. selectNode then
			// computes seed % 1 = 0, finds no cumulative entry above 0, and picks index 0.
			if (this.totalWeight <= 0) {
				u90edu660eu6770_Jj.郭明杰_n(decodeString(-21303,-19517) + sum);
				this.totalWeight = 1;
			}
		}
		// These comparisons are by identity against the resolver's sentinel arrays, which the
		// parsers return on failure, as distinct from null for an absent property.
		if (this.conditions == PathResolver.INVALID_CONDITIONS) {
			u90edu660eu6770_Jj.郭明杰_n(decodeString(-21308,24115) + path);
			return false;
		}
		if (this.blockTypes == PathResolver.INVALID_BLOCK_TYPES) {
			u90edu660eu6770_Jj.郭明杰_n(decodeString(-21296,11793) + path);
			return false;
		}
		return true;
	}
	
	/**
	 * Applies each configured check in turn and returns false at the first one that fails. A check
	 * is skipped when its setting is null, when the data it needs is null, or when the target or
	 * its entity is not of the kind that check reads. The area check comes last and its result is
	 * returned directly.
	 */
	public boolean matches(final RuleTarget target) {
		if (this.filters != null) {
			final boolean found = MatchUtil.containsItem(target.getItem(), this.filters);
			if (!found) {
				return false;
			}
		}
		if (this.primaryRules != null) {
			final net.minecraft.u90edu660eu6770_Yt position = target.getPosition();
			// A target without a position passes this check instead of failing it.
			if (position != null) {
				final boolean found = this.primaryRules.anyMatch(position.郭明杰_K());
				if (!found) {
					return false;
				}
			}
		}
		if (this.secondaryRules != null) {
			int packedLight = target.getLight();
			// The light value is multiplied by a decodeInt constant in int arithmetic, divided by
			// the sky value in double, and truncated back to int. A sky value of zero or less
			// leaves the light value unchanged.
			if (this.negated) {
				final int skyLight = target.getSkyLight();
				if (skyLight > 0) {
					packedLight = (int)((double)(packedLight * decodeInt(27113,6383977491845035083L)) / skyLight);
				}
			}
			final boolean found = this.secondaryRules.anyMatch(packedLight);
			if (!found) {
				return false;
			}
		}
		if (this.nameMatcher != null) {
			final String name = target.getName();
			if (!this.nameMatcher.matchesString(name)) {
				return false;
			}
		}
		// Only TargetHolder targets whose entity is the yx type are tested here; every other
		// target passes this check.
		if (this.conditions != null && target instanceof TargetHolder) {
			final u90edu660eu6770_yf entity = ((TargetHolder) target).getEntity();
			if (entity instanceof u90edu660eu6770_yx) {
				final u90edu660eu6770_yx typed = (u90edu660eu6770_yx) entity;
				final int primaryId = typed.郭明杰_W_3();
				final int secondaryId = ReflectionUtil.getInt(typed, ReflectionUtil.SUBTYPE_FIELD, -1);
				// A negative value from either source rejects the target, and that includes the -1
				// default given to ReflectionUtil.getInt.
				if (primaryId < 0 || secondaryId < 0) {
					return false;
				}
				boolean found = false;
				// One matching condition is enough to keep the target.
				for (int i = 0; i < this.conditions.length; ++i) {
					if (this.conditions[i].matches(primaryId, secondaryId)) {
						found = true;
						break;
					}
				}
				if (!found) {
					return false;
				}
			}
		}
		if (this.blockTypes != null && target instanceof TargetHolder) {
			final u90edu660eu6770_yf entity = ((TargetHolder) target).getEntity();
			if (entity instanceof u90edu660eu6770_yW) {
				final u90edu660eu6770_yW holder = (u90edu660eu6770_yW) entity;
				// The holder's boolean check must pass before its block type is compared with the
				// configured list.
				if (!holder.郭明杰_BE()) {
					return false;
				}
				final net.minecraft.u90edu660eu6770_YY blockType = holder.郭明杰_J_6();
				if (!u90edu660eu6770_Jj.郭明杰_w(blockType, this.blockTypes)) {
					return false;
				}
			}
		}
		if (this.requiredState != null && target instanceof TargetHolder) {
			final u90edu660eu6770_yf entity = ((TargetHolder) target).getEntity();
			if (entity instanceof u90edu660eu6770_yd) {
				final u90edu660eu6770_yd stateful = (u90edu660eu6770_yd) entity;
				if (stateful.郭明杰_X_3() != this.requiredState.booleanValue()) {
					return false;
				}
			}
		}
		// The player's value is tested against the ranges only when a player exists; with no
		// player the check is skipped.
		if (this.highRules != null) {
			final u90edu660eu6770_MZ player = u90edu660eu6770_Jj.郭明杰_w().郭明杰_u;
			if (player != null) {
				final int value = player.郭明杰_G();
				if (!this.highRules.anyMatch(value)) {
					return false;
				}
			}
		}
		if (this.lowRules != null) {
			final u90edu660eu6770_MZ player = u90edu660eu6770_Jj.郭明杰_w().郭明杰_u;
			if (player != null) {
				// The cast truncates the player's value toward zero before the range test.
				final int value = (int) player.郭明杰___3().郭明杰_p();
				if (!this.lowRules.anyMatch(value)) {
					return false;
				}
			}
		}
		if (this.areas != null) {
			// With no player the rule is accepted, because this is the last check.
			final u90edu660eu6770_Zt player = u90edu660eu6770_Jj.郭明杰_w().郭明杰_u;
			if (player == null) {
				return true;
			}
			final Area current = Area.of(player, 0.0F);
			return AreaUtil.contains(this.areas, current);
		}
		return true;
	}
	
	/**
	 * Chooses one resolved node using the seed. It returns fallback when matchesPath has not
	 * filled selectedNodes or filled it empty. Without weights it uses seed modulo the node count.
	 * With weights it picks the first index whose cumulative weight is above seed modulo
	 * totalWeight.
	 */
	public u90edu660eu6770_K7 selectNode(final u90edu660eu6770_K7 fallback, final int seed) {
		if (this.selectedNodes == null || this.selectedNodes.length == 0) {
			return fallback;
		}
		int selected = 0;
		if (this.weights == null) {
			selected = seed % this.selectedNodes.length;
		}
		else {
			// With cumulativeWeights [1, 4] and seed 6, the target is 6 % 4 = 2, and the first
			// entry above 2 is at index 1. If no entry is larger, selected stays 0.
			final int target = seed % this.totalWeight;
			for (int i = 0; i < this.cumulativeWeights.length; ++i) {
				if (this.cumulativeWeights[i] > target) {
					selected = i;
					break;
				}
			}
		}
		return this.selectedNodes[selected];
	}
	
	/**
	 * Raw entries of the string table, indexed by the slot that decodeString derives from its id.
	 */
	private static final String[] encodedStrings;
	
	/**
	 * Cache of finished strings, filled one slot at a time by decodeString.
	 */
	private static final String[] decodedStrings;
	
	/**
	 * The two long keys that decodeInt XORs with its seed.
	 */
	private static final long[] longKeys;
	
	/**
	 * Cache of the two values that decodeInt produces.
	 */
	private static final Integer[] intCache;
	
	// Unpacks the encoded string table and the long key table.
	static {
		try {
			// The table has room for 31 entries. The packed text is cut into chunks, and each
			// chunk is preceded by a character that gives its length.
			final String[] strings = new String[31];
			int count = 0;
			String packed = "";
			int packedLength = packed.length();
			// The first chunk's length is set here because no length character comes before it.
			char chunkLen = (char) 7;
			int endIndex = -1;
			int key = 44;
			boolean secondBlock = false;
			while (packedLength > 0) {
				endIndex++;
				final char[] chars = packed.substring(endIndex, endIndex + chunkLen).toCharArray();
				int i = 0;
				while (i < chars.length) {
					int mask;
					// Each character is XORed with the block key combined with a mask chosen by
					// its position modulo 7, so the mask pattern repeats every seven characters.
					switch (i % 7) {
						case 0:
							mask = 0x3e;
							break;
						case 1:
							mask = 0x1d;
							break;
						case 2:
							mask = 0x78;
							break;
						case 3:
							mask = 0x7e;
							break;
						case 4:
							mask = 0x37;
							break;
						case 5:
							mask = 0x74;
							break;
						default:
							mask = 0x30;
							break;
					}
					chars[i] = (char) (chars[i] ^ (key ^ mask));
					i++;
				}
				strings[count++] = new String(chars).intern();
				// The character just after a chunk holds the length of the next chunk. The loop
				// moves to the second block only after the first block runs out.
				endIndex += chunkLen;
				if (endIndex < packedLength) {
					chunkLen = packed.charAt(endIndex);
					continue;
				}
				if (secondBlock) {
					break;
				}
				// the table continues in a second block with its own key
				packed = "";
				packedLength = packed.length();
				chunkLen = (char) 28;
				endIndex = -1;
				key = 80;
				secondBlock = true;
			}
			encodedStrings = strings;
			decodedStrings = new String[31];
			// Each 8-byte group becomes one long read big-endian, with byte 0 as the highest byte,
			// and is then XORed with base.
			final long base = 6113164082826335685L;
			final long[] keys = new long[2];
			int keyCount = 0;
			final String packedKeys = "";
			final int packedKeysLength = packedKeys.length();
			int pos = 0;
			while (pos < packedKeysLength) {
				final int start = pos;
				pos += 8;
				final byte[] bytes = packedKeys.substring(start, pos).getBytes("");
				keys[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16 | (bytes[6] & 0xffL) << 8 | (bytes[7] & 0xffL)) ^ base;
			}
			longKeys = keys;
			// Values are cached lazily by decodeInt rather than computed here.
			intCache = new Integer[2];
		}
		catch (Throwable e) {
			// sneakyThrow rethrows any failure without wrapping it, which lets a checked exception
			// escape a static initializer that cannot declare it.
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Maps the id and seed to a slot in the two-entry tables, then XORs that slot's long key with
	 * the seed and truncates the result to int. The result is computed once per slot and served
	 * from intCache afterwards.
	 */
	private static int decodeInt(int id, long seed) {
		// Only the low 15 bits of the seed take part in the slot, and the id and the fixed
		// constant are mixed in by XOR.
		final int slot = (int) (seed & 0x7FFFL) ^ id ^ 0x5DA2;
		boolean cached = (intCache[slot] != null);
		if (!cached) {
			intCache[slot] = (int) (longKeys[slot] ^ seed);
		}
		return intCache[slot];
	}
	
	/**
	 * Returns table entry number id after decoding it with two rolling keys derived from the seed,
	 * and caches the result per entry. After the first call for an entry the seed is ignored,
	 * because the cached string is returned.
	 */
	private static String decodeString(int id, int seed) {
		// Flipping the id against a fixed mask and keeping the low 16 bits turns the negative ids
		// used by callers into table indexes.
		id ^= 0xFFFFACD4;
		id &= 0xFFFF;
		boolean cached = (decodedStrings[id] != null);
		if (!cached) {
			final char[] chars = encodedStrings[id].toCharArray();
			int offset;
			// The low byte of the entry's first character selects an offset from this table, and
			// both starting keys are reduced by that offset.
			switch (chars[0] & 0xFF) {
				case 0:
					offset = 109;
					break;
				case 1:
					offset = 89;
					break;
				case 2:
					offset = 95;
					break;
				case 3:
					offset = 210;
					break;
				case 4:
					offset = 46;
					break;
				case 5:
					offset = 201;
					break;
				case 6:
					offset = 10;
					break;
				case 7:
					offset = 76;
					break;
				case 8:
					offset = 156;
					break;
				case 9:
					offset = 71;
					break;
				case 10:
					offset = 198;
					break;
				case 11:
					offset = 121;
					break;
				case 12:
					offset = 152;
					break;
				case 13:
					offset = 11;
					break;
				case 14:
					offset = 106;
					break;
				case 15:
					offset = 123;
					break;
				case 16:
					offset = 53;
					break;
				case 17:
					offset = 231;
					break;
				case 18:
					offset = 65;
					break;
				case 19:
					offset = 243;
					break;
				case 20:
					offset = 12;
					break;
				case 21:
					offset = 50;
					break;
				case 22:
					offset = 58;
					break;
				case 23:
					offset = 85;
					break;
				case 24:
					offset = 120;
					break;
				case 25:
					offset = 230;
					break;
				case 26:
					offset = 162;
					break;
				case 27:
					offset = 150;
					break;
				case 28:
					offset = 236;
					break;
				case 29:
					offset = 239;
					break;
				case 30:
					offset = 80;
					break;
				case 31:
					offset = 143;
					break;
				case 32:
					offset = 192;
					break;
				case 33:
					offset = 4;
					break;
				case 34:
					offset = 82;
					break;
				case 35:
					offset = 227;
					break;
				case 36:
					offset = 116;
					break;
				case 37:
					offset = 189;
					break;
				case 38:
					offset = 0;
					break;
				case 39:
					offset = 99;
					break;
				case 40:
					offset = 178;
					break;
				case 41:
					offset = 241;
					break;
				case 42:
					offset = 25;
					break;
				case 43:
					offset = 226;
					break;
				case 44:
					offset = 184;
					break;
				case 45:
					offset = 238;
					break;
				case 46:
					offset = 129;
					break;
				case 47:
					offset = 49;
					break;
				case 48:
					offset = 237;
					break;
				case 49:
					offset = 196;
					break;
				case 50:
					offset = 112;
					break;
				case 51:
					offset = 139;
					break;
				case 52:
					offset = 83;
					break;
				case 53:
					offset = 134;
					break;
				case 54:
					offset = 36;
					break;
				case 55:
					offset = 122;
					break;
				case 56:
					offset = 154;
					break;
				case 57:
					offset = 240;
					break;
				case 58:
					offset = 222;
					break;
				case 59:
					offset = 212;
					break;
				case 60:
					offset = 164;
					break;
				case 61:
					offset = 217;
					break;
				case 62:
					offset = 244;
					break;
				case 63:
					offset = 26;
					break;
				case 64:
					offset = 206;
					break;
				case 65:
					offset = 218;
					break;
				case 66:
					offset = 19;
					break;
				case 67:
					offset = 79;
					break;
				case 68:
					offset = 229;
					break;
				case 69:
					offset = 211;
					break;
				case 70:
					offset = 157;
					break;
				case 71:
					offset = 113;
					break;
				case 72:
					offset = 225;
					break;
				case 73:
					offset = 186;
					break;
				case 74:
					offset = 17;
					break;
				case 75:
					offset = 246;
					break;
				case 76:
					offset = 146;
					break;
				case 77:
					offset = 70;
					break;
				case 78:
					offset = 103;
					break;
				case 79:
					offset = 142;
					break;
				case 80:
					offset = 45;
					break;
				case 81:
					offset = 185;
					break;
				case 82:
					offset = 15;
					break;
				case 83:
					offset = 55;
					break;
				case 84:
					offset = 24;
					break;
				case 85:
					offset = 51;
					break;
				case 86:
					offset = 77;
					break;
				case 87:
					offset = 254;
					break;
				case 88:
					offset = 117;
					break;
				case 89:
					offset = 111;
					break;
				case 90:
					offset = 130;
					break;
				case 91:
					offset = 205;
					break;
				case 92:
					offset = 9;
					break;
				case 93:
					offset = 160;
					break;
				case 94:
					offset = 119;
					break;
				case 95:
					offset = 124;
					break;
				case 96:
					offset = 176;
					break;
				case 97:
					offset = 7;
					break;
				case 98:
					offset = 28;
					break;
				case 99:
					offset = 107;
					break;
				case 100:
					offset = 183;
					break;
				case 101:
					offset = 153;
					break;
				case 102:
					offset = 108;
					break;
				case 103:
					offset = 235;
					break;
				case 104:
					offset = 208;
					break;
				case 105:
					offset = 98;
					break;
				case 106:
					offset = 16;
					break;
				case 107:
					offset = 249;
					break;
				case 108:
					offset = 22;
					break;
				case 109:
					offset = 47;
					break;
				case 110:
					offset = 86;
					break;
				case 111:
					offset = 188;
					break;
				case 112:
					offset = 168;
					break;
				case 113:
					offset = 232;
					break;
				case 114:
					offset = 29;
					break;
				case 115:
					offset = 215;
					break;
				case 116:
					offset = 161;
					break;
				case 117:
					offset = 252;
					break;
				case 118:
					offset = 159;
					break;
				case 119:
					offset = 199;
					break;
				case 120:
					offset = 91;
					break;
				case 121:
					offset = 155;
					break;
				case 122:
					offset = 233;
					break;
				case 123:
					offset = 64;
					break;
				case 124:
					offset = 137;
					break;
				case 125:
					offset = 163;
					break;
				case 126:
					offset = 100;
					break;
				case 127:
					offset = 60;
					break;
				case 128:
					offset = 74;
					break;
				case 129:
					offset = 59;
					break;
				case 130:
					offset = 90;
					break;
				case 131:
					offset = 166;
					break;
				case 132:
					offset = 125;
					break;
				case 133:
					offset = 126;
					break;
				case 134:
					offset = 68;
					break;
				case 135:
					offset = 220;
					break;
				case 136:
					offset = 56;
					break;
				case 137:
					offset = 149;
					break;
				case 138:
					offset = 127;
					break;
				case 139:
					offset = 251;
					break;
				case 140:
					offset = 66;
					break;
				case 141:
					offset = 223;
					break;
				case 142:
					offset = 172;
					break;
				case 143:
					offset = 62;
					break;
				case 144:
					offset = 30;
					break;
				case 145:
					offset = 102;
					break;
				case 146:
					offset = 52;
					break;
				case 147:
					offset = 177;
					break;
				case 148:
					offset = 54;
					break;
				case 149:
					offset = 114;
					break;
				case 150:
					offset = 69;
					break;
				case 151:
					offset = 234;
					break;
				case 152:
					offset = 31;
					break;
				case 153:
					offset = 78;
					break;
				case 154:
					offset = 8;
					break;
				case 155:
					offset = 57;
					break;
				case 156:
					offset = 141;
					break;
				case 157:
					offset = 133;
					break;
				case 158:
					offset = 14;
					break;
				case 159:
					offset = 20;
					break;
				case 160:
					offset = 84;
					break;
				case 161:
					offset = 165;
					break;
				case 162:
					offset = 245;
					break;
				case 163:
					offset = 194;
					break;
				case 164:
					offset = 197;
					break;
				case 165:
					offset = 221;
					break;
				case 166:
					offset = 182;
					break;
				case 167:
					offset = 145;
					break;
				case 168:
					offset = 136;
					break;
				case 169:
					offset = 94;
					break;
				case 170:
					offset = 2;
					break;
				case 171:
					offset = 158;
					break;
				case 172:
					offset = 35;
					break;
				case 173:
					offset = 200;
					break;
				case 174:
					offset = 173;
					break;
				case 175:
					offset = 41;
					break;
				case 176:
					offset = 44;
					break;
				case 177:
					offset = 247;
					break;
				case 178:
					offset = 32;
					break;
				case 179:
					offset = 207;
					break;
				case 180:
					offset = 5;
					break;
				case 181:
					offset = 132;
					break;
				case 182:
					offset = 73;
					break;
				case 183:
					offset = 195;
					break;
				case 184:
					offset = 147;
					break;
				case 185:
					offset = 42;
					break;
				case 186:
					offset = 175;
					break;
				case 187:
					offset = 87;
					break;
				case 188:
					offset = 75;
					break;
				case 189:
					offset = 67;
					break;
				case 190:
					offset = 3;
					break;
				case 191:
					offset = 140;
					break;
				case 192:
					offset = 191;
					break;
				case 193:
					offset = 40;
					break;
				case 194:
					offset = 203;
					break;
				case 195:
					offset = 202;
					break;
				case 196:
					offset = 33;
					break;
				case 197:
					offset = 180;
					break;
				case 198:
					offset = 193;
					break;
				case 199:
					offset = 187;
					break;
				case 200:
					offset = 27;
					break;
				case 201:
					offset = 171;
					break;
				case 202:
					offset = 253;
					break;
				case 203:
					offset = 13;
					break;
				case 204:
					offset = 213;
					break;
				case 205:
					offset = 214;
					break;
				case 206:
					offset = 43;
					break;
				case 207:
					offset = 138;
					break;
				case 208:
					offset = 209;
					break;
				case 209:
					offset = 88;
					break;
				case 210:
					offset = 93;
					break;
				case 211:
					offset = 18;
					break;
				case 212:
					offset = 38;
					break;
				case 213:
					offset = 39;
					break;
				case 214:
					offset = 81;
					break;
				case 215:
					offset = 224;
					break;
				case 216:
					offset = 148;
					break;
				case 217:
					offset = 37;
					break;
				case 218:
					offset = 216;
					break;
				case 219:
					offset = 72;
					break;
				case 220:
					offset = 96;
					break;
				case 221:
					offset = 190;
					break;
				case 222:
					offset = 228;
					break;
				case 223:
					offset = 179;
					break;
				case 224:
					offset = 204;
					break;
				case 225:
					offset = 92;
					break;
				case 226:
					offset = 131;
					break;
				case 227:
					offset = 151;
					break;
				case 228:
					offset = 110;
					break;
				case 229:
					offset = 6;
					break;
				case 230:
					offset = 181;
					break;
				case 231:
					offset = 135;
					break;
				case 232:
					offset = 242;
					break;
				case 233:
					offset = 63;
					break;
				case 234:
					offset = 115;
					break;
				case 235:
					offset = 167;
					break;
				case 236:
					offset = 104;
					break;
				case 237:
					offset = 219;
					break;
				case 238:
					offset = 34;
					break;
				case 239:
					offset = 248;
					break;
				case 240:
					offset = 97;
					break;
				case 241:
					offset = 144;
					break;
				case 242:
					offset = 170;
					break;
				case 243:
					offset = 128;
					break;
				case 244:
					offset = 101;
					break;
				case 245:
					offset = 255;
					break;
				case 246:
					offset = 23;
					break;
				case 247:
					offset = 169;
					break;
				case 248:
					offset = 61;
					break;
				case 249:
					offset = 105;
					break;
				case 250:
					offset = 250;
					break;
				case 251:
					offset = 174;
					break;
				case 252:
					offset = 118;
					break;
				case 253:
					offset = 1;
					break;
				case 254:
					offset = 21;
					break;
				default:
					offset = 48;
			}
			// The starting keys come from the seed's low and high bytes, and subtracting the
			// offset wraps modulo 256. For example, a low byte of 10 with an offset of 30 gives
			// -20, which becomes 236.
			int evenKey = (seed & 0xFF) - offset;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((seed & 0xFFFF) >>> 8) - offset;
			if (oddKey < 0) {
				oddKey += 256;
			}
			// Even positions use one key and odd positions the other. After each character the key
			// is rotated right by 3 within eight bits and XORed with the decoded character, so
			// each key depends on all earlier output at its parity. Rotating 1 this way gives 32.
			for (int i = 0; i < chars.length; ++i) {
				if (i % 2 == 0) {
					chars[i] = (char) (chars[i] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
				}
				else {
					chars[i] = (char) (chars[i] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
				}
			}
			decodedStrings[id] = new String(chars).intern();
		}
		return decodedStrings[id];
	}
	
	/**
	 * The unchecked generic cast lets any Throwable be thrown without a throws clause. The
	 * declared return type lets callers write throw before the call.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
