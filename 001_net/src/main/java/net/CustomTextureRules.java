/*
 * Loads texture-override rules from every resource pack plus a set of generated rules, sorts them
 * into two static bucket tables, and answers per-item lookups at render time. reload must run
 * first: it clears both tables, reads the config, then calls loadRules once per pack. Each
 * loadRules call turns the current tables back into lists, adds that pack's rules, and rebuilds
 * and sorts the tables. blockRules is filled from each entry's itemIds and serves the model and
 * texture lookups. itemRules is filled from enchantment-id ranges and serves the block and item
 * overlay passes; while a table is null, its lookups return no override.
 */
package net;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.f1;
import net.minecraft.client.ff;
import net.minecraft.client.hF;
import net.minecraft.client.iG;
import net.minecraft.client.iu;
import net.minecraft.client.jS;
import net.minecraft.client.jT;
import net.minecraft.client.jf;
import net.minecraft.jC;
import net.minecraft.l3;
import net.minecraft.l4;
import net.minecraft.lm;
import net.minecraft.np;
import net.minecraft.ob;
import net.minecraft.oe;
import net.minecraft.qL;
import net.minecraft.r_;
import net.minecraft.t3;

public class CustomTextureRules {
    /**
     * Buckets indexed by the positive values in an entry's itemIds. One entry can sit in several
     * buckets. findRule reads blockRules[l3.a(state.a())].
     */
    private static SortableEntry[][] blockRules;
    /**
     * Buckets indexed 0 to 255 by enchantmentIdRange, holding only type-2 entries. The overlay
     * methods index it with the first value of each pair from idRanges.
     */
    private static SortableEntry[][] itemRules;
    /**
     * Lazily filled by buildRuleTable and not cleared by reload, so the table is built once for
     * the life of the class.
     */
    private static Map ruleCache;
    /**
     * Created once and handed to every type-1 entry in renderOverlays.
     */
    private static f1 helper;
    /**
     * reload sets this to true before the config is read, so a missing or unreadable config leaves
     * it true.
     */
    private static boolean enabled;
    /**
     * Read only by matchesRule, where it decides which of the hand values 1 and 2 may match.
     */
    private static boolean overrideFlag;
    /**
     * Equals 0x4000, the bit parseRule ORs into ids under the flagged prefix; BIT_14 | LOW_6_MASK
     * is the base flags value 16447.
     */
    public static final int BIT_14 = 16384;
    public static final int LOW_6_MASK = 63;
    public static final int SIZE_64 = 64;
    public static final String RESOURCE_KEY;
    public static final String RESOURCE_KEY_ALT;
    public static final String RESOURCE_KEY_EXTRA;
    public static final String DEFAULT_RESOURCE;
    public static final String DEFAULT_RESOURCE_ALT;
    public static final String DEFAULT_RESOURCE_EXTRA;
    /**
     * Zero-length result shared by every idRanges call that finds nothing, so callers can test
     * length without a null check.
     */
    private static final int[][] idRangeCache;
    private static final String SPECIAL_PREFIX;
    private static final String FLAGGED_PREFIX;
    private static final String OTHER_PREFIX;
    private static final String[] strings;

    static {
        // Decodes the string table chunk by chunk; each chunk is XOR-ed with a rolling key.
        String[] decoded = new String[88]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // The first chunk is 8 chars long; after each chunk, the char that follows it gives the
        // next chunk's length.
        char chunkLength = '\b';
        int position = -1;
        decode: while (dataLength > 0) {
            // The first section uses key 122 and the second uses key 20 (set further down); the
            // per-position mask is combined with that key.
            int key = 122;
            position++;
            String chunk = data.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    int mask;
                    // The mask depends only on the position within the chunk, modulo 7, so it
                    // repeats every seven chars.
                    switch (index % 7) {
                        case 0:
                            mask = 96;
                            break;
                        case 1:
                            mask = 9;
                            break;
                        case 2:
                            mask = 27;
                            break;
                        case 3:
                            mask = 103;
                            break;
                        case 4:
                            mask = 57;
                            break;
                        case 5:
                            mask = 4;
                            break;
                        default:
                            mask = 32;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                }
                String value = new String(chars).intern();
                // Stage 0 means the second section is being read; reaching its end leaves the
                // outer loop for good.
                if (stage == 0) {
                    decoded[count++] = value;
                    if ((position += chunkLength) < dataLength) {
                        chunkLength = data.charAt(position);
                    } else {
                        break decode;
                    }
                } else {
                    decoded[count++] = value;
                    if ((position += chunkLength) < dataLength) {
                        chunkLength = data.charAt(position);
                        continue decode;
                    }
                    // At the end of the first section, the data, its length, the next chunk length
                    // (22) and the position are all reset so the second section is read.
                    data = "";
                    dataLength = "".length();
                    chunkLength = '\u0016';
                    position = -1;
                }
                key = 20;
                position++;
                chunk = data.substring(position, position + chunkLength);
                stage = 0;
            }
        }
        // Named constants below are indexed picks from the decoded table; their positions do not
        // follow declaration order.
        strings = decoded;
        DEFAULT_RESOURCE_EXTRA = strings[59];
        FLAGGED_PREFIX = strings[13];
        RESOURCE_KEY_EXTRA = strings[81];
        RESOURCE_KEY_ALT = strings[23];
        DEFAULT_RESOURCE_ALT = strings[54];
        DEFAULT_RESOURCE = strings[27];
        OTHER_PREFIX = strings[15];
        SPECIAL_PREFIX = strings[66];
        RESOURCE_KEY = strings[86];
        blockRules = null;
        itemRules = null;
        ruleCache = null;
        helper = new f1();
        enabled = true;
        overrideFlag = false;
        idRangeCache = new int[0][];
    }

    /**
     * Rebuilds both tables from nothing. When r_.be() returns false, it stops right after
     * clearing, leaving both tables null and every lookup returning no override.
     */
    public static void reload() {
        CustomTextureRules.blockRules = null;
        CustomTextureRules.itemRules = null;
        CustomTextureRules.enabled = true;
        if (!r_.be()) {
            return;
        }
        loadConfig(CustomTextureRules.strings[18]);
        final jf[] resourcePacks = r_.ai();
        // Packs are read from the last array index to the first, then r_.ak() last. Each call
        // merges into the tables built by the calls before it.
        for (int i = resourcePacks.length - 1; i >= 0; --i) {
            final jf resourcePack = resourcePacks[i];
            loadRules(resourcePack);
        }
        loadRules(r_.ak());
        // Each loadRules call leaves both tables non-null; empty ones are nulled here so the
        // lookup methods can bail out on a null check.
        if (CustomTextureRules.blockRules.length <= 0) {
            CustomTextureRules.blockRules = null;
        }
        if (CustomTextureRules.itemRules.length <= 0) {
            CustomTextureRules.itemRules = null;
        }
    }

    /**
     * Reads a single property into enabled. A null stream or a FileNotFoundException returns
     * quietly, and other IO errors only print a trace, so reload always goes on.
     */
    private static void loadConfig(final String fileName) {
        try {
            final InputStream in = r_.a(new t3(fileName));
            if (in == null) {
                return;
            }
            r_.b(CustomTextureRules.strings[69] + fileName);
            final Properties props = new OrderedProperties();
            props.load(in);
            in.close();
            CustomTextureRules.enabled = r_.a(props.getProperty(CustomTextureRules.strings[30]), true);
        }
        catch (FileNotFoundException e2) {}
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers rule names from listed files and from loadMapRules, then puts each valid entry into
     * both tables. The tables are rebuilt with the new entries merged into those from earlier
     * packs.
     */
    private static void loadRules(jf resourcePack) {
        final String path = CustomTextureRules.strings[57];
        String[] ruleNames = ResourceFinder.listPackResources(resourcePack, path, CustomTextureRules.strings[84], null);
        final Map mapRules = loadMapRules(resourcePack);
        if (mapRules.size() > 0) {
            final Set mapRuleNames = mapRules.keySet();
            final String[] mapRuleNamesArray = (String[]) mapRuleNames.toArray(new String[mapRuleNames.size()]);
            // Map-rule names are merged into the listed names through r_.a, so a generated rule
            // gets processed even with no file behind it.
            ruleNames = (String[]) r_.a(ruleNames, mapRuleNamesArray);
        }
        // Sorting makes processing order alphabetical by name, independent of listing or hash
        // order.
        Arrays.sort(ruleNames);
        List blockRuleList = toRuleLists(CustomTextureRules.blockRules);
        final List itemRuleList = toRuleLists(CustomTextureRules.itemRules);
        for (int i = 0; i < ruleNames.length; ++i) {
            final String name = ruleNames[i];
            r_.b(CustomTextureRules.strings[12] + name);
            try {
                SortableEntry entry = null;
                // A generated entry with the same name wins, and no file is opened for it.
                if (mapRules.containsKey(name)) {
                    entry = (SortableEntry) mapRules.get(name);
                }
                if (entry == null) {
                    // A null stream is logged, and the loop moves to the next name rather than
                    // failing the pack.
                    final InputStream in = resourcePack.a(new t3(name));
                    if (in == null) {
                        r_.c(CustomTextureRules.strings[49] + name);
                        continue;
                    }
                    final Properties props = new OrderedProperties();
                    props.load(in);
                    entry = new SortableEntry(props, name);
                }
                // Valid entries go to both tables. addByMask itself ignores entries whose type is
                // not 2.
                if (entry.isValid(name)) {
                    addToBucket(entry, blockRuleList);
                    addByMask(entry, itemRuleList);
                }
            }
            catch (FileNotFoundException ex) {
                r_.c(CustomTextureRules.strings[16] + name);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        CustomTextureRules.blockRules = toRuleArray(blockRuleList);
        CustomTextureRules.itemRules = toRuleArray(itemRuleList);
        // toRuleArray has already sorted each bucket with PriorityNameComparator. This second,
        // stable sort sets the final order, and ties keep the earlier order.
        final Comparator cmp = createRuleComparator();
        for (int j = 0; j < CustomTextureRules.blockRules.length; ++j) {
            SortableEntry[] byId = CustomTextureRules.blockRules[j];
            if (byId != null) {
                Arrays.sort(byId, cmp);
            }
        }
        for (int j = 0; j < CustomTextureRules.itemRules.length; ++j) {
            final SortableEntry[] byId = CustomTextureRules.itemRules[j];
            if (byId != null) {
                Arrays.sort(byId, cmp);
            }
        }
    }

    /**
     * The order of each bucket decides which entry findRule returns first.
     */
    private static Comparator createRuleComparator() {
        return new OrderComparator();
    }

    public static void renderLayer(final iu layer) {
        // allRules lists an entry once per bucket it sits in, so an entry with several ids gets
        // updateIcons more than once.
        final Iterator iterator = allRules().iterator();
        while (iterator.hasNext()) {
            ((SortableEntry) iterator.next()).updateIcons(layer);
        }
    }

    public static void renderAll(final jT renderListener) {
        final Iterator iterator = allRules().iterator();
        while (iterator.hasNext()) {
            ((SortableEntry) iterator.next()).updateModels(renderListener);
        }
    }

    public static void renderOverlays() {
        final Iterator iterator = allRules().iterator();
        while (iterator.hasNext()) {
            final SortableEntry entry = (SortableEntry) iterator.next();
            // Only type-1 entries get their model texture rebuilt and their models refreshed.
            if (entry.type == 1) {
                entry.updateModelTexture(K.N().ah(), CustomTextureRules.helper);
                entry.refreshModels();
            }
        }
    }

    private static List allRules() {
        final List rules = new ArrayList();
        collectRules(CustomTextureRules.blockRules, rules);
        collectRules(CustomTextureRules.itemRules, rules);
        return rules;
    }

    /**
     * Flattens one table into rules in bucket then position order, skipping null buckets and null
     * slots.
     */
    private static void collectRules(final SortableEntry[][] ruleArray, final List rules) {
        if (ruleArray != null) {
            for (int i = 0; i < ruleArray.length; ++i) {
                SortableEntry[] subRules = ruleArray[i];
                if (subRules != null) {
                    for (int j = 0; j < subRules.length; ++j) {
                        final SortableEntry entry = subRules[j];
                        if (entry != null) {
                            rules.add(entry);
                        }
                    }
                }
            }
        }
    }

    /**
     * Three prefixes are loaded against the same block id, l3.a(lm.bo). Later putAll calls replace
     * earlier ones on equal keys.
     */
    private static Map loadMapRules(final jf resourcePack) {
        final Map rules = new HashMap();
        rules.putAll(loadRulesFor(resourcePack, CustomTextureRules.strings[33], l3.a(lm.bo)));
        rules.putAll(loadRulesFor(resourcePack, CustomTextureRules.strings[55], l3.a(lm.bo)));
        rules.putAll(loadRulesFor(resourcePack, CustomTextureRules.strings[71], l3.a(lm.bo)));
        return rules;
    }

    /**
     * Lists files under two directories built from the prefix, turns each stripped name into
     * properties through parseRule, and keys the result by the file name without its extension
     * plus the strings[2] suffix.
     */
    private static Map loadRulesFor(final jf resourcePack, final String prefix, final int blockId) {
        final Map rules = new HashMap();
        // Concatenating an empty string leaves base equal to prefix.
        final String base = String.valueOf(prefix) + "";
        final String[] paths = { CustomTextureRules.strings[82] + base, CustomTextureRules.strings[22] + base };
        final String[] extensions = { CustomTextureRules.strings[80] };
        final String[] ruleNames = ResourceFinder.listPackResources(resourcePack, paths, extensions);
        for (int i = 0; i < ruleNames.length; ++i) {
            final String ruleName = ruleNames[i];
            // The listing path and extension are removed, so only the bare rule name reaches the
            // lookup table.
            final Properties props = parseRule(StringUtil.removePrefixSuffix(ruleName, paths, extensions), prefix, blockId, ruleName);
            if (props != null) {
                // The same key is used as the entry's name, and loadRules matches listed names
                // against it.
                final String ruleIcon = StringUtil.removeSuffix(ruleName, extensions) + CustomTextureRules.strings[2];
                rules.put(ruleIcon, new SortableEntry(props, ruleIcon));
            }
        }
        return rules;
    }

    /**
     * Builds rule properties from a bare name. Names matching either excluded pattern, and names
     * missing from buildRuleTable, give null and so no rule.
     */
    private static Properties parseRule(final String ruleString, final String prefix, final int blockId, final String ruleName) {
        if (StringUtil.matchesAny(ruleString, new String[] { CustomTextureRules.strings[62], CustomTextureRules.strings[63] })) {
            return null;
        }
        // Under SPECIAL_PREFIX, this one name gets a fixed two-property rule tied to l3.a(lm.bp)
        // rather than a table lookup.
        if (ruleString.equals(CustomTextureRules.strings[34]) && prefix.equals(CustomTextureRules.strings[66])) {
            final int blockId2 = l3.a(lm.bp);
            final Properties props = new OrderedProperties();
            props.put(CustomTextureRules.strings[40], CustomTextureRules.strings[77]);
            props.put(CustomTextureRules.strings[32], blockId2 + "");
            return props;
        }
        // A name whose alias points at a key not in the table also maps to null here and takes the
        // logged path.
        final int[] ruleIds = (int[]) buildRuleTable().get(ruleString);
        if (ruleIds == null) {
            r_.c(CustomTextureRules.strings[26] + ruleName);
            return null;
        }
        final StringBuffer idsBuf = new StringBuffer();
        for (int i = 0; i < ruleIds.length; ++i) {
            int ruleId = ruleIds[i];
            // Under FLAGGED_PREFIX each id gets BIT_14. For example, fourIds(3) = 3 19 35 51
            // becomes "16387 16403 16419 16435", joined by single spaces.
            if (prefix.equals(CustomTextureRules.strings[13])) {
                ruleId |= 0x4000;
            }
            if (i > 0) {
                idsBuf.append(" ");
            }
            idsBuf.append(ruleId);
        }
        // 16447 is BIT_14 | LOW_6_MASK. The two names below add SIZE_64 (0x40), giving 16511.
        int flags = 16447;
        if (ruleString.equals(CustomTextureRules.strings[14]) || ruleString.equals(CustomTextureRules.strings[25])) {
            flags |= 0x40;
        }
        final Properties props2 = new OrderedProperties();
        props2.put(CustomTextureRules.strings[72], CustomTextureRules.strings[70]);
        props2.put(CustomTextureRules.strings[56], blockId + "");
        props2.put(CustomTextureRules.strings[28], idsBuf.toString());
        props2.put(CustomTextureRules.strings[45], flags + "");
        // The bare name goes under one of two property keys, chosen by the same prefix test as the
        // id bit.
        if (prefix.equals(CustomTextureRules.strings[13])) {
            props2.put(CustomTextureRules.strings[1], ruleString);
        }
        else {
            props2.put(CustomTextureRules.strings[67], ruleString);
        }
        return props2;
    }

    /**
     * Builds the name-to-ids table on first call only. LinkedHashMap keeps insertion order, so the
     * aliases at the end can read keys put before them.
     */
    private static Map buildRuleTable() {
        if (CustomTextureRules.ruleCache == null) {
            (CustomTextureRules.ruleCache = new LinkedHashMap()).put(CustomTextureRules.strings[24], idAt(0, 0));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[37], idAt(0, 1));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[87], idAt(0, 2));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[79], idAt(0, 3));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[61], fourIds(1));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[47], fourIds(2));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[10], fourIds(3));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[17], fourIds(4));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[85], fourIds(5));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[53], fourIds(6));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[68], idAt(7, 0));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[36], idAt(7, 1));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[58], idAt(7, 2));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[75], idAt(7, 3));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[38], fourIds(8));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[6], fourIds(9));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[20], fourIds(10));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[29], fourIds(11));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[39], fourIds(12));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[74], fourIds(13));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[44], fourIds(14));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[31], idAt(15, 0));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[19], idAt(15, 1));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[64], idAt(15, 2));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[35], idAt(15, 3));
            // idAt(0, 4) gives 0 + 4 * 16 = 64.
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[3], idAt(0, 4));
            // Each alias shares the same int[] as the key it copies, or null when that key is
            // absent.
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[60], CustomTextureRules.ruleCache.get(CustomTextureRules.strings[78]));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[73], CustomTextureRules.ruleCache.get(CustomTextureRules.strings[50]));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[8], CustomTextureRules.ruleCache.get(CustomTextureRules.strings[11]));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[83], CustomTextureRules.ruleCache.get(CustomTextureRules.strings[51]));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[0], CustomTextureRules.ruleCache.get(CustomTextureRules.strings[41]));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[9], CustomTextureRules.ruleCache.get(CustomTextureRules.strings[65]));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[52], CustomTextureRules.ruleCache.get(CustomTextureRules.strings[21]));
            CustomTextureRules.ruleCache.put(CustomTextureRules.strings[42], CustomTextureRules.ruleCache.get(CustomTextureRules.strings[4]));
        }
        return CustomTextureRules.ruleCache;
    }

    /**
     * Four ids spaced 16 apart from the given start; fourIds(8) gives 8, 24, 40, 56.
     */
    private static int[] fourIds(final int tileId) {
        final int tileId2 = tileId;
        return new int[] { tileId2, tileId2 + 16, tileId2 + 32, tileId2 + 48 };
    }

    /**
     * A single id start + offset * 16; idAt(7, 2) gives 39, idAt(15, 3) gives 63.
     */
    private static int[] idAt(final int tileId, final int offset) {
        return new int[] { tileId + offset * 16 };
    }

    /**
     * Scans qL.a in order, skips null slots, and returns b() of the first element whose d() equals
     * the prefixed name, or -1 when none does.
     */
    private static int findBlockId(final String blockName) {
        final String searchName = CustomTextureRules.strings[5] + blockName;
        final qL[] blocks = qL.a;
        for (int i = 0; i < blocks.length; ++i) {
            final qL block = blocks[i];
            if (block != null) {
                final String name = block.d();
                if (searchName.equals(name)) {
                    return block.b();
                }
            }
        }
        return -1;
    }

    /**
     * Null slots stay null in the list so that list positions keep matching bucket indices. A null
     * table gives an empty list.
     */
    private static List toRuleLists(final SortableEntry[][] blockRules) {
        final List ruleLists = new ArrayList();
        if (blockRules != null) {
            for (int i = 0; i < blockRules.length; ++i) {
                final SortableEntry[] ruleArray = blockRules[i];
                List ruleList = null;
                if (ruleArray != null) {
                    ruleList = new ArrayList(Arrays.asList(ruleArray));
                }
                ruleLists.add(ruleList);
            }
        }
        return ruleLists;
    }

    /**
     * Sizes the array to the list, so its length is one past the highest index any entry used.
     */
    private static SortableEntry[][] toRuleArray(final List ruleLists) {
        final SortableEntry[][] rules = new SortableEntry[ruleLists.size()][];
        for (int i = 0; i < ruleLists.size(); ++i) {
            final List ruleList = (List) ruleLists.get(i);
            if (ruleList != null) {
                final SortableEntry[] entries = (SortableEntry[]) ruleList.toArray(new SortableEntry[ruleList.size()]);
                Arrays.sort(entries, new PriorityNameComparator());
                rules[i] = entries;
            }
        }
        return rules;
    }

    /**
     * Only positive ids are bucketed. Zero and negative values are logged and skipped, and a null
     * itemIds adds nothing.
     */
    private static void addToBucket(final SortableEntry entry, final List ruleLists) {
        if (entry.itemIds != null) {
            for (int i = 0; i < entry.itemIds.length; ++i) {
                final int id = entry.itemIds[i];
                if (id > 0) {
                    addToIndex(entry, ruleLists, id);
                }
                else {
                    r_.c(CustomTextureRules.strings[46] + id);
                }
            }
        }
    }

    private static void addByMask(SortableEntry entry, final List ruleLists) {
        if (entry.type != 2) {
            return;
        }
        if (entry.enchantmentIdRange != null) {
            // Each value 0 to 255 is tested against the range, so a rule covering 10–12 lands in
            // buckets 10, 11 and 12.
            for (int i = 0; i < 256; ++i) {
                if (entry.enchantmentIdRange.isInRange(i)) {
                    addToIndex(entry, ruleLists, i);
                }
            }
        }
    }

    /**
     * Pads with nulls until index is valid. With size 3 and index 5, three nulls are added, and
     * then slot 5 gets a new list.
     */
    private static void addToIndex(SortableEntry entry, final List ruleLists, int index) {
        while (index >= ruleLists.size()) {
            ruleLists.add(null);
        }
        List idList = (List) ruleLists.get(index);
        if (idList == null) {
            idList = new ArrayList();
            ruleLists.set(index, idList);
        }
        idList.add(entry);
    }

    /**
     * Returns a type-1 rule's model, or the given model when nothing applies. When shaded is false
     * and model.c() is true, no lookup is done.
     */
    public static jS overrideModel(final np state, final jS model, final t3 itemOverride, final boolean shaded) {
        if (!shaded && model.c()) {
            return model;
        }
        if (CustomTextureRules.blockRules == null) {
            return model;
        }
        final SortableEntry entry = findRule(state, 1);
        if (entry == null) {
            return model;
        }
        // A matching rule that yields no model still falls back to the original.
        final jS customModel = entry.getModel(itemOverride, shaded);
        return customModel != null ? customModel : model;
    }

    /**
     * True only when a type-3 rule yields a texture, which is then passed to r_.ag().a; otherwise
     * nothing is bound.
     */
    public static boolean applyOverride(final np state, final int pass, final String state2) {
        if (CustomTextureRules.blockRules == null) {
            return false;
        }
        final t3 itemOverride = findOverrideModel(state, pass, state2);
        if (itemOverride == null) {
            return false;
        }
        r_.ag().a(itemOverride);
        return true;
    }

    /**
     * Picks a texture from the first matching type-3 rule. Without a textures map the rule's
     * single texture is used.
     */
    private static t3 findOverrideModel(final np state, final int pass, final String ruleName) {
        final SortableEntry entry = findRule(state, 3);
        if (entry == null) {
            return null;
        }
        if (entry.textures == null) {
            return entry.texture;
        }
        final l3 item = state.a();
        // With a textures map, an item that is not an l4 gives null even if the rule has a plain
        // texture.
        if (!(item instanceof l4)) {
            return null;
        }
        final String stateName = ((l4) item).a_3().c();
        // The key is strings[43], the state name, strings[48], the pass number, and then ruleName
        // when given. A missing key falls back to entry.texture.
        final StringBuffer ruleKey = new StringBuffer();
        ruleKey.append(CustomTextureRules.strings[43]);
        ruleKey.append(stateName);
        ruleKey.append(CustomTextureRules.strings[48]);
        ruleKey.append(pass);
        if (ruleName != null) {
            ruleKey.append("");
            ruleKey.append(ruleName);
        }
        final String ruleKeyStr = ruleKey.toString();
        final t3 rs = entry.textures.get(ruleKeyStr);
        return rs == null ? entry.texture : rs;
    }

    /**
     * Returns the first entry in the item's blockRules bucket whose type matches and whose
     * conditions pass, so bucket order decides precedence.
     */
    private static SortableEntry findRule(final np state, final int nbtType) {
        if (CustomTextureRules.blockRules == null) {
            return null;
        }
        if (state == null) {
            return null;
        }
        final int blockId = l3.a(state.a());
        if (blockId < 0) {
            return null;
        }
        // Ids beyond the table have no bucket and give null, as do negative ids.
        if (blockId < CustomTextureRules.blockRules.length) {
            final SortableEntry[] entries = CustomTextureRules.blockRules[blockId];
            if (entries != null) {
                for (int i = 0; i < entries.length; ++i) {
                    final SortableEntry entry = entries[i];
                    if (entry.type == nbtType && matchesRule(entry, state, null)) {
                        return entry;
                    }
                }
            }
        }
        return null;
    }

    /**
     * All conditions present on the entry must hold; any absent condition is skipped. ruleIds may
     * be passed in so the overlay loops avoid rebuilding the id pairs.
     */
    private static boolean matchesRule(final SortableEntry entry, final np state, final int[][] ruleIds) {
        final l3 item = state.a();
        if (entry.damageRange != null) {
            int pos = state.g();
            // A nonzero damageMask keeps only its bits before the range test.
            if (entry.damageMask != 0) {
                pos &= entry.damageMask;
            }
            if (entry.damagePercent) {
                // Percent mode scales by item.c(). For example, 25 against 250 gives 25 * 100 /
                // 250 = 10.
                pos = (int) ((double) (pos * 100) / item.c());
            }
            if (!entry.damageRange.isInRange(pos)) {
                return false;
            }
        }
        if (entry.stackSizeRange != null && !entry.stackSizeRange.isInRange(state.b)) {
            return false;
        }
        int[][] _ruleIds = ruleIds;
        // The id range is met if any pair's first value is in it. The level test below checks the
        // pairs separately, so the two tests may be met by different pairs.
        if (entry.enchantmentIdRange != null) {
            if (_ruleIds == null) {
                _ruleIds = idRanges(state);
            }
            boolean found = false;
            for (int i = 0; i < _ruleIds.length; ++i) {
                final int minId = _ruleIds[i][0];
                if (entry.enchantmentIdRange.isInRange(minId)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        if (entry.enchantmentLevelRange != null) {
            if (_ruleIds == null) {
                _ruleIds = idRanges(state);
            }
            boolean found = false;
            for (int i = 0; i < _ruleIds.length; ++i) {
                final int maxId = _ruleIds[i][1];
                if (entry.enchantmentLevelRange.isInRange(maxId)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        // Every NBT matcher must accept the state's o() result.
        if (entry.nbtMatchers != null) {
            final ob nbt = state.o();
            for (int i = 0; i < entry.nbtMatchers.length; ++i) {
                if (!entry.nbtMatchers[i].matches(nbt)) {
                    return false;
                }
            }
        }
        // hand 1 only matches while the flag is off, hand 2 only while it is on
        if (entry.hand == 1 && CustomTextureRules.overrideFlag) {
            return false;
        }
        if (entry.hand == 2 && !CustomTextureRules.overrideFlag) {
            return false;
        }
        return true;
    }

    /**
     * Reads one (first, second) pair of shorts per element of the list from lm.bS.a_3 or
     * state.p(). A null or empty list returns the shared zero-length array.
     */
    private static int[][] idRanges(final np state) {
        final l3 item = state.a();
        oe ranges;
        if (item == lm.bS) {
            ranges = lm.bS.a_3(state);
        }
        else {
            ranges = state.p();
        }
        if (ranges != null && ranges.a_3() > 0) {
            final int[][] idRanges = new int[ranges.a_3()][2];
            for (int j = 0; j < ranges.a_3(); ++j) {
                final ob range = ranges.b_3(j);
                final short rangeMin = range.e(CustomTextureRules.strings[7]);
                final short rangeMax = range.e(CustomTextureRules.strings[76]);
                idRanges[j][0] = rangeMin;
                idRanges[j][1] = rangeMax;
            }
            return idRanges;
        }
        return CustomTextureRules.idRangeCache;
    }

    /**
     * Draws each matching overlay entry's texture over the model and returns whether anything was
     * drawn. The setup calls run only on the first draw, and the restore block runs only if
     * something was drawn.
     */
    public static boolean renderBlockOverlays(final hF blockRenderer, final np state, final jS model) {
        if (CustomTextureRules.itemRules == null) {
            return false;
        }
        if (state == null) {
            return false;
        }
        final int[][] idRanges = idRanges(state);
        if (idRanges.length <= 0) {
            return false;
        }
        Set renderedSet = null;
        boolean rendered = false;
        final iG tessellator = r_.ag();
        for (int i = 0; i < idRanges.length; ++i) {
            final int minId = idRanges[i][0];
            // Ids outside 0 to itemRules.length - 1 have no bucket and are skipped.
            if (minId < 0 || minId >= CustomTextureRules.itemRules.length) {
                continue;
            }
            final SortableEntry[] entries = CustomTextureRules.itemRules[minId];
            if (entries == null) {
                continue;
            }
            for (int j = 0; j < entries.length; ++j) {
                final SortableEntry entry = entries[j];
                if (renderedSet == null) {
                    renderedSet = new HashSet();
                }
                // The set records minId on the first entry of that bucket, before matching. A
                // later entry, or a later pair with the same minId, is skipped.
                if (!renderedSet.add(minId)) {
                    continue;
                }
                if (!matchesRule(entry, state, idRanges)) {
                    continue;
                }
                // A matching entry without a texture draws nothing and does not trigger the setup.
                if (entry.texture == null) {
                    continue;
                }
                tessellator.a(entry.texture);
                final float overlayScale = entry.getTextureScale(tessellator);
                if (!rendered) {
                    rendered = true;
                    ff.a(false);
                    ff.c(514);
                    ff.f();
                    ff.l(5890);
                }
                BlendModes.applyBlend(entry.blend, 1.0f);
                ff.C();
                // Each draw is wrapped in C() and D() so the scale and offsets do not build up
                // across entries.
                ff.a(overlayScale / 2.0f, overlayScale / 2.0f, overlayScale / 2.0f);
                // The offset repeats every 3000 units of K.X(). With K.X() = 4500 and speed 2: 2 *
                // 1500 / 3000 / 8 = 0.125.
                ff.b(entry.speed * (K.X() % 3000L) / 3000.0f / 8.0f, 0.0f, 0.0f);
                ff.b(entry.rotation, 0.0f, 0.0f, 1.0f);
                blockRenderer.a(model, -1);
                ff.D();
            }
        }
        if (!rendered) {
            return false;
        }
        // Restore calls run once after all draws, and only when the setup above ran.
        ff.d();
        ff.l();
        ff.b(770, 771);
        ff.c(1.0f, 1.0f, 1.0f, 1.0f);
        ff.l(5888);
        ff.e();
        ff.c(515);
        ff.a(true);
        tessellator.a(iu.j);
        return true;
    }

    /**
     * Same selection as renderBlockOverlays, drawing through itemRenderer instead.
     * ShaderGlint.begin is called with the first draw and end after the restore, both only when
     * r_.a1() is true.
     */
    public static boolean renderItemOverlays(final jC itemModelMesher, final np item, final c2 itemRenderer, final float xPos, final float yPos, final float alpha, final float scale, final float zLevel, final float zOffset, final float zSize) {
        if (CustomTextureRules.itemRules == null) {
            return false;
        }
        // With r_.a1() true and ShaderState.skipOverlays set, no overlay is drawn.
        if (r_.a1() && ShaderState.skipOverlays) {
            return false;
        }
        if (item == null) {
            return false;
        }
        final int[][] idRanges = idRanges(item);
        if (idRanges.length <= 0) {
            return false;
        }
        Set renderedSet = null;
        boolean rendered = false;
        final iG tessellator = r_.ag();
        for (int i = 0; i < idRanges.length; ++i) {
            final int minId = idRanges[i][0];
            if (minId < 0 || minId >= CustomTextureRules.itemRules.length) {
                continue;
            }
            final SortableEntry[] entries = CustomTextureRules.itemRules[minId];
            if (entries == null) {
                continue;
            }
            for (int j = 0; j < entries.length; ++j) {
                final SortableEntry entry = entries[j];
                if (renderedSet == null) {
                    renderedSet = new HashSet();
                }
                // Same rule as the block pass: each minId gets one attempt per call.
                if (!renderedSet.add(minId)) {
                    continue;
                }
                if (!matchesRule(entry, item, idRanges)) {
                    continue;
                }
                if (entry.texture == null) {
                    continue;
                }
                tessellator.a(entry.texture);
                final float overlayScale = entry.getTextureScale(tessellator);
                if (!rendered) {
                    rendered = true;
                    if (r_.a1()) {
                        ShaderGlint.begin();
                    }
                    ff.l();
                    ff.c(514);
                    ff.a(false);
                }
                BlendModes.applyBlend(entry.blend, 1.0f);
                ff.f();
                ff.l(5890);
                ff.B();
                ff.b(entry.rotation, 0.0f, 0.0f, 1.0f);
                // The scale is cut to an eighth and halved again on the second axis: 8 becomes 1,
                // 0.5, 1.
                final float overlayScale2 = overlayScale / 8.0f;
                ff.a(overlayScale2, overlayScale2 / 2.0f, overlayScale2);
                // The same 3000-unit cycle as the block pass, applied on the second axis here.
                ff.b(0.0f, entry.speed * (K.X() % 3000L) / 3000.0f / 8.0f, 0.0f);
                ff.l(5888);
                itemRenderer.a(itemModelMesher, xPos, yPos, scale, zLevel, zOffset, zSize);
            }
        }
        // The restore block is skipped when nothing was drawn, matching the setup that only ran on
        // the first draw.
        if (!rendered) {
            return false;
        }
        ff.d();
        ff.l();
        ff.b(770, 771);
        ff.c(1.0f, 1.0f, 1.0f, 1.0f);
        ff.l(5890);
        ff.B();
        ff.l(5888);
        ff.e();
        ff.a(true);
        ff.c(515);
        ff.k();
        if (r_.a1()) {
            ShaderGlint.end();
        }
        return true;
    }

    /**
     * Reports the flag set from the config by loadConfig; nothing in this class reads it.
     */
    public static boolean isEnabled() {
        return CustomTextureRules.enabled;
    }
}
