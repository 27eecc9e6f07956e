/*
 * Keeps two tables of ModelDefinition rules, indexed by id, built from properties files in every
 * resource pack plus entries synthesized from fixed name lists, and uses them to swap models, bind
 * overlay textures and draw overlay passes. reload clears the tables, reads a config flag, then
 * loads the packs in reverse order and the default pack last; each loadPack merges into whatever
 * the earlier packs left and re-sorts every bucket. The lookup methods read ruleTable and
 * overlayTable as shared static state, and a null table means no rule applies. Because of that,
 * reload must run before any lookup can return a rule.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.minecraft._4;
import net.minecraft.aeh;
import net.minecraft.aeu;
import net.minecraft.amr;
import net.minecraft.amx;
import net.minecraft.awt;
import net.minecraft.jv;
import net.minecraft.wm;
import net.minecraft.client.ao;
import net.minecraft.client.bv;
import net.minecraft.client.d6;
import net.minecraft.client.dl;
import net.minecraft.client.dq;
import net.minecraft.client.fs;
import net.minecraft.client.i6;
import net.minecraft.client.m6;
import net.minecraft.client.q9;
import net.minecraft.client.qw;

/**
 * Holds only static state and static methods; every public entry point checks its table for null
 * before using it.
 */
public class EnvironmentPatches {

    /**
     * Indexed by the id that amr.a gives for a block; each slot holds the rules for that id in
     * priority order, or null when none was registered.
     */
    private static ModelDefinition[][] ruleTable = null;
    /**
     * Indexed by ids 0 to 255 taken from a rule's damageRanges; renderOverlay and
     * renderOverlayWorld look slots up with column 0 of the rows from getIdRanges.
     */
    private static ModelDefinition[][] overlayTable = null;
    /**
     * Built lazily by getIdMap on first use and then reused for the rest of the run.
     */
    private static Map idTable = null;
    /**
     * One instance is passed to every loadModels call that tick makes, so all those calls share
     * it.
     */
    private static i6 cacheRenderer = new i6();
    private static boolean enabled = true;
    /**
     * Equal to 1 << 14; buildProperties ORs it into layer ids so they stay apart from the plain
     * ids below 64.
     */
    public static final int CONNECTED_FLAG = 16384;
    /**
     * Covers the low six bits, 0 to 63, which is the largest value in the base id lists that
     * getIdMap starts from.
     */
    public static final int ID_MASK = 63;
    /**
     * These six names are final but are assigned only at the end of the static initializer, from
     * fixed slots of the decoded table.
     */
    public static final String TEXTURE_NAME;
    public static final String DEFAULT_NAME;
    public static final String PROPERTY_NAME;
    public static final String LAYER_NAME;
    public static final String FORMAT_NAME;
    public static final String MAP_NAME;
    private static final int[] EMPTY_IDS = new int[0];
    /**
     * Shared empty result that getIdRanges returns when a state has no list, so callers can test
     * the length without a null check.
     */
    private static final int[][] EMPTY_RANGES = new int[0][];
    private static final String[] strings;

    static {
        // Decodes the two packed string tables; each entry is preceded by its length.
        String[] decoded = new String[59];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int entryLength = 4;
        int pos = -1;
        int salt = 10;
        boolean lastTable = false;

        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + entryLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 17;
                        break;
                    case 1:
                        key = 59;
                        break;
                    case 2:
                        key = 106;
                        break;
                    case 3:
                        key = 112;
                        break;
                    case 4:
                        key = 36;
                        break;
                    case 5:
                        key = 54;
                        break;
                    default:
                        key = 17;
                        break;
                }
                // Each character is XORed with the salt of the current table combined with a key
                // picked by its position modulo 7; positions 0 and 6 use the same key.
                chars[index] = (char) (chars[index] ^ (salt ^ key));
                index++;
            } while (index < chars.length);

            // Entries are stored in decode order across both tables, so the index of an entry in
            // strings is its position in the combined sequence.
            decoded[count++] = new String(chars).intern();
            pos += entryLength;
            // The character right after an entry gives the length of the next entry, and the pos++
            // at the top of the loop steps over that length character before reading.
            if (pos < dataLength) {
                entryLength = data.charAt(pos);
                continue;
            }

            // Exactly two tables are read; when the first runs out, the loop switches to the
            // second with its own starting length and salt.
            if (lastTable) {
                break;
            }

            lastTable = true;
            data = "";
            dataLength = data.length();
            entryLength = 21;
            pos = -1;
            salt = 47;
        }

        strings = decoded;
        TEXTURE_NAME = strings[3];
        MAP_NAME = strings[56];
        DEFAULT_NAME = strings[45];
        PROPERTY_NAME = strings[20];
        FORMAT_NAME = strings[14];
        LAYER_NAME = strings[42];
    }

    public static void reload(dl res) {
        // Both tables are cleared before the feature check, so when custom items are turned off
        // every lookup finds a null table and returns its default.
        ruleTable = null;
        overlayTable = null;
        enabled = true;

        if (!Config.isCustomItemsEnabled()) {
            return;
        }

        // Reads the flag that isEnabled reports; if the config is missing, enabled keeps the true
        // value set just above.
        loadConfig(strings[8]);

        // Load packs in reverse order, then the default pack.
        m6[] packs = Config.getResourcePacks();
        // Each loadPack call appends to the lists built by earlier calls. Within a bucket the
        // final order comes from the sort, not from which pack loaded first.
        for (int i = packs.length - 1; i >= 0; --i) {
            m6 pack = packs[i];
            loadPack(res, pack);
        }
        loadPack(res, Config.getDefaultResourcePack());

        // Every loadPack call leaves both tables non-null, so an empty result is turned back into
        // null here and the lookup methods stay on their fast exit.
        if (ruleTable.length <= 0) {
            ruleTable = null;
        }

        if (overlayTable.length <= 0) {
            overlayTable = null;
        }
    }

    private static void loadConfig(String configPath) {
        try {
            aeh location = new aeh(configPath);
            InputStream in = Config.getResourceStream(location);
            if (in == null) {
                return;
            }

            Properties props = new Properties();
            props.load(in);
            in.close();

            enabled = Config.parseBoolean(props.getProperty(strings[16]), true);
        } catch (FileNotFoundException ignored) {
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void loadPack(dl res, m6 pack) {

        // Names found by scanning the pack are merged with the keys of synthesized definitions,
        // then sorted so rules are added in a fixed name order.
        String[] locations = ResourceScanner.collectFromSource(pack, strings[23], strings[6], null);
        Map entries = collectPackEntries(pack);

        if (!entries.isEmpty()) {
            Set keys = entries.keySet();
            String[] keyArray = (String[])keys.toArray(new String[keys.size()]);
            locations = (String[])Config.concatArrays(locations, keyArray);
        }

        Arrays.sort(locations);
        // The current tables are copied into mutable lists so this pack's rules are added beside
        // those of packs loaded earlier.
        List newRuleTable = toLists(ruleTable);
        List newOverlayTable = toLists(overlayTable);

        for (String name : locations) {
            Config.debug(strings[43] + name);

            try {
                ModelDefinition definition = null;
                // A synthesized definition is used as is. Only names without one are read from the
                // pack as a properties file.
                if (entries.containsKey(name)) {
                    definition = (ModelDefinition)entries.get(name);
                }

                if (definition == null) {
                    aeh e = new aeh(name);
                    InputStream in = pack.b(e);
                    // A missing stream only logs a warning and skips that name; the other names of
                    // the pack still load.
                    if (in == null) {
                        Config.warn(strings[41] + name);
                        continue;
                    }

                    Properties props = new Properties();
                    props.load(in);
                    definition = new ModelDefinition(props, name);
                }

                // Invalid definitions are dropped before bake, so they never reach either table.
                if (!definition.isValid(name)) continue;

                definition.bake(res);
                // The same definition can go into both tables: into ruleTable under each of its
                // ids, and into overlayTable under each damage value it covers.
                addLayers(definition, newRuleTable);
                addAllIds(definition, newOverlayTable);
            } catch (FileNotFoundException ignored) {
                Config.warn(strings[41] + name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ruleTable = toRuleArrays(newRuleTable);
        overlayTable = toRuleArrays(newOverlayTable);
        Comparator cmp = createComparator();

        // toRuleArrays has already sorted each bucket with RuleSorter. Arrays.sort on objects is
        // stable, so this second sort by PriorityComparator sets the final order and RuleSorter
        // order only breaks ties.
        for (ModelDefinition[] modelDefinitions : ruleTable) {
            if (modelDefinitions == null) continue;
            Arrays.sort(modelDefinitions, cmp);
        }

        for (ModelDefinition[] d : overlayTable) {
            if (d == null) continue;
            Arrays.sort(d, cmp);
        }

    }

    private static Comparator createComparator() {
        Comparator cmp = new PriorityComparator();
        return cmp;
    }

    public static void tick() {
        if (ruleTable == null) {
            return;
        }

        // Walks every bucket, so a rule registered under several ids gets loadModels once for each
        // id.
        for (ModelDefinition[] modelDefinitions : ruleTable) {
            if (modelDefinitions == null) continue;
            ModelDefinition[] defs = modelDefinitions;
            int count = modelDefinitions.length;

            for (int index = 0; index < count; ++index) {
                ModelDefinition modelDefinition = defs[index];
                if (modelDefinition != null && modelDefinition.type == 1) {
                    // The manager is fetched again for every type-1 rule, and the shared
                    // cacheRenderer goes with it.
                    dl manager = ao.y().C();
                    modelDefinition.loadModels(manager, cacheRenderer);
                }
            }
        }

    }

    private static Map collectPackEntries(m6 pack) {
        HashMap map = new HashMap();
        // Layer entries are added second, so a layer entry replaces a non-layer entry that has the
        // same key.
        map.putAll(collectEntries(pack, false));
        map.putAll(collectEntries(pack, true));
        return map;
    }

    private static Map collectEntries(m6 pack, boolean layer) {
        HashMap map = new HashMap();
        // The two pattern prefixes are each combined with a layer or non-layer suffix, and names
        // matching an exclude are left out of the scan.
        String prefix = layer ? strings[32] : strings[7];
        String[] patterns = new String[]{strings[48] + prefix, strings[57] + prefix};
        String[] excludes = new String[]{strings[0]};
        String[] names = ResourceScanner.collectByPrefixes(pack, patterns, excludes);

        for (String name : names) {
            // The pack path is reduced to a bare file name for buildProperties, while the map key
            // keeps the path with its suffix swapped.
            String fileName = StringUtils2.removePrefixSuffix(name, patterns, excludes);
            Properties props = buildProperties(fileName, layer, name);
            // Names that buildProperties rejects produce no entry, so loadPack falls back to
            // reading them as ordinary files if the scanner also listed them.
            if (props == null) continue;

            String key = StringUtils2.removeSuffix(name, excludes) + strings[6];
            ModelDefinition model = new ModelDefinition(props, key);
            map.put(key, model);
        }

        return map;
    }

    private static Properties buildProperties(String fileName, boolean layer, String resourceName) {
        String[] skip = new String[]{strings[37], strings[36]};
        // Names in the skip list never get a synthesized definition.
        if (StringUtils2.matchesAny(fileName, skip)) {
            return null;
        } else if (fileName.equals(strings[29]) && !layer) {
            int ruleId = amr.a(wm.bY);
            Properties props = new Properties();
            props.put(strings[44], strings[4]);
            props.put(strings[33], "" + ruleId);
            return props;
        } else {
            int ruleId = amr.a(wm.an);
            // Names not in the id map yield null, so only the fixed list of names can be
            // synthesized.
            int[] ruleIds = (int[])getIdMap().get(fileName);
            if (ruleIds == null) {
                return null;
            } else {
                StringBuilder nameBuilder = new StringBuilder();

                // Builds a space-separated id list. For example, expandIds(3) gives "3 19 35 51",
                // and as a layer it gives "16387 16403 16419 16435" because 16384 is ORed into
                // each id.
                for (int i = 0; i < ruleIds.length; ++i) {
                    int id = ruleIds[i];

                    if (layer) {
                        id |= CONNECTED_FLAG;
                    }

                    if (i > 0) {
                        nameBuilder.append(" ");
                    }

                    nameBuilder.append(id);
                }

                String name = "" + nameBuilder.toString();
                // Always 16384 + 63 = 16447, whatever the name.
                int combinedId = CONNECTED_FLAG + ID_MASK;
                Properties props = new Properties();
                props.put(strings[44], strings[4]);
                props.put(strings[33], "" + ruleId);
                props.put(strings[47], "" + name);
                props.put(strings[25], "" + combinedId);
                // Layer and non-layer entries store the file name under different property keys,
                // and that key is what separates the two kinds of definition.
                if (layer) {
                    props.put(strings[45], fileName);
                } else {
                    props.put(strings[20], fileName);
                }

                return props;
            }
        }
    }

    private static Map getIdMap() {
        if (idTable == null) {
            // A LinkedHashMap keeps the names in insertion order. The first four map to one id
            // each (0, 16, 32 and 48), and the rest map to four ids.
            idTable = new LinkedHashMap();
            idTable.put(strings[35], new int[]{0});
            idTable.put(strings[17], new int[]{16});
            idTable.put(strings[5], new int[]{32});
            idTable.put(strings[51], new int[]{48});
            idTable.put(strings[26], expandIds(1));
            idTable.put(strings[24], expandIds(2));
            idTable.put(strings[13], expandIds(3));
            idTable.put(strings[10], expandIds(4));
            idTable.put(strings[52], expandIds(5));
            idTable.put(strings[49], expandIds(6));
            idTable.put(strings[53], expandIds(7));
            idTable.put(strings[34], expandIds(23));
            idTable.put(strings[15], expandIds(39));
            idTable.put(strings[19], expandIds(55));
            idTable.put(strings[31], expandIds(8));
            idTable.put(strings[22], expandIds(9));
            idTable.put(strings[58], expandIds(10));
            idTable.put(strings[21], expandIds(11));
            idTable.put(strings[27], expandIds(27));
            idTable.put(strings[2], expandIds(43));
            idTable.put(strings[50], expandIds(59));
            idTable.put(strings[12], expandIds(12));
            idTable.put(strings[9], expandIds(13));
            idTable.put(strings[55], expandIds(14));
            idTable.put(strings[40], expandIds(15));
            idTable.put(strings[28], expandIds(31));
            idTable.put(strings[30], expandIds(47));
            idTable.put(strings[39], expandIds(63));
        }

        return idTable;
    }

    private static int[] expandIds(int baseId) {
        int[] idList;
        // Steps by 16 from the base; for example, a base of 5 gives 5, 21, 37 and 53.
        idList = new int[]{baseId, baseId + 16, baseId + 32, baseId + 48};

        return idList;
    }

    private static int lookupId(String name) {
        // The name gets a fixed prefix before the comparison, so callers pass it without that
        // prefix.
        name = strings[54] + name;
        _4[] blocks = _4.p;
        _4[] dst = blocks;
        int count = dst.length;

        // Returns the h() value of the first non-null entry in _4.p whose e() equals the prefixed
        // name, or -1 when none does.
        for (int n = 0; n < count; ++n) {
            _4 block = dst[n];
            if (block == null) continue;
            String blockName = block.e();
            if (name.equals(blockName)) {
                return block.h();
            }
        }

        return -1;
    }

    /**
     * Keeps null buckets as null elements so list positions still match table indexes; a null
     * table gives an empty list.
     */
    private static List toLists(ModelDefinition[][] table) {
        ArrayList lists = new ArrayList();
        if (table != null) {
            ModelDefinition[][] defs = table;
            int count = table.length;

            for (int n = 0; n < count; ++n) {
                ModelDefinition[] arr = defs[n];
                ArrayList list = null;
                if (arr != null) {
                    // Copies each bucket into its own ArrayList, so adding rules never changes the
                    // array that is still published in the static table.
                    list = new ArrayList(Arrays.asList(arr));
                }

                lists.add(list);
            }
        }

        return lists;
    }

    private static ModelDefinition[][] toRuleArrays(List lists) {
        // The array is as long as the list, and a null list element stays a null slot, so indexes
        // are kept.
        ModelDefinition[][] arrays = new ModelDefinition[lists.size()][];

        for (int i = 0; i < lists.size(); ++i) {
            List list = (List)lists.get(i);
            if (list != null) {
                ModelDefinition[] ruleType = (ModelDefinition[])list.toArray(new ModelDefinition[list.size()]);
                Arrays.sort(ruleType, new RuleSorter());
                arrays[i] = ruleType;
            }
        }

        return arrays;
    }

    private static void addLayers(ModelDefinition model, List lists) {
        if (model.ids != null) {
            for (int i = 0; i < model.ids.length; ++i) {
                int id = model.ids[i];
                // Ids of zero or below are warned about and skipped, so slot 0 of ruleTable never
                // gets a rule from here.
                if (id <= 0) {
                    Config.warn(strings[18] + id);
                } else {
                    addToBucket(model, lists, id);
                }
            }
        }
    }

    private static void addAllIds(ModelDefinition model, List lists) {
        // Only type-2 rules are placed here, under every value from 0 to 255 that their
        // damageRanges accepts.
        if (model.type == 2 && model.damageRanges != null) {
            for (int i = 0; i < 256; ++i) {
                if (model.damageRanges.isInRange(i)) {
                    addToBucket(model, lists, i);
                }
            }
        }
    }

    private static void addToBucket(ModelDefinition model, List buckets, int index) {
        List bucket;
        // The bucket is read before padding, then the list is padded with nulls until the index
        // fits. For example, with size 2 and index 5, nulls are added at 2 through 5, giving size
        // 6.
        for (bucket = buckets.size() <= index ? null : (List)buckets.get(index); index >= buckets.size(); buckets.add(null)) {
            ;
        }

        // A new list is created only on first use of a slot, so later rules for the same index
        // share it.
        if (bucket == null) {
            bucket = new ArrayList();
            buckets.set(index, bucket);
        }

        bucket.add(model);
    }

    public static fs applyOverlay(aeu state, fs model, q9 renderType) {
        // When model.b() is true, the model is returned as is and no rule lookup is done.
        if (model.b()) {
            return model;
        } else if (ruleTable == null) {
            return model;
        } else {
            // Uses the first type-1 rule in the block's bucket whose criteria all match the state.
            ModelDefinition def = findRule(state, 1);
            return def == null ? model : def.getOverrideModel(renderType);
        }
    }

    public static boolean handleOverlay(aeu state, int count, String resLoc) {
        if (ruleTable == null) {
            return false;
        }

        // Returns false without touching the texture manager when no type-3 rule or stored
        // resource matches.
        aeh res = findOverlayFile(state, count, resLoc);
        if (res == null) {
            return false;
        }

        // Binds the found resource; true tells the caller an override was applied.
        Config.getTextureManager().c(res);
        return true;
    }

    private static aeh findOverlayFile(aeu state, int count, String resLoc) {
        ModelDefinition def = findRule(state, 3);
        if (def == null) {
            return null;
        }

        if (def.models == null) {
            return null;
        }

        amr block = state.d();
        // Only blocks of type amx carry the name used to build the lookup key.
        if (!(block instanceof amx)) {
            return null;
        }

        amx bcs = (amx)block;
        String name = bcs.b_3().a();
        // The key is fixed text, the name, more fixed text and the count, with resLoc added at the
        // end when it is not null; it must equal a key in def.models exactly.
        StringBuilder builder = new StringBuilder();
        builder.append(strings[1]);
        builder.append(name);
        builder.append(strings[46]);
        builder.append(count);
        if (resLoc != null) {
            builder.append("");
            builder.append(resLoc);
        }

        String str = builder.toString();
        aeh res = (aeh)def.models.get(str);
        return res;
    }

    private static ModelDefinition findRule(aeu state, int type) {
        if (ruleTable == null) {
            return null;
        } else if (state == null) {
            return null;
        } else {
            amr block = state.d();
            int id = amr.a(block);
            // Ids outside the table's range return null, since a pack may have registered no rule
            // up to that id.
            if (id >= 0 && id < ruleTable.length) {
                ModelDefinition[] defs = ruleTable[id];
                if (defs == null) {
                    return null;
                } else {
                    int d = defs.length;

                    // Buckets are in priority order, so the first rule that matches wins and later
                    // rules are never tested.
                    for (int i1 = 0; i1 < d; ++i1) {
                        ModelDefinition rule = defs[i1];
                        if (rule.type == type && matches(rule, state, null)) {
                            return rule;
                        }
                    }

                    return null;
                }
            } else {
                return null;
            }
        }
    }

    private static boolean matches(ModelDefinition model, aeu state, int[][] ruleType) {
        amr block = state.d();
        int stackSize;
        // Each criterion that is null is skipped. A rule with no criteria matches every state.
        if (model.ranges != null) {
            stackSize = state.x();
            // A non-zero rangeOffset is used as a bit mask on the value from state.x().
            if (model.rangeOffset != 0) {
                stackSize &= model.rangeOffset;
            }

            // Turns the value into a percentage of block.q(); for example, 30 against 120 gives 30
            // * 100 / 120 = 25, which is then tested against ranges.
            if (model.matchAll) {
                int def = block.q();
                stackSize = (int)((double)(stackSize * 100) / (double)def);
            }

            if (!model.ranges.isInRange(stackSize)) {
                return false;
            }
        }

        if (model.stackRanges != null && !model.stackRanges.isInRange(state.c)) {
            return false;
        } else {
            int[][] ranges = ruleType;
            boolean found;
            if (model.damageRanges != null) {
                // The id rows are fetched only if needed and at most once, and they are shared by
                // the damage and nbt checks. Callers that already have them pass them in.
                if (ranges == null) {
                    ranges = getIdRanges(state);
                }

                found = false;
                int[][] rows = ranges;
                int rowCount = ranges.length;

                for (int n = 0; n < rowCount; ++n) {
                    // Passes when any row's column 0 is in damageRanges.
                    int id = rows[n][0];
                    if (model.damageRanges.isInRange(id)) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    return false;
                }
            }

            if (model.nbtRanges != null) {
                if (ranges == null) {
                    ranges = getIdRanges(state);
                }

                found = false;
                int[][] rows = ranges;
                int rowCount = ranges.length;

                for (int n = 0; n < rowCount; ++n) {
                    int[] row = rows[n];
                    // Passes when any row's column 1 is in nbtRanges; it may be a different row
                    // from the one that passed the damage check.
                    int level = row[1];
                    if (model.nbtRanges.isInRange(level)) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    return false;
                }
            }

            if (model.overrides != null) {
                net.minecraft.j0 data = state.s();
                TagMatcher[] override = model.overrides;
                int count = model.overrides.length;

                // Every TagMatcher must accept the data from state.s(); the first refusal fails
                // the rule.
                for (int k = 0; k < count; ++k) {
                    TagMatcher matcher = override[k];
                    if (!matcher.matches(data)) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    private static int[][] getIdRanges(aeu state) {
        amr block = state.d();
        // Blocks equal to wm.bn take their list from wm.bn.a_12(state); all others use state.v().
        jv list = block == wm.bn ? wm.bn.a_12(state) : state.v();
        if (list != null && list.b_3() > 0) {
            // Each row holds the two integers read from one tag: column 0 is used as an id and
            // column 1 as a level.
            int[][] ranges = new int[list.b_3()][2];

            for (int i = 0; i < list.b_3(); ++i) {
                net.minecraft.j0 tag = list.g(i);
                int id = tag.m(strings[11]);
                int damage = tag.m(strings[38]);
                ranges[i][0] = id;
                ranges[i][1] = damage;
            }

            return ranges;
        } else {
            return EMPTY_RANGES;
        }
    }

    public static boolean renderOverlay(dq renderBlocks, aeu state, fs model) {
        if (overlayTable == null) {
            return false;
        } else if (state == null) {
            return false;
        } else {
            int[][] ranges = getIdRanges(state);
            if (ranges.length <= 0) {
                return false;
            } else {
                boolean tookEffect = false;
                Object rendered = null;
                qw em = Config.getTextureManager();
                int[][] rows = ranges;
                int rowCount = ranges.length;

                for (int n = 0; n < rowCount; ++n) {
                    int[] row = rows[n];
                    int idx = row[0];
                    // Row ids outside the overlay table are skipped, as are ids with no bucket.
                    if (idx >= 0 && idx < overlayTable.length) {
                        ModelDefinition[] defs = overlayTable[idx];
                        if (defs == null) {
                            continue;
                        }

                        int defCount = defs.length;

                        for (int k = 0; k < defCount; ++k) {
                            ModelDefinition entry = defs[k];
                            if (rendered == null) {
                                rendered = new HashSet();
                            }

                            // The id goes into the set before the rule is tested. As a result only
                            // the first rule in a bucket is tested, and an id that repeats in a
                            // later row is skipped.
                            if (((Set)rendered).add(idx) && matches(entry, state, ranges) && entry.resource != null) {
                                em.c(entry.resource);
                                float width = entry.getTextureWidth(em);
                                // The shared render state is set up once, before the first overlay
                                // draws, and not again for later overlays.
                                if (!tookEffect) {
                                    tookEffect = true;
                                    d6.a(false);
                                    d6.k(514);
                                    d6.w();
                                    d6.h(5890);
                                }

                                BlendModes.applyBlend(entry.blend, 1.0F);
                                d6.E();
                                d6.b(width / 2.0F, width / 2.0F, width / 2.0F);
                                // The phase repeats every 3000 units of ao.al(); for example,
                                // rotationX 2 at 1500 gives 2 * 1500 / 3000 / 8 = 0.125.
                                float ticks = entry.rotationX * (ao.al() % 3000L) / 3000.0F / 8.0F;
                                d6.a(ticks, 0.0F, 0.0F);
                                d6.c(entry.rotationY, 0.0F, 0.0F, 1.0F);
                                renderBlocks.a(model, -1);
                                // Each overlay's transform is pushed and popped around its own
                                // draw, so offsets never build up between overlays.
                                d6.j();
                            }
                        }
                    }
                }

                // The restore calls run only if something was drawn, and they bind dl.p again as
                // the texture.
                if (tookEffect) {
                    d6.t();
                    d6.k();
                    d6.a(770, 771);
                    d6.a(1.0F, 1.0F, 1.0F, 1.0F);
                    d6.h(5888);
                    d6.m();
                    d6.k(515);
                    d6.a(true);
                    em.c(dl.p);
                }

                return tookEffect;
            }
        }
    }

    public static boolean renderOverlayWorld(awt world, aeu state, bv renderBlocks, float x, float y, float z, float pitch, float yaw, float roll, float partialTicks) {
        if (overlayTable == null) {
            return false;
        } else if (Config.isShadersActive() && ConfigFlags.shadowPass) {
            return false;
        } else if (state == null) {
            return false;
        } else {
            // Same row lookup and per-id rule choice as renderOverlay, but this version draws
            // through the world renderer.
            int[][] ranges = getIdRanges(state);
            if (ranges.length <= 0) {
                return false;
            } else {
                boolean tookEffect = false;
                Object rendered = null;
                qw em = Config.getTextureManager();
                int d = ranges.length;

                for (int i1 = 0; i1 < d; ++i1) {
                    int[] row = ranges[i1];
                    int idx = row[0];
                    if (idx >= 0 && idx < overlayTable.length) {
                        ModelDefinition[] defs = overlayTable[idx];
                        if (defs == null) {
                            continue;
                        }

                        ModelDefinition[] value = defs;
                        int defCount = defs.length;

                        for (int i = 0; i < defCount; ++i) {
                            ModelDefinition entry = value[i];
                            if (rendered == null) {
                                rendered = new HashSet();
                            }

                            if (((Set)rendered).add(idx) && matches(entry, state, ranges) && entry.resource != null) {
                                em.c(entry.resource);
                                float imageWidth = entry.getTextureWidth(em);
                                if (!tookEffect) {
                                    tookEffect = true;
                                    // With shaders active, the composite stage is started once
                                    // before the first overlay, and syncShaderState runs once
                                    // after the last.
                                    if (Config.isShadersActive()) {
                                        ShaderRenderer.beginCompositeStage();
                                    }

                                    d6.k();
                                    d6.k(514);
                                    d6.a(false);
                                }

                                BlendModes.applyBlend(entry.blend, 1.0F);
                                d6.w();
                                d6.h(5890);
                                d6.n();
                                d6.c(entry.rotationY, 0.0F, 0.0F, 1.0F);
                                // Scale comes from the texture width; for example, a width of 64
                                // gives inc 8 and a scale of (8, 4, 8).
                                float inc = imageWidth / 8.0F;
                                d6.b(inc, inc / 2.0F, inc);
                                float offset = entry.rotationX * (ao.al() % 3000L) / 3000.0F / 8.0F;
                                d6.a(0.0F, offset, 0.0F);
                                d6.h(5888);
                                renderBlocks.a(world, x, y, pitch, yaw, roll, partialTicks);
                            }
                        }
                    }
                }

                // The reset runs only if an overlay was drawn, so calls that draw nothing change
                // no render state.
                if (tookEffect) {
                    d6.t();
                    d6.k();
                    d6.a(770, 771);
                    d6.a(1.0F, 1.0F, 1.0F, 1.0F);
                    d6.h(5890);
                    d6.n();
                    d6.h(5888);
                    d6.m();
                    d6.a(true);
                    d6.k(515);
                    d6.H();
                    if (Config.isShadersActive()) {
                        ShaderRenderer.syncShaderState();
                    }
                }

                return tookEffect;
            }
        }
    }

    /**
     * Reports the flag read by loadConfig. reload sets it back to true first, so a missing config
     * leaves it true.
     */
    public static boolean isEnabled() {
        return enabled;
    }

}
