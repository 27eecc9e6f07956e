/*
 * Reads one numbered spawn rule from a Properties set, checks it once, then picks spawn nodes and
 * tests contexts against it. The constructor looks up each property under a key made from a
 * decoded prefix plus index, and parses it through ConfigParser into the filter fields.
 * checkConditions must succeed before selectNode can return anything but the node it is given,
 * because it fills nodes and, when weights exist, resizes counts and builds totals and period.
 * matchesContext runs the configured filters in a fixed order and returns false at the first one
 * that fails; a filter left null is skipped. The static tables read by decodeString and decodeInt
 * are filled once, and each decoded value is cached on first use.
 */
package net;

import java.util.Properties;

import net.minecraft.EN;
import net.minecraft.Pg;
import net.minecraft.Qk;
import net.minecraft.d4;
import net.minecraft.xo;
import net.minecraft.z3;
import net.minecraft.zA;
import net.minecraft.zN;
import net.minecraft.zW;
import net.minecraft.client.T5;

/**
 * Определение условий спавна миба
 */
public class SpawnCondition {
    /**
     * Prefix-tested in checkConditions to choose the flag passed to NodeLookup.resolveBase, so it
     * must be non-null by then.
     */
    private String source = null;
    /**
     * Used as the node for indices of 1 or less, and as the start point for resolving other
     * variants.
     */
    private EN base = null;
    /**
     * Suffix appended to every property key this condition reads, so one Properties object can
     * hold several numbered conditions.
     */
    private int index;
    /**
     * Parsed from the str argument, not from props; if null or empty, checkConditions fails.
     */
    private int[] indices = null; // индексы узлов
    /**
     * Filled by checkConditions; once non-null, checkConditions returns true at once and
     * selectNode uses it.
     */
    private EN[] nodes = null;
    /**
     * checkConditions trims or pads this to nodes.length, so after that call counts[i] is the
     * weight of nodes[i].
     */
    private int[] counts = null; // веса узлов, или null = равномерный выбор

    /**
     * When set, the context block must be matched by Matchers.containsBlock against these.
     */
    private xo[] tags = null;
    /**
     * Compared with pos.P() of the context position.
     */
    private IntRangeSet ranges = null;
    /**
     * Compared with the context Y, which is rescaled first when relative is set.
     */
    private IntRangeSet heightRange = null;
    private boolean relative = false; // значение высоты пересчитывается относительно getMaxY()
    /**
     * When set, the context name must be accepted by its matches method.
     */
    private TagPathMatcher nameFilter = null;

    /**
     * Running sums of counts, e.g. counts {2,3,5} give totals {2,5,10}, so each node owns the span
     * between the previous sum and its own.
     */
    public int[] totals = null; // суммарные вероятности до узлов, нужно только для counts, или null
    /**
     * Stays 1 when there are no weights, and is forced to 1 when the weights sum to zero or less,
     * so chance % period never divides by zero.
     */
    public int period = 1; // суммарная вероятность (количество для totals), нужно только для counts

    /**
     * May be the ConfigParser.INVALID_META_SELECTORS array itself, which checkConditions rejects
     * by reference comparison.
     */
    private MetaSelector[] rules = null;
    /**
     * May be the ConfigParser.INVALID_BIOMES array itself, which checkConditions rejects by
     * reference comparison.
     */
    private net.minecraft.D2[] biomes = null;
    /**
     * Three states: null skips the check; TRUE or FALSE must equal the value read from the context
     * handle.
     */
    private Boolean requiredState = null;
    /**
     * Compared with world.Z() of the world read in matchesContext.
     */
    private IntRangeSet lightRange = null;
    /**
     * Compared with the value from world.L().e(), truncated to int.
     */
    private IntRangeSet brightnessRange = null;
    /**
     * The position built from the current view must equal one of these, as judged by
     * ArrayUtils.containsSame.
     */
    private Position[] bounds = null;

    /**
     * Every lookup is a decoded prefix plus index, e.g. index 3 reads the prefix followed by "3".
     * Parsing and validation of each value are left to ConfigParser, and failures surface later in
     * checkConditions.
     */
    public SpawnCondition(Properties props, String source, EN meta, int index, String str, ConfigParser cfg) {
        this.source = source;
        this.base = meta;
        this.index = index;
        // The node list comes from the str argument, separate from the numbered properties.
        this.indices = cfg.parseIntArray(str);

        this.counts = cfg.parseIntArray(props.getProperty(decodeString(20155, -28545) + index));

        String names = props.getProperty(decodeString(20150, 7076) + index);
        this.tags = cfg.parseTags(names);

        // When the range-set property yields null, the separate begin and end keys are tried
        // through readRange.
        this.ranges = cfg.parseRangeSet(props.getProperty(decodeString(20130, -19226) + index));
        if(this.ranges == null) {
            this.ranges = readRange(props, index);
        }

        // The height property is optional; only when it is present are relative and heightRange
        // set.
        String strHeight = props.getProperty(decodeString(20134, 5457) + index);
        if(strHeight != null) {
            this.relative = strHeight.contains("");
            this.heightRange = cfg.parseRangeSet(strHeight.replace("", ""));
        }

        // The first argument is a decoded label passed along with the property value.
        this.nameFilter = cfg.parseTagMatcher(decodeString(20154, -15387), props.getProperty(decodeString(20136, 1586) + index));
        this.rules = cfg.parseMetaSelectors(props.getProperty(decodeString(20142, -27857) + index));
        // INVALID_BIOMES is passed in, and checkConditions rejects the condition if biomes ends up
        // as that same array.
        this.biomes = cfg.parseBiomes(props.getProperty(decodeString(20148, -29052) + index), decodeString(20147, 24832), ConfigParser.INVALID_BIOMES);

        // Stays null when parseBoolean returns null, which disables the requiredState check.
        this.requiredState = cfg.parseBoolean(props.getProperty(decodeString(20139, 20424) + index));
        this.lightRange = cfg.parseRangeSet(props.getProperty(decodeString(20145, -15550) + index));
        this.brightnessRange = cfg.parseRangeSet(props.getProperty(decodeString(20157, 16636) + index));

        // The indexed key is passed along with the value, and the third argument is a null
        // default.
        this.bounds = cfg.parsePositions(props.getProperty(decodeString(20159, 17493) + index), decodeString(20137, 14383) + index, (Position[]) null);
    }

    /**
     * Builds a one-range set from separate begin and end properties. A missing begin becomes 0 and
     * a missing end becomes a decoded default. Each text is passed to d4.m with -1 as the second
     * argument, and a negative result counts as invalid, so the method reports it through d4.P and
     * returns null.
     */
    private IntRangeSet readRange(Properties props, int index) {
        String strBegin = props.getProperty(decodeString(20149, 714) + index);
        String strEnd = props.getProperty(decodeString(20133, 24215) + index);
        // With neither key present there is no range, and matchesContext skips the position check.
        if(strBegin == null && strEnd == null) {
            return null;
        }
        int begin = strBegin == null? 0: d4.m(strBegin, -1);
        // Also catches a begin text that d4.m turned into -1.
        if(begin < 0) {
            d4.P(decodeString(20141, -7721) + strBegin);
            return null;
        }
        // The default end is only used when no end text was given.
        int end = strEnd == null? decodeInt(5277, 2144429769030282514L): d4.m(strEnd, -1);
        // A supplied end text that produced a negative value is reported with that text.
        if(strEnd != null && end < 0) {
            d4.P(decodeString(20131, -20584) + strEnd);
            return null;
        }
        // Reached with a negative end only when the end was defaulted, so the message includes
        // both raw texts, the end being null.
        if(end < 0) {
            d4.P(decodeString(20143, 21425) + strBegin + decodeString(20146, -29767) + strEnd);
            return null;
        }

        // For example begin "10" with no end gives one range from 10 up to the decoded default
        // end.
        IntRangeSet range = new IntRangeSet();
        range.add(new IntRange(begin, end));
        return range;
    }

    /**
     * Resolves the node list, normalises the weights and rejects parse-failure sentinels. nodes is
     * assigned before the loop, so any later call returns true at once without repeating these
     * steps. locator is used only in the messages.
     */
    public boolean checkConditions(String locator) {
        // Without indices there is nothing to spawn, so the condition is refused with its index in
        // the message.
        if(indices == null || indices.length == 0) {
            d4.P(decodeString(20140, -11818) + index);
            return false;
        }

        // узлы уже подготовлены
        if(nodes != null) {
            return true;
        }

        // Sized to match indices so nodes[i] corresponds to indices[i].
        nodes = new EN[indices.length];
        // Whether source starts with a decoded prefix decides the second argument of resolveBase.
        boolean ignore = this.source.startsWith(decodeString(20156, 13777));
        EN meta = NodeLookup.resolveBase(this.base, ignore);
        // Variants are looked up from meta, so without it no index above 1 could be resolved.
        if(meta == null) {
            d4.P(decodeString(20152, 17781) + this.base.M());
            return false;
        }

        for(int i = 0; i < nodes.length; i++) {
            int m = indices[i];
            // Values 0, 1 and negatives all map to base itself with no lookup.
            if(m <= 1) {
                this.nodes[i] = this.base;
                continue;
            }
            // Every other value is looked up as a variant of the resolved meta, and a null result
            // fails the whole condition.
            EN node = NodeLookup.getVariant(meta, m);
            if(node == null) {
                d4.P(decodeString(20129, 5252) + this.base.M());
                return false;
            }
            // A resolved variant must also pass d4.h before it is stored.
            if(!d4.h(node)) {
                d4.P(decodeString(20144, 6366) + node.M());
                return false;
            }
            this.nodes[i] = node;
        }

        if(this.counts != null) {
            // Surplus weights are dropped, e.g. counts {5,5,5,5} with 3 nodes become {5,5,5}.
            if(counts.length > nodes.length) {
                d4.P(decodeString(20158, -5815) + locator);
                int[] counts2 = new int[nodes.length];
                System.arraycopy(this.counts, 0, counts2, 0, counts2.length);
                counts = counts2;
            } else if(counts.length < nodes.length) {
                d4.P(decodeString(20128, 18251) + locator);
                int[] counts2 = new int[nodes.length];
                System.arraycopy(this.counts, 0, counts2, 0, this.counts.length);
                // Reads the original array, before the padded copy replaces it.
                int avr = MathUtil3.average(counts); // средняя вероятность существующих вариаций
                for(int i = this.counts.length; i < counts2.length; i++) {
                    counts2[i] = avr;
                }
                this.counts = counts2;
            }
            // Any negative weight aborts, because it would make the running sums decrease.
            totals = new int[counts.length];
            int prev = 0;
            for(int i = 0; i < this.counts.length; i++) {
                if(counts[i] < 0) {
                    d4.P(decodeString(20135, -16654) + counts[i]);
                    return false;
                }
                // prev accumulates, so totals ends up non-decreasing with the grand total in its
                // last slot.
                prev += counts[i];
                totals[i] = prev;
            }
            // With all weights zero, totals holds only zeros, and selectNode then keeps index 0
            // because no total exceeds chance % 1.
            period = prev;
            if(period <= 0) {
                d4.P(decodeString(20153, -32080) + prev);
                period = 1;
            }
        }

        // The sentinel is found by reference, so only the exact array from ConfigParser counts as
        // a failed parse.
        if(this.rules == ConfigParser.INVALID_META_SELECTORS) {
            d4.P(decodeString(20132, 822) + locator);
            return false;
        }
        // Same reference test as for the rules, using the array passed to parseBiomes in the
        // constructor.
        if(this.biomes == ConfigParser.INVALID_BIOMES) {
            d4.P(decodeString(20138, 23789) + locator);
            return false;
        }

        return true;
    }

    /**
     * Раскидка узлов спавна по значениям вероятностей или равномерно
     */
    public EN selectNode(EN node, int chance) {
        if(nodes == null || nodes.length == 0) {
            return node;
        }
        // Stays 0 when no running sum exceeds the reduced chance.
        int index = 0;
        if(counts == null) { // без распределения по вероятностям
            // Uniform pick, e.g. chance 7 with 3 nodes gives index 1.
            index = chance % nodes.length;
        } else {
            // Weighted pick: with totals {2,5,10} and chance 13, 13 % 10 is 3, and the first sum
            // above 3 is 5, so index 1 is chosen.
            int total = chance % period;
            for(int i = 0; i < totals.length; i++) {
                if(totals[i] > total) {
                    index = i;
                    break;
                }
            }
        }
        return nodes[index];
    }

    /**
     * Every configured filter must pass, and the first one that fails returns false. A filter is
     * passed over when its data is missing: a null position or world, a context that is not a
     * PlayerInfoAdapter, or a handle of another type. A biome filter with a zA handle is the
     * exception, because _A() returning false rejects the context.
     */
    public boolean matchesContext(SpawnContext context) {
        if(tags != null && !Matchers.containsBlock(context.getBlock(), tags)) {
            return false;
        }

        if(ranges != null) {
            Pg pos = context.getPos();
            // A null position skips this filter instead of failing it.
            if(pos != null && !ranges.contains(pos.P())) return false;
        }

        if((heightRange != null)) {
            int y = context.getY();
            // In relative mode y becomes y times a decoded factor divided by maxY, truncated to
            // int. A maxY of 0 or less leaves y unscaled, which avoids dividing by zero.
            if(relative) {
                int maxY = context.getMaxY();
                if(maxY > 0) {
                    y = (int) ((double) (y * decodeInt(399, 1283140638178949121L)) / maxY);
                }
            }
            if(!heightRange.contains(y)) return false;
        }

        if(nameFilter != null && !nameFilter.matches(context.getName())) return false;

        if(rules != null) {
            // Only adapter contexts carry a handle, and the rules are only checked when that
            // handle is a zN.
            zW vctx = context instanceof PlayerInfoAdapter? ((PlayerInfoAdapter) context).getHandle(): null;
            if(vctx instanceof zN) {
                zN vanillaContext = (zN) vctx;
                int intersection = vanillaContext.pV();
                int height = Settings.getInt(vanillaContext, Settings.HEIGHT, -1);
                // A negative pV() value rejects the context before any rule is tried.
                if(intersection < 0) {
                    return false;
                }
                // Settings.getInt is given -1 as a fallback, and a negative height rejects the
                // context before any rule is tried.
                if(height < 0) {
                    return false;
                }

                // One matching rule is enough, because the rules are alternatives.
                boolean alright = false;
                for(int i = 0; i < rules.length; i++) {
                    if(rules[i].matches(intersection, height)) {
                        alright = true;
                        break;
                    }
                }
                if(!alright) return false;
            }
        }

        if((biomes != null) && (context instanceof PlayerInfoAdapter)) {
            zW vctx = ((PlayerInfoAdapter) context).getHandle();
            if(vctx instanceof zA) {
                zA tile = (zA) vctx;
                // When _A() is false the context is rejected rather than skipped.
                if(tile._A()) {
                    // The value from tile.IJ() must be accepted by d4.i against the configured
                    // biomes.
                    if(! d4.i(tile.IJ(), biomes)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }

        if(requiredState != null && (context instanceof PlayerInfoAdapter)) {
            zW vctx = ((PlayerInfoAdapter) context).getHandle();
            if(vctx instanceof z3) {
                z3 tile = (z3) vctx;
                // tile.Jg() must equal requiredState, so TRUE and FALSE each select one state.
                boolean rain = tile.Jg();
                if(rain != requiredState.booleanValue()) {
                    return false;
                }
            }
        }

        if(lightRange != null) {
            // With no world available the light filter is skipped.
            Qk world = d4.N().X;
            if(world != null) {
                if(! lightRange.contains(world.Z())) {
                    return false;
                }
            }
        }

        if((brightnessRange != null)) {
            Qk world = d4.N().X;
            if(world != null) {
                // The cast truncates the value from world.L().e() toward zero before the range
                // test.
                int brightness = (int) world.L().e();
                if(!brightnessRange.contains(brightness)) {
                    return false;
                }
            }
        }

        if(bounds != null) {
            // The same field read as T5 supplies the view from which Position.of builds the
            // position to test.
            T5 vc = d4.N().X;
            if(vc != null) {
                // The second argument is 0.0F, and the built position must equal one of the
                // configured bounds.
                Position center = Position.of(vc, 0.0F);
                if(! ArrayUtils.containsSame(bounds, center)) {
                    return false;
                }
            }
        }

        // Reached only when no configured filter rejected the context.
        return true;
    }
    
    
    /**
     * Filled in the static block; each entry is decoded on demand by decodeString.
     */
    private static final String[] ENCRYPTED_STRINGS;
    /**
     * Cache that decodeString fills slot by slot, so each string is decoded at most once.
     */
    private static final String[] DECODED_STRINGS;
    /**
     * Filled in the static block; each entry is combined with a seed in decodeInt.
     */
    private static final long[] ENCRYPTED_INTS;
    /**
     * Cache of boxed results from decodeInt, one slot per entry in ENCRYPTED_INTS.
     */
    private static final Integer[] DECODED_INTS;
    static {
        // Any failure while building the tables is rethrown unchecked through rethrow.
        try {
            // There are 31 slots, matching the size of DECODED_STRINGS.
            String[] strings = new String[31];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            int partLength = 5;
            int pos = -1;
            int key = 15;
            boolean second = false;
            // строки записаны частями: длина части, затем её символы
            while (true) {
                // pos starts at -1, so the first increment lands on 0, and later increments step
                // over the length character read at the end of each part.
                pos++;
                char[] chars = data.substring(pos, pos + partLength).toCharArray();
                for (int j = 0; j < chars.length; j++) {
                    int mask;
                    switch (j % 7) {
                        case 0: mask = 105; break;
                        case 1: mask = 107; break;
                        case 2: mask = 63; break;
                        case 3: mask = 27; break;
                        case 4: mask = 106; break;
                        case 5: mask = 88; break;
                        default: mask = 54; break;
                    }
                    // Each character is XORed with key ^ mask, where mask cycles through seven
                    // fixed values by position in the part.
                    chars[j] = (char) (chars[j] ^ (key ^ mask));
                }
                // Interned so equal decoded texts share one instance.
                strings[count++] = new String(chars).intern();
                // pos moves past the part just read; if data remains, the character there gives
                // the next part's length.
                if ((pos += partLength) < dataLength) {
                    partLength = data.charAt(pos);
                    continue;
                }
                // The second block ends the loop; after the first block, the values below set up
                // the second pass.
                if (second) {
                    break;
                }
                data = "";
                dataLength = "".length();
                // The second block starts with a preset part length of 10 and key 2, in place of 5
                // and 15 for the first.
                partLength = 10;
                pos = -1;
                key = 2;
                second = true;
            }
            ENCRYPTED_STRINGS = strings;
            DECODED_STRINGS = new String[31];

            // The seed is XORed into every assembled long.
            long seed = 6735606214762212176L;
            long[] longs = new long[2];
            int n = 0;
            String longData = "";
            int longDataLength = "".length();
            int offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] b = longData.substring(start, offset).getBytes("");
                // The eight bytes of each slice are packed big-endian, with b[0] as the top byte,
                // before the seed is XORed in.
                longs[n++] = ((b[0] & 0xFFL) << 56 | (b[1] & 0xFFL) << 48 | (b[2] & 0xFFL) << 40 | (b[3] & 0xFFL) << 32 | (b[4] & 0xFFL) << 24 | (b[5] & 0xFFL) << 16 | (b[6] & 0xFFL) << 8 | b[7] & 0xFFL) ^ seed;
            } while (offset < longDataLength);
            ENCRYPTED_INTS = longs;
            // Filled lazily by decodeInt, with one slot per long.
            DECODED_INTS = new Integer[2];
        } catch (Throwable throwable) {
            // rethrow never returns; writing throw here lets the block end as a throw under Java
            // type checking.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared by the
     * caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * Picks slot (id ^ 0x4ea8) & 0xFFFF and decodes that entry once, caching the interned result.
     * The entry's first character selects an offset from the fixed table below. The low two bytes
     * of seed, each reduced by that offset modulo 256, become two running keys that are applied to
     * alternate characters.
     */
    private static String decodeString(int id, int seed) {
        int i = (id ^ 0x4ea8) & 0xFFFF;
        if (DECODED_STRINGS[i] == null) {
            String encoded = ENCRYPTED_STRINGS[i];
            char[] chars = encoded.toCharArray();
            int offset = 0;
            // The low byte of the first character selects one of 256 offsets, and default covers
            // 255.
            switch (chars[0] & 0xFF) {
                case 0: offset = 0; break;
                case 1: offset = 160; break;
                case 2: offset = 7; break;
                case 3: offset = 127; break;
                case 4: offset = 107; break;
                case 5: offset = 56; break;
                case 6: offset = 171; break;
                case 7: offset = 80; break;
                case 8: offset = 211; break;
                case 9: offset = 68; break;
                case 10: offset = 104; break;
                case 11: offset = 236; break;
                case 12: offset = 22; break;
                case 13: offset = 44; break;
                case 14: offset = 248; break;
                case 15: offset = 93; break;
                case 16: offset = 109; break;
                case 17: offset = 179; break;
                case 18: offset = 40; break;
                case 19: offset = 108; break;
                case 20: offset = 64; break;
                case 21: offset = 226; break;
                case 22: offset = 6; break;
                case 23: offset = 168; break;
                case 24: offset = 153; break;
                case 25: offset = 101; break;
                case 26: offset = 135; break;
                case 27: offset = 84; break;
                case 28: offset = 110; break;
                case 29: offset = 102; break;
                case 30: offset = 242; break;
                case 31: offset = 199; break;
                case 32: offset = 129; break;
                case 33: offset = 124; break;
                case 34: offset = 72; break;
                case 35: offset = 145; break;
                case 36: offset = 250; break;
                case 37: offset = 138; break;
                case 38: offset = 143; break;
                case 39: offset = 200; break;
                case 40: offset = 220; break;
                case 41: offset = 19; break;
                case 42: offset = 112; break;
                case 43: offset = 147; break;
                case 44: offset = 41; break;
                case 45: offset = 210; break;
                case 46: offset = 62; break;
                case 47: offset = 164; break;
                case 48: offset = 212; break;
                case 49: offset = 155; break;
                case 50: offset = 128; break;
                case 51: offset = 235; break;
                case 52: offset = 12; break;
                case 53: offset = 52; break;
                case 54: offset = 146; break;
                case 55: offset = 204; break;
                case 56: offset = 20; break;
                case 57: offset = 125; break;
                case 58: offset = 205; break;
                case 59: offset = 111; break;
                case 60: offset = 240; break;
                case 61: offset = 231; break;
                case 62: offset = 126; break;
                case 63: offset = 42; break;
                case 64: offset = 189; break;
                case 65: offset = 82; break;
                case 66: offset = 58; break;
                case 67: offset = 83; break;
                case 68: offset = 172; break;
                case 69: offset = 116; break;
                case 70: offset = 95; break;
                case 71: offset = 26; break;
                case 72: offset = 216; break;
                case 73: offset = 78; break;
                case 74: offset = 105; break;
                case 75: offset = 65; break;
                case 76: offset = 176; break;
                case 77: offset = 74; break;
                case 78: offset = 115; break;
                case 79: offset = 9; break;
                case 80: offset = 151; break;
                case 81: offset = 90; break;
                case 82: offset = 27; break;
                case 83: offset = 148; break;
                case 84: offset = 92; break;
                case 85: offset = 86; break;
                case 86: offset = 252; break;
                case 87: offset = 2; break;
                case 88: offset = 178; break;
                case 89: offset = 57; break;
                case 90: offset = 184; break;
                case 91: offset = 99; break;
                case 92: offset = 181; break;
                case 93: offset = 177; break;
                case 94: offset = 238; break;
                case 95: offset = 11; break;
                case 96: offset = 140; break;
                case 97: offset = 31; break;
                case 98: offset = 48; break;
                case 99: offset = 5; break;
                case 100: offset = 207; break;
                case 101: offset = 75; break;
                case 102: offset = 192; break;
                case 103: offset = 55; break;
                case 104: offset = 217; break;
                case 105: offset = 165; break;
                case 106: offset = 162; break;
                case 107: offset = 208; break;
                case 108: offset = 193; break;
                case 109: offset = 195; break;
                case 110: offset = 136; break;
                case 111: offset = 161; break;
                case 112: offset = 39; break;
                case 113: offset = 202; break;
                case 114: offset = 36; break;
                case 115: offset = 213; break;
                case 116: offset = 249; break;
                case 117: offset = 137; break;
                case 118: offset = 43; break;
                case 119: offset = 131; break;
                case 120: offset = 154; break;
                case 121: offset = 89; break;
                case 122: offset = 16; break;
                case 123: offset = 29; break;
                case 124: offset = 224; break;
                case 125: offset = 76; break;
                case 126: offset = 133; break;
                case 127: offset = 32; break;
                case 128: offset = 247; break;
                case 129: offset = 119; break;
                case 130: offset = 30; break;
                case 131: offset = 118; break;
                case 132: offset = 232; break;
                case 133: offset = 215; break;
                case 134: offset = 23; break;
                case 135: offset = 163; break;
                case 136: offset = 117; break;
                case 137: offset = 8; break;
                case 138: offset = 91; break;
                case 139: offset = 203; break;
                case 140: offset = 10; break;
                case 141: offset = 239; break;
                case 142: offset = 174; break;
                case 143: offset = 214; break;
                case 144: offset = 134; break;
                case 145: offset = 150; break;
                case 146: offset = 251; break;
                case 147: offset = 14; break;
                case 148: offset = 123; break;
                case 149: offset = 182; break;
                case 150: offset = 13; break;
                case 151: offset = 152; break;
                case 152: offset = 149; break;
                case 153: offset = 169; break;
                case 154: offset = 130; break;
                case 155: offset = 49; break;
                case 156: offset = 15; break;
                case 157: offset = 69; break;
                case 158: offset = 70; break;
                case 159: offset = 246; break;
                case 160: offset = 24; break;
                case 161: offset = 201; break;
                case 162: offset = 173; break;
                case 163: offset = 3; break;
                case 164: offset = 197; break;
                case 165: offset = 157; break;
                case 166: offset = 1; break;
                case 167: offset = 73; break;
                case 168: offset = 85; break;
                case 169: offset = 141; break;
                case 170: offset = 132; break;
                case 171: offset = 59; break;
                case 172: offset = 21; break;
                case 173: offset = 142; break;
                case 174: offset = 100; break;
                case 175: offset = 187; break;
                case 176: offset = 245; break;
                case 177: offset = 175; break;
                case 178: offset = 237; break;
                case 179: offset = 98; break;
                case 180: offset = 114; break;
                case 181: offset = 243; break;
                case 182: offset = 222; break;
                case 183: offset = 206; break;
                case 184: offset = 254; break;
                case 185: offset = 227; break;
                case 186: offset = 96; break;
                case 187: offset = 209; break;
                case 188: offset = 253; break;
                case 189: offset = 255; break;
                case 190: offset = 17; break;
                case 191: offset = 241; break;
                case 192: offset = 71; break;
                case 193: offset = 37; break;
                case 194: offset = 97; break;
                case 195: offset = 60; break;
                case 196: offset = 191; break;
                case 197: offset = 183; break;
                case 198: offset = 61; break;
                case 199: offset = 113; break;
                case 200: offset = 186; break;
                case 201: offset = 81; break;
                case 202: offset = 221; break;
                case 203: offset = 25; break;
                case 204: offset = 156; break;
                case 205: offset = 170; break;
                case 206: offset = 103; break;
                case 207: offset = 35; break;
                case 208: offset = 122; break;
                case 209: offset = 50; break;
                case 210: offset = 38; break;
                case 211: offset = 106; break;
                case 212: offset = 4; break;
                case 213: offset = 158; break;
                case 214: offset = 230; break;
                case 215: offset = 190; break;
                case 216: offset = 54; break;
                case 217: offset = 167; break;
                case 218: offset = 225; break;
                case 219: offset = 45; break;
                case 220: offset = 194; break;
                case 221: offset = 67; break;
                case 222: offset = 198; break;
                case 223: offset = 94; break;
                case 224: offset = 77; break;
                case 225: offset = 159; break;
                case 226: offset = 144; break;
                case 227: offset = 120; break;
                case 228: offset = 196; break;
                case 229: offset = 88; break;
                case 230: offset = 234; break;
                case 231: offset = 66; break;
                case 232: offset = 18; break;
                case 233: offset = 228; break;
                case 234: offset = 47; break;
                case 235: offset = 87; break;
                case 236: offset = 185; break;
                case 237: offset = 63; break;
                case 238: offset = 223; break;
                case 239: offset = 218; break;
                case 240: offset = 53; break;
                case 241: offset = 51; break;
                case 242: offset = 219; break;
                case 243: offset = 180; break;
                case 244: offset = 46; break;
                case 245: offset = 28; break;
                case 246: offset = 229; break;
                case 247: offset = 139; break;
                case 248: offset = 79; break;
                case 249: offset = 166; break;
                case 250: offset = 34; break;
                case 251: offset = 33; break;
                case 252: offset = 244; break;
                case 253: offset = 188; break;
                case 254: offset = 121; break;
                default: offset = 233; break;
            }
            // For example a seed low byte of 5 with offset 160 gives 5 - 160 = -155, wrapped to
            // 101.
            int keyLow = (seed & 0xFF) - offset;
            if (keyLow < 0) keyLow += 256;
            int keyHigh = ((seed & 0xFFFF) >>> 8) - offset;
            if (keyHigh < 0) keyHigh += 256;
            // Even positions use keyLow and odd positions use keyHigh, so each key advances every
            // second character.
            for (int j = 0; j < chars.length; j++) {
                int parity = j % 2;
                if (parity == 0) {
                    chars[j] ^= keyLow;
                    // The key is rotated right by 3 within 8 bits and mixed with the just-decoded
                    // character. For example keyLow 1 with decoded 'A' (65) gives 32 ^ 65 = 97, so
                    // characters must be processed left to right.
                    keyLow = ((keyLow >>> 3 | keyLow << 5) ^ chars[j]) & 0xFF;
                } else {
                    chars[j] ^= keyHigh;
                    keyHigh = ((keyHigh >>> 3 | keyHigh << 5) ^ chars[j]) & 0xFF;
                }
            }
            // Interned and stored so later calls with the same id return the cached instance.
            DECODED_STRINGS[i] = new String(chars).intern();
        }
        return DECODED_STRINGS[i];
    }

    /**
     * The slot is id ^ (seed & 0x7FFF) ^ 0x398F. The value is the low 32 bits of the stored long
     * XORed with the same seed, and it is boxed and cached on first use.
     */
    private static int decodeInt(int id, long seed) {
        int index = id ^ (int) (seed & 0x7FFF) ^ 0x398F;
        if (DECODED_INTS[index] == null) {
            int value = (int) (ENCRYPTED_INTS[index] ^ seed);
            DECODED_INTS[index] = new Integer(value);
        }
        // Auto-unboxed on return, so the cache holds Integer while callers get int.
        return DECODED_INTS[index];
    }
}
