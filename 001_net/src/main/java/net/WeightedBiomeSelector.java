/*
 * Reads one numbered rule from a Properties set and uses it to choose a replacement among several
 * resolved entries. The constructor parses the rule's ids, weights and optional filters from keys
 * built as a STRINGS entry plus the rule index. prepare must succeed before pick relies on
 * weights, because it resolves each raw id into entries and builds cumulativeWeights and
 * totalWeight. matches tests a Slotted context against every configured filter. pick then maps a
 * random number to one entry, using the weights if any were given.
 */
package net;

import java.util.Properties;

import net.minecraft.client.le;
import net.minecraft.jD;
import net.minecraft.jQ;
import net.minecraft.jR;
import net.minecraft.jx;
import net.minecraft.r_;
import net.minecraft.t3;
import net.minecraft.uQ;
import net.minecraft.uh;
import net.minecraft.vk;

public class WeightedBiomeSelector
{
    private String name = null;
    private t3 fallback = null;
    private int index = 0;
    /**
     * Raw ids from the rule's list value; prepare turns each into one entry, so its length fixes
     * the entry count.
     */
    private int[] rawIds = null;
    /**
     * Stays null until prepare runs, and pick returns its caller's default while it is null or
     * empty.
     */
    private t3[] entries = null;
    /**
     * Optional weights, one per entry once prepare has trimmed or padded them; while null, pick
     * chooses uniformly.
     */
    private int[] weights = null;
    private vk[] biomes = null;
    private RangeSet heightRange = null;
    private RangeSet countRange = null;
    private boolean percentage = false;
    private NbtPath nameMatcher = null;
    /**
     * Running sums of weights, so the last element equals the sum of all weights before any reset
     * of totalWeight.
     */
    public int[] cumulativeWeights = null;
    /**
     * Starts at 1 and is never left at zero or below by prepare, so the modulo in pick cannot
     * divide by zero.
     */
    public int totalWeight = 1;
    private IdValues[] nbtMatchers = null;
    private net.minecraft.aC[] categories = null;
    private Boolean flag = null;
    private RangeSet levelRange = null;
    private RangeSet altitudeRange = null;
    private MessageBuilder[] boundsList = null;
    /**
     * Filled by the static block; every property key and message in this class is taken from it by
     * index.
     */
    private static final String[] STRINGS;

    /**
     * Each optional filter is read from a property whose key is a STRINGS entry followed by the
     * rule index; a missing key leaves that filter null, and matches then skips it.
     */
    public WeightedBiomeSelector(Properties props, String keyName, t3 defaultBiome, int index, String biomeListValue, BlockLookup propertyParser)
    {
        this.name = keyName;
        this.fallback = defaultBiome;
        this.index = index;
        this.rawIds = propertyParser.parseIntList(biomeListValue);
        this.weights = propertyParser.parseIntList(props.getProperty(WeightedBiomeSelector.STRINGS[7] + index));
        this.biomes = propertyParser.parseBiomes(props.getProperty(WeightedBiomeSelector.STRINGS[4] + index));
        this.heightRange = propertyParser.parseRangeSet(props.getProperty(WeightedBiomeSelector.STRINGS[0] + index));
        // A height range can come from one range property or, failing that, from separate min and
        // max properties handled by parseRange.
        if (this.heightRange == null)
        {
            this.heightRange = this.parseRange(props, index);
        }

        // When this property exists it sets both the percentage flag and countRange; matches tests
        // the width value against countRange.
        String heightSuffix = props.getProperty(WeightedBiomeSelector.STRINGS[19] + index);

        if (heightSuffix != null)
        {
            this.percentage = heightSuffix.contains("");
            this.countRange = propertyParser.parseRangeSet(heightSuffix.replace("", ""));
        }

        this.nameMatcher = propertyParser.parseNbtPath(WeightedBiomeSelector.STRINGS[16], props.getProperty(WeightedBiomeSelector.STRINGS[14] + index));
        this.nbtMatchers = propertyParser.parseIdValues(props.getProperty(WeightedBiomeSelector.STRINGS[8] + index));
        this.categories = propertyParser.parseCategories(props.getProperty(WeightedBiomeSelector.STRINGS[17] + index), WeightedBiomeSelector.STRINGS[28], BlockLookup.INVALID_CATEGORIES);
        this.flag = propertyParser.parseBooleanObject(props.getProperty(WeightedBiomeSelector.STRINGS[21] + index));
        this.levelRange = propertyParser.parseRangeSet(props.getProperty(WeightedBiomeSelector.STRINGS[12] + index));
        this.altitudeRange = propertyParser.parseRangeSet(props.getProperty(WeightedBiomeSelector.STRINGS[1] + index));
        this.boundsList = propertyParser.parseBounds(props.getProperty(WeightedBiomeSelector.STRINGS[23] + index), WeightedBiomeSelector.STRINGS[30] + index, (MessageBuilder[])null);
    }

    /**
     * Builds a single-interval RangeSet from optional min and max properties, with defaults 0 and
     * 256. For example, only max "64" gives [0, 64]. A negative result from r_.b, or max below
     * min, returns null after a call to r_.c, which leaves the rule without a height filter.
     */
    private RangeSet parseRange(Properties props, int index)
    {
        String heightMin = props.getProperty(WeightedBiomeSelector.STRINGS[18] + index);
        String heightMax = props.getProperty(WeightedBiomeSelector.STRINGS[26] + index);

        if (heightMin == null && heightMax == null)
        {
            return null;
        }
        else
        {
            int min = 0;
            int max = 256;

            if (heightMin != null)
            {
                min = r_.b(heightMin, -1);

                if (min < 0)
                {
                    r_.c(WeightedBiomeSelector.STRINGS[5] + heightMin);
                    return null;
                }
            }

            if (heightMax != null)
            {
                max = r_.b(heightMax, -1);

                if (max < 0)
                {
                    r_.c(WeightedBiomeSelector.STRINGS[11] + heightMax);
                    return null;
                }
            }

            if (max < min)
            {
                r_.c(WeightedBiomeSelector.STRINGS[29] + heightMin + WeightedBiomeSelector.STRINGS[10] + heightMax);
                return null;
            }
            else
            {
                RangeSet rangeSet = new RangeSet();
                rangeSet.add(new IntRange(min, max));
                return rangeSet;
            }
        }
    }

    /**
     * Resolves rawIds into entries and normalizes the weights, returning false at the first error
     * found. heightSuffix appears only in the messages passed to r_.c.
     */
    public boolean prepare(String heightSuffix)
    {
        if (this.rawIds == null || this.rawIds.length == 0)
        {
            r_.c(WeightedBiomeSelector.STRINGS[13] + this.index);
            return false;
        }
        else
        {
            // already prepared
            if (this.entries != null)
            {
                return true;
            }

            this.entries = new t3[this.rawIds.length];
            // Whether the rule name starts with a given prefix chooses which base location
            // ResourcePaths derives from the fallback; indexed entries are then looked up under
            // that base.
            boolean biome = this.name.startsWith(WeightedBiomeSelector.STRINGS[24]);
            t3 biomes = ResourcePaths.getBaseLocation(this.fallback, biome);

            if (biomes == null)
            {
                r_.c(WeightedBiomeSelector.STRINGS[22] + this.fallback.a());
                return false;
            }

            for (int e = 0; e < this.entries.length; ++e)
            {
                int valid = this.rawIds[e];

                // Ids of 1 or less stand for the fallback itself, so they need no lookup.
                if (valid <= 1)
                {
                    this.entries[e] = this.fallback;
                }
                else
                {
                    t3 nameMatch = ResourcePaths.getIndexedLocation(biomes, valid);

                    if (nameMatch == null)
                    {
                        r_.c(WeightedBiomeSelector.STRINGS[9] + this.fallback.a());
                        return false;
                    }

                    // A false result from r_.c for the looked-up entry fails the whole preparation
                    // rather than skipping that entry.
                    boolean nameMatchError = r_.c(nameMatch);

                    if (!nameMatchError)
                    {
                        r_.c(WeightedBiomeSelector.STRINGS[6] + nameMatch.a());
                        return false;
                    }

                    this.entries[e] = nameMatch;
                }
            }

            int sum;

            if (this.weights != null)
            {
                // Extra weights are dropped. For example, weights [1,2,3,4] with two entries
                // become [1,2].
                if (this.weights.length > this.entries.length)
                {
                    r_.c(WeightedBiomeSelector.STRINGS[3] + heightSuffix);
                    int[] trimmed = new int[this.entries.length];
                    System.arraycopy(this.weights, 0, trimmed, 0, trimmed.length);
                    this.weights = trimmed;
                }

                // Missing weights are filled with FastMath.average of the given ones. For example,
                // [5] with three entries becomes [5, a, a], where a is that average.
                if (this.weights.length < this.entries.length)
                {
                    r_.c(WeightedBiomeSelector.STRINGS[25] + heightSuffix);
                    int[] extended = new int[this.entries.length];
                    System.arraycopy(this.weights, 0, extended, 0, this.weights.length);
                    int avg = FastMath.average(this.weights);

                    for (int j = this.weights.length; j < extended.length; ++j)
                    {
                        extended[j] = avg;
                    }

                    this.weights = extended;
                }

                // Negative weights fail the rule. For example, weights [3,1,2] give
                // cumulativeWeights [3,4,6] and totalWeight 6.
                this.cumulativeWeights = new int[this.weights.length];
                sum = 0;

                for (int v = 0; v < this.weights.length; ++v)
                {
                    int w = this.weights[v];

                    if (w < 0)
                    {
                        r_.c(WeightedBiomeSelector.STRINGS[2] + this.weights[v]);
                        return false;
                    }

                    sum += this.weights[v];
                    this.cumulativeWeights[v] = sum;
                }

                this.totalWeight = sum;

                // All-zero weights give a sum of 0, which is reset to 1. pick then reduces every
                // value to 0, finds no cumulative value above 0, and keeps index 0.
                if (this.totalWeight <= 0)
                {
                    r_.c(WeightedBiomeSelector.STRINGS[20] + sum);
                    this.totalWeight = 1;
                }
            }

            // The parser returns these exact sentinel arrays for input it could not read, so an
            // identity comparison detects a bad value.
            if (this.nbtMatchers == BlockLookup.INVALID_ID_VALUES)
            {
                r_.c(WeightedBiomeSelector.STRINGS[15] + heightSuffix);
                return false;
            }
            else if (this.categories == BlockLookup.INVALID_CATEGORIES)
            {
                r_.c(WeightedBiomeSelector.STRINGS[27] + heightSuffix);
                return false;
            }
            else
            {
                return true;
            }
        }
    }

    /**
     * Each filter that is set must pass, and the first failure returns false. Filters that are
     * unset, or whose data is absent from the context or world, are passed over.
     */
    public boolean matches(Slotted context)
    {
        if (this.biomes != null && !MatchUtil.containsItem(context.getOwner(), this.biomes))
        {
            return false;
        }
        else
        {
            if (this.heightRange != null)
            {
                uh pos = context.getTarget();

                // A null target skips the height test instead of failing it.
                if (pos != null && !this.heightRange.contains(pos.b_4()))
                {
                    return false;
                }
            }

            int value;

            if (this.countRange != null)
            {
                value = context.getWidth();

                // In percentage mode the width becomes a share of the height. For example, width
                // 30 and height 120 give 3000 / 120 = 25. A height of 0 or below leaves the raw
                // width.
                if (this.percentage)
                {
                    int height = context.getHeight();

                    if (height > 0)
                    {
                        value = (int)((double)(value * 100) / (double)height);
                    }
                }

                if (!this.countRange.contains(value))
                {
                    return false;
                }
            }

            if (this.nameMatcher != null)
            {
                String label = context.getLabel();

                if (!this.nameMatcher.matchesString(label))
                {
                    return false;
                }
            }

            int fieldValue;
            IdValues matcher;

            // Applied only when the context carries an entity of type jR; any other context or
            // entity passes this filter.
            if (this.nbtMatchers != null && context instanceof EntityInfo)
            {
                EntityInfo entityInfo = (EntityInfo)context;
                jx entity = entityInfo.getEntity();

                if (entity instanceof jR)
                {
                    jR typedEntity = (jR)entity;
                    value = typedEntity.f_7();
                    fieldValue = MinecraftHandles.getIntField(typedEntity, MinecraftHandles.dimensionFieldA, -1);

                    // Both values must be non-negative and at least one IdValues must accept the
                    // pair; a negative value, including the -1 passed as the default to
                    // getIntField, rejects the context.
                    if (value >= 0 && fieldValue >= 0)
                    {
                        boolean found = false;

                        for (int i = 0; i < this.nbtMatchers.length; ++i)
                        {
                            matcher = this.nbtMatchers[i];

                            if (matcher.matches(value, fieldValue))
                            {
                                found = true;
                                break;
                            }
                        }

                        if (found == false)
                        {
                            return false;
                        }
                    }
                    else
                    {
                        return false;
                    }
                }
            }

            if (this.categories != null && context instanceof EntityInfo)
            {
                EntityInfo entityInfo = (EntityInfo)context;
                jx entity = entityInfo.getEntity();

                if (entity instanceof jQ)
                {
                    jQ entityLiving = (jQ)entity;

                    // A false result from j_3 rejects the context before its category is compared.
                    if (!entityLiving.j_3())
                    {
                        return false;
                    }

                    net.minecraft.aC category = entityLiving.n_4();

                    if (!r_.a(category, this.categories))
                    {
                        return false;
                    }
                }
            }

            if (this.flag != null && context instanceof EntityInfo)
            {
                EntityInfo entityLiving1 = (EntityInfo)context;
                jx dimensionID = entityLiving1.getEntity();

                if (dimensionID instanceof jD)
                {
                    jD height1 = (jD)dimensionID;

                    if (height1.c_11() != this.flag.booleanValue())
                    {
                        return false;
                    }
                }
            }

            if (this.levelRange != null)
            {
                uQ world = r_.af().v;

                // With no world from r_.af().v, the level and altitude filters are skipped rather
                // than failed.
                if (world != null)
                {
                    value = world.f();

                    if (!this.levelRange.contains(value))
                    {
                        return false;
                    }
                }
            }

            if (this.altitudeRange != null)
            {
                uQ world = r_.af().v;

                if (world != null)
                {
                    value = (int)world.B().g();

                    if (!this.altitudeRange.contains(value))
                    {
                        return false;
                    }
                }
            }

            if (this.boundsList != null)
            {
                le clientWorld = r_.af().v;

                if (clientWorld != null)
                {
                    // The current value is built from the world with a second argument of 0.0F and
                    // must equal one of the configured bounds.
                    MessageBuilder current = MessageBuilder.from(clientWorld, 0.0F);

                    if (!ArrayUtil.contains(this.boundsList, current))
                    {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    /**
     * Returns defaultBiome when entries is null or empty, so calling pick before a successful
     * prepare gives the caller's default.
     */
    public t3 pick(t3 defaultBiome, int randomValue)
    {
        if (this.entries != null && this.entries.length != 0)
        {
            int index = 0;

            if (this.weights != null)
            {
                // The entry chosen is the first whose cumulative weight exceeds the reduced value.
                // With cumulative [3,4,6] and randomValue 10, 10 % 6 = 4 selects index 2. A
                // negative randomValue gives a negative remainder and selects index 0.
                int random = randomValue % this.totalWeight;

                for (int r = 0; r < this.cumulativeWeights.length; ++r)
                {
                    int v = this.cumulativeWeights[r];

                    if (v > random)
                    {
                        index = r;
                        break;
                    }
                }
            }
            else
            {
                // Without weights the choice is uniform by modulo. For example, randomValue 7 with
                // three entries selects index 1.
                index = randomValue % this.entries.length;
            }

            t3 biome = this.entries[index];
            return biome;
        }
        else
        {
            return defaultBiome;
        }
    }

    // decodes the string table from two length-prefixed blocks
    static
    {
        // The table holds 31 slots, and each decoded chunk fills the next slot in order.
        String[] table = new String[31];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = 8;
        int position = -1;
        // The XOR key differs per block: this one for the first block, and the value set when
        // switching for the second.
        int key = 65;
        boolean secondBlock = false;

        while (true)
        {
            ++position;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();

            for (int k = 0; k < chars.length; ++k)
            {
                int mask;

                // Each character is XORed with the block key combined with one of seven masks
                // picked by the character's position within its chunk modulo 7.
                switch (k % 7)
                {
                    case 0:
                        mask = 114;
                        break;

                    case 1:
                        mask = 5;
                        break;

                    case 2:
                        mask = 49;
                        break;

                    case 3:
                        mask = 21;
                        break;

                    case 4:
                        mask = 24;
                        break;

                    case 5:
                        mask = 18;
                        break;

                    default:
                        mask = 63;
                }

                chars[k] = (char)(chars[k] ^ (key ^ mask));
            }

            table[count++] = new String(chars).intern();

            // After a chunk, the character that follows it gives the next chunk's length; reaching
            // the end of the data switches to the second block once, and reaching the end of the
            // second block stops the loop.
            if ((position += chunkLength) < dataLength)
            {
                chunkLength = data.charAt(position);
            }
            else if (secondBlock)
            {
                break;
            }
            else
            {
                // Resets position to -1 because the loop increments it before reading the first
                // chunk of the new block.
                data = "";
                dataLength = "".length();
                chunkLength = 30;
                position = -1;
                key = 115;
                secondBlock = true;
            }
        }

        STRINGS = table;
    }
}
