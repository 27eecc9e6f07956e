/*
 * Builds two id-indexed tables of CustomTextureConfig entries from property files in the resource
 * packs, and answers per-stack lookups against them at render time. loadAll resets the static
 * tables and reads a settings file. It then calls loadPack for each pack from last to first and
 * finally for the default pack, and each call merges into what earlier calls built. overlayTable
 * rows are keyed by the ids a config lists and serve applyOverlay, applyCustomModel and
 * renderElements; effectTable rows are keyed by values the config's middleLayer accepts and serve
 * both effect renderers. Every lookup ends in matches, which tests one config against one stack.
 */
package renronor;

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

import net.minecraft.b9;
import net.minecraft.g9;
import net.minecraft.hE;
import net.minecraft.i8;
import net.minecraft.iK;
import net.minecraft.ii;
import net.minecraft.jg;
import net.minecraft.ln;
import net.minecraft.ng;
import net.minecraft.client.d0;
import net.minecraft.client.eN;
import net.minecraft.client.ea;
import net.minecraft.client.eg;
import net.minecraft.client.fR;
import net.minecraft.client.fX;
import net.minecraft.client.fe;
import net.minecraft.client.g;
import net.minecraft.client.g8;
import net.minecraft.client.l;

public class ElementOverlayLoader
{
    /**
     * Row i holds the configs that registerByIds added for id i, in comparator order. Rows may be
     * null, and the whole table is null before loading or when nothing loaded; every lookup checks
     * that first.
     */
    private static CustomTextureConfig[][] overlayTable;
    /**
     * Row i holds type 2 configs whose middleLayer accepts i, for i from 0 to 255. The effect
     * renderers index it with the first value of each slot pair read from a stack. It is null when
     * empty.
     */
    private static CustomTextureConfig[][] effectTable;
    /**
     * Cache for getSlotMap, built on first use and then kept.
     */
    private static Map slotsByName;
    /**
     * One shared object handed to every loadSprites call in renderElements; created once in the
     * static initializer.
     */
    private static eN renderState;
    /**
     * Starts true and is reset to true by every loadAll; only loadSettings can set it to false,
     * and isEnabled reports it.
     */
    private static boolean enabled;
    /**
     * OR'd into every slot number by buildProperties for indexed entries. 16384 is bit 14, and all
     * slot numbers in getSlotMap are at most 111, so the low bits are never changed.
     */
    public static final int METADATA_FLAG = 16384;
    /**
     * Combined with METADATA_FLAG in buildProperties: 63 | 16384 = 16447, the value written into
     * every property set built from the slot map.
     */
    public static final int METADATA_MASK = 63;
    /**
     * These six names get their values from decodeString at the end of the static initializer,
     * after the string tables have been filled.
     */
    public static final String NAME_KEY;
    public static final String PATH_PREFIX;
    public static final String PATH_PREFIX_ALT;
    public static final String FILE_SUFFIX;
    public static final String NAME_PROPERTY;
    public static final String ID_KEY;
    private static final int[] EMPTY_INT_ARRAY;
    /**
     * Zero-row result that readItemSlots returns for stacks without slot data. It is a single
     * shared instance, so callers only read from it.
     */
    private static final int[][] EMPTY_INT_MATRIX;

    /**
     * Rebuilds both tables from scratch. Until it has run, the tables stay null and every lookup
     * returns its no-op value: the unchanged model, false or null.
     */
    public static void loadAll(ea resourceManager)
    {
        // Clearing first matters because loadPack starts from toLists of the current tables;
        // without it, rows from the previous load would be kept and extended.
        overlayTable = (CustomTextureConfig[][])null;
        effectTable = (CustomTextureConfig[][])null;
        enabled = true;

        // With no packs the method returns here and leaves both tables null, so all lookups and
        // renderers do nothing.
        if (!DisplayModes.hasResourcePacks())
        {
            return;
        }

        // The settings file is read before any pack is scanned; failure to read it leaves enabled
        // true.
        String s = ElementOverlayLoader.decodeString(31107, 5838);
        loadSettings(s);
        fX[] afx = DisplayModes.getResourcePacks();

        // Walks the pack array backwards, so the last pack is merged first; the default pack goes
        // in after all others. Each row is re-sorted after every merge, so load order only decides
        // between entries that compare equal, and the stable object sort keeps their earlier
        // order.
        for (int i = afx.length - 1; i >= 0; --i)
        {
            fX resourcepack = afx[i];
            loadPack(resourceManager, resourcepack);
        }

        loadPack(resourceManager, DisplayModes.getDefaultPack());

        // loadPack has run at least once by now, so both tables are non-null arrays. An empty
        // array is turned back into null so that the null checks in the lookups return early.
        if (overlayTable.length <= 0)
        {
            overlayTable = (CustomTextureConfig[][])null;
        }

        if (effectTable.length <= 0)
        {
            effectTable = (CustomTextureConfig[][])null;
        }
    }

    /**
     * Reads one Properties file at path and takes enabled from a single key. The default value
     * passed to DisplayModes.parseBoolean is true.
     */
    private static void loadSettings(String path)
    {
        try
        {
            ng resourcelocation = new ng(path);
            InputStream inputstream = DisplayModes.openResource(resourcelocation);

            // A missing file is not an error: enabled keeps the true value that loadAll set.
            if (inputstream == null)
            {
                return;
            }

            DisplayModes.logInfo(ElementOverlayLoader.decodeString(31158, 27218) + path);
            Properties properties = new Properties();
            properties.load(inputstream);
            inputstream.close();
            // Only this one key is read; every other entry in the settings file is ignored.
            enabled = DisplayModes.parseBoolean(properties.getProperty(ElementOverlayLoader.decodeString(31114, -27987)), true);
        }
        catch (IOException ioexception)
        {
            // An I/O failure is dropped the same way, so enabled stays as it was.
            return;
        }
    }

    /**
     * Loads one pack's configs and merges them into both tables, leaving every row sorted. The
     * names handled are the files found under the scanned path plus the keys of the generated
     * configs from loadAllProperties.
     */
    private static void loadPack(ea resourceManager, fX pack)
    {
        // Lists files in this pack under one decoded path that end in one decoded suffix.
        // loadPropertyMap appends the same suffix to its generated keys, so scanned names and
        // generated names have the same form.
        String[] astring2 = ResourceScanner.scanSource(pack, ElementOverlayLoader.decodeString(31122, -2446), ElementOverlayLoader.decodeString(31149, 14286), (String[])null);
        Map map = loadAllProperties(pack);

        // Generated keys join the scanned list, so the loop below also visits names that have no
        // file of their own in the pack.
        if (map.size() > 0)
        {
            Set set = map.keySet();
            String[] astring3 = (String[])set.toArray(new String[set.size()]);
            astring2 = (String[])DisplayModes.mergeArrays(astring2, astring3);
        }

        // Sorting makes processing and log order follow the names rather than the scan order.
        Arrays.sort(astring2);
        // The current tables become mutable lists, so this pack's entries are appended to those
        // from earlier packs instead of replacing them.
        List list = toLists(overlayTable);
        List list1 = toLists(effectTable);

        for (int i = 0; i < astring2.length; ++i)
        {
            String s = astring2[i];
            DisplayModes.logInfo(ElementOverlayLoader.decodeString(31121, -32616) + s);
            // Reset for each name, so a failure on one file cannot carry its config into the next.
            CustomTextureConfig customtextureconfig = null;

            try
            {
                // A generated config is used as it is; only names without one are read and parsed
                // from the pack.
                if (map.containsKey(s))
                {
                    customtextureconfig = (CustomTextureConfig)map.get(s);
                }

                ng resourcelocation;

                if (customtextureconfig == null)
                {
                    resourcelocation = new ng(s);
                    InputStream inputstream = pack.a(resourcelocation);

                    // A listed name that cannot be opened is logged and skipped; the tables built
                    // so far are kept.
                    if (inputstream == null)
                    {
                        DisplayModes.logWarning(ElementOverlayLoader.decodeString(31108, -16874) + s);
                        continue;
                    }

                    Properties properties = new Properties();
                    properties.load(inputstream);
                    // The file name s goes into the config along with its properties.
                    customtextureconfig = new CustomTextureConfig(properties, s);
                }

                // isValid gates the rest: an invalid config loads no textures and is registered in
                // neither table. A valid config can be added to both, once through its ids and
                // once through its middleLayer.
                if (customtextureconfig.isValid(s))
                {
                    customtextureconfig.loadTextures(resourceManager);
                    registerByIds(customtextureconfig, list);
                    registerByKeys(customtextureconfig, list1);
                }
            }
            catch (FileNotFoundException filenotfoundexception)
            {
                // A missing file is only logged, and any other exception is printed; in both cases
                // the loop goes on with the next name.
                DisplayModes.logWarning(ElementOverlayLoader.decodeString(31108, -16874) + s);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }

        // The lists go back to arrays, with null rows kept at their ids. toArrays sorts each row,
        // and the loops below sort again with a new comparator, so every row leaves this method in
        // comparator order.
        overlayTable = toArrays(list);
        effectTable = toArrays(list1);
        Comparator comparator = createComparator();

        for (int j = 0; j < overlayTable.length; ++j)
        {
            CustomTextureConfig[] acustomtextureconfig = overlayTable[j];

            if (acustomtextureconfig != null)
            {
                Arrays.sort(acustomtextureconfig, comparator);
            }
        }

        for (int k = 0; k < effectTable.length; ++k)
        {
            CustomTextureConfig[] acustomtextureconfig1 = effectTable[k];

            if (acustomtextureconfig1 != null)
            {
                Arrays.sort(acustomtextureconfig1, comparator);
            }
        }
    }

    private static Comparator createComparator()
    {
        return new ElementComparator();
    }

    /**
     * Walks every row of overlayTable and gives each type 1 config a loadSprites call with
     * g.M().ae() and the shared renderState. Before loadAll has built a table it does nothing.
     */
    public static void renderElements()
    {
        if (overlayTable != null)
        {
            for (int i = 0; i < overlayTable.length; ++i)
            {
                CustomTextureConfig[] acustomtextureconfig = overlayTable[i];

                if (acustomtextureconfig != null)
                {
                    for (int j = 0; j < acustomtextureconfig.length; ++j)
                    {
                        CustomTextureConfig customtextureconfig = acustomtextureconfig[j];

                        // Null entries are skipped. Only type 1 is passed on, which is the same
                        // type that applyOverlay asks findElement for.
                        if (customtextureconfig != null && customtextureconfig.type == 1)
                        {
                            customtextureconfig.loadSprites(g.M().ae(), renderState);
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges the generated configs of the plain and the indexed variants into one map keyed by
     * file-style name. The indexed map is added second, so on a shared key its config replaces the
     * plain one.
     */
    private static Map loadAllProperties(fX pack)
    {
        Map map = new HashMap();
        Map map1 = loadPropertyMap(pack, false);
        map.putAll(map1);
        Map map2 = loadPropertyMap(pack, true);
        map.putAll(map2);
        return map;
    }

    /**
     * Scans the pack for files under two prefixes, each joined to a path part that depends on
     * indexed. For every file whose stripped name buildProperties accepts, it builds a generated
     * CustomTextureConfig. The map is keyed by the name that loadPack will later look up.
     */
    private static Map loadPropertyMap(fX pack, boolean indexed)
    {
        Map map = new HashMap();
        String s = indexed ? ElementOverlayLoader.decodeString(31142, -17571) : ElementOverlayLoader.decodeString(31157, 1571);
        String[] astring = new String[] {ElementOverlayLoader.decodeString(31153, -10108) + s, ElementOverlayLoader.decodeString(31152, 6703) + s};
        // One suffix is used both for the scan and for removing the suffix again below.
        String[] astring1 = new String[] {ElementOverlayLoader.decodeString(31104, 9362)};
        String[] astring2 = ResourceScanner.scanSource(pack, astring, astring1);

        for (int i = 0; i < astring2.length; ++i)
        {
            String s1 = astring2[i];
            // s2 is the file name with its prefix and suffix removed; buildProperties uses it as
            // the key into the slot map.
            String s2 = StringHelper.stripAffixes(s1, astring, astring1);
            Properties properties = buildProperties(s2, indexed, s1);

            if (properties != null)
            {
                // The map key is the path with its own suffix replaced by the suffix loadPack
                // scans for, which is why map.containsKey in loadPack finds it.
                String s3 = StringHelper.removeSuffixes(s1, astring1);
                String s4 = s3 + ElementOverlayLoader.decodeString(31149, 14286);
                CustomTextureConfig customtextureconfig = new CustomTextureConfig(properties, s4);
                // Two files that give the same key after this rewrite replace each other, and the
                // one scanned later is kept.
                map.put(s4, customtextureconfig);
            }
        }

        return map;
    }

    /**
     * Turns a stripped file key into the Properties a CustomTextureConfig is built from, or
     * returns null to skip the file. Keys with either of two endings are excluded. One special
     * key, only in the non-indexed case, gets its id from g9.bp. Every other key must appear in
     * the slot map.
     */
    private static Properties buildProperties(String key, boolean indexed, String propFile)
    {
        // Excluded keys produce neither a config nor a warning.
        if (StringHelper.endsWithAny(key, new String[] {ElementOverlayLoader.decodeString(31146, -30355), ElementOverlayLoader.decodeString(31138, -15773)}))
        {
            return null;
        }
        else if (key.equals(ElementOverlayLoader.decodeString(31144, -28940)) && !indexed)
        {
            // This case writes only two entries. Their keys and the first value are the same as
            // the first two entries of the general case below, but the id comes from hE.a(g9.bp)
            // instead of hE.a(g9.bo).
            int l = hE.a(g9.bp);
            Properties properties1 = new Properties();
            properties1.put(ElementOverlayLoader.decodeString(31131, 23585), ElementOverlayLoader.decodeString(31120, -10896));
            properties1.put(ElementOverlayLoader.decodeString(31129, 8955), l + "");
            return properties1;
        }
        else
        {
            int i = hE.a(g9.bo);
            Map map = getSlotMap();
            int[] aint = (int[])map.get(key);

            // An unknown key is logged with propFile, the path before stripping, and no config is
            // built.
            if (aint == null)
            {
                DisplayModes.logWarning(ElementOverlayLoader.decodeString(31105, 14223) + propFile);
                return null;
            }
            else
            {
                // Builds the slot numbers as one space-separated string. Example: a key that maps
                // to fourSlots(1) gives 1 17 33 49. With indexed it gives 16385 16401 16417 16433,
                // because every number is OR'd with 16384.
                StringBuffer stringbuffer = new StringBuffer();

                for (int j = 0; j < aint.length; ++j)
                {
                    int k = aint[j];

                    if (indexed)
                    {
                        k |= ElementOverlayLoader.METADATA_FLAG;
                    }

                    // The separator goes before every number except the first, so the string has
                    // no leading or trailing space.
                    if (j > 0)
                    {
                        stringbuffer.append(" ");
                    }

                    stringbuffer.append(k);
                }

                // Always 16447, the same for every key and both variants.
                int i1 = ElementOverlayLoader.METADATA_MASK | ElementOverlayLoader.METADATA_FLAG;
                Properties properties = new Properties();
                properties.put(ElementOverlayLoader.decodeString(31131, 23585), ElementOverlayLoader.decodeString(31120, -10896));
                properties.put(ElementOverlayLoader.decodeString(31129, 8955), i + "");
                properties.put(ElementOverlayLoader.decodeString(31110, 29329), stringbuffer.toString());
                properties.put(ElementOverlayLoader.decodeString(31155, 27295), i1 + "");

                // The key itself is stored under one of two property names, chosen by indexed.
                if (indexed)
                {
                    properties.put(ElementOverlayLoader.decodeString(31135, 23858), key);
                }
                else
                {
                    properties.put(ElementOverlayLoader.decodeString(31151, 29583), key);
                }

                return properties;
            }
        }
    }

    /**
     * Builds the fixed table from name keys to slot numbers once and returns the cached map on
     * later calls. The LinkedHashMap keeps insertion order, which only matters to code that
     * iterates it.
     */
    private static Map getSlotMap()
    {
        if (slotsByName != null)
        {
            return slotsByName;
        }
        else
        {
            slotsByName = new LinkedHashMap();
            // The first four keys map to one number each: 0, 16, 32 and 48. The rest use
            // fourSlots, so a base of 23 gives 23, 39, 55 and 71. The largest value, from base 63,
            // is 111.
            slotsByName.put(ElementOverlayLoader.decodeString(31112, -28717), new int[1]);
            slotsByName.put(ElementOverlayLoader.decodeString(31154, -23879), new int[] {16});
            slotsByName.put(ElementOverlayLoader.decodeString(31165, -29452), new int[] {32});
            slotsByName.put(ElementOverlayLoader.decodeString(31111, 23186), new int[] {48});
            slotsByName.put(ElementOverlayLoader.decodeString(31162, 18682), fourSlots(1));
            slotsByName.put(ElementOverlayLoader.decodeString(31109, -6524),  fourSlots(2));
            slotsByName.put(ElementOverlayLoader.decodeString(31150, -27249),  fourSlots(3));
            slotsByName.put(ElementOverlayLoader.decodeString(31119, 18164),  fourSlots(4));
            slotsByName.put(ElementOverlayLoader.decodeString(31127, 25409),  fourSlots(5));
            slotsByName.put(ElementOverlayLoader.decodeString(31117, -10158),  fourSlots(6));
            slotsByName.put(ElementOverlayLoader.decodeString(31159, 17378),  fourSlots(7));
            slotsByName.put(ElementOverlayLoader.decodeString(31141, 31591),  fourSlots(23));
            slotsByName.put(ElementOverlayLoader.decodeString(31147, 27672),  fourSlots(39));
            slotsByName.put(ElementOverlayLoader.decodeString(31166, 23320),  fourSlots(55));
            slotsByName.put(ElementOverlayLoader.decodeString(31156, -15002),  fourSlots(8));
            slotsByName.put(ElementOverlayLoader.decodeString(31116, -24904),  fourSlots(9));
            slotsByName.put(ElementOverlayLoader.decodeString(31140, 13738),  fourSlots(10));
            slotsByName.put(ElementOverlayLoader.decodeString(31128, -645),  fourSlots(11));
            slotsByName.put(ElementOverlayLoader.decodeString(31125, -24539),  fourSlots(27));
            slotsByName.put(ElementOverlayLoader.decodeString(31137, 2665),  fourSlots(43));
            slotsByName.put(ElementOverlayLoader.decodeString(31160, -22955),  fourSlots(59));
            slotsByName.put(ElementOverlayLoader.decodeString(31106, -19837),  fourSlots(12));
            slotsByName.put(ElementOverlayLoader.decodeString(31115, -30946),  fourSlots(13));
            slotsByName.put(ElementOverlayLoader.decodeString(31133, 25489),  fourSlots(14));
            slotsByName.put(ElementOverlayLoader.decodeString(31167, 432),  fourSlots(15));
            slotsByName.put(ElementOverlayLoader.decodeString(31126, -26500),  fourSlots(31));
            slotsByName.put(ElementOverlayLoader.decodeString(31124, -7806),  fourSlots(47));
            slotsByName.put(ElementOverlayLoader.decodeString(31134, 8311),  fourSlots(63));
            return slotsByName;
        }
    }

    /**
     * Returns base and the next three numbers, each 16 apart. Example: fourSlots(5) gives 5, 21,
     * 37 and 53.
     */
    private static int[] fourSlots(int base)
    {
        return new int[] {base, base + 16, base + 32, base + 48};
    }

    private static int findBlockId(String blockName)
    {
        String s = ElementOverlayLoader.decodeString(31136, -14265) + blockName;
        ln[] ablock = ln.a;

        for (int i = 0; i < ablock.length; ++i)
        {
            ln block = ablock[i];

            if (block != null && s.equals(block.d()))
            {
                return block.b();
            }
        }

        return -1;
    }

    /**
     * Converts a table into a list of rows and keeps null rows as null entries, so a list index
     * still equals the id. A null table gives an empty list.
     */
    private static List toLists(CustomTextureConfig[][] arrays)
    {
        List list = new ArrayList();

        if (arrays == null)
        {
            return list;
        }
        else
        {
            for (int i = 0; i < arrays.length; ++i)
            {
                CustomTextureConfig[] acustomtextureconfig = arrays[i];
                List list1 = null;

                if (acustomtextureconfig != null)
                {
                    // The copy into a new ArrayList is needed because the list from Arrays.asList
                    // has a fixed size, and addAt appends to rows.
                    list1 = new ArrayList(Arrays.asList(acustomtextureconfig));
                }

                list.add(list1);
            }

            return list;
        }
    }

    /**
     * Reverses toLists: list index i becomes row i, null entries stay null rows, and every
     * non-null row is sorted with ElementComparator.
     */
    private static CustomTextureConfig[][] toArrays(List list)
    {
        CustomTextureConfig[][] acustomtextureconfig = new CustomTextureConfig[list.size()][];

        for (int i = 0; i < list.size(); ++i)
        {
            List list1 = (List)list.get(i);

            if (list1 != null)
            {
                CustomTextureConfig[] acustomtextureconfig1 = (CustomTextureConfig[])list1.toArray(new CustomTextureConfig[list1.size()]);
                Arrays.sort(acustomtextureconfig1, new ElementComparator());
                acustomtextureconfig[i] = acustomtextureconfig1;
            }
        }

        return acustomtextureconfig;
    }

    /**
     * Adds element to the overlay row of each id it lists. Ids of zero or below are logged and
     * skipped, and a null ids array adds nothing.
     */
    private static void registerByIds(CustomTextureConfig element, List table)
    {
        if (element.ids != null)
        {
            for (int i = 0; i < element.ids.length; ++i)
            {
                int j = element.ids[i];

                if (j <= 0)
                {
                    DisplayModes.logWarning(ElementOverlayLoader.decodeString(31163, -16628) + j);
                }
                else
                {
                    addAt(element, table, j);
                }
            }
        }
    }

    /**
     * Only type 2 configs with a middleLayer go into the effect table. Every value from 0 to 255
     * that middleLayer accepts becomes a row that holds element. renderEffects later uses a slot's
     * first value to reach that row.
     */
    private static void registerByKeys(CustomTextureConfig element, List table)
    {
        if (element.type == 2)
        {
            if (element.middleLayer != null)
            {
                for (int i = 0; i < 256; ++i)
                {
                    if (element.middleLayer.a(i))
                    {
                        addAt(element, table, i);
                    }
                }
            }
        }
    }

    /**
     * Appends element to row index, growing the table with null rows first. Example: with 3 rows
     * and index 5, nulls go in at 3, 4 and 5, then row 5 is created and receives element. Both
     * callers pass only non-negative indexes.
     */
    private static void addAt(CustomTextureConfig element, List table, int index)
    {
        while (index >= table.size())
        {
            table.add((Object)null);
        }

        List list = (List)table.get(index);

        // Rows are created only when an element is first added, so ids that were never registered
        // stay null.
        if (list == null)
        {
            list = new ArrayList();
            table.set(index, list);
        }

        list.add(element);
    }

    /**
     * Returns either model unchanged or the sprite that the first matching type 1 config gives for
     * atlas. When model.c() is true, when no table is loaded, or when nothing matches, model is
     * returned as it is.
     */
    public static fR applyOverlay(iK stack, fR model, g8 atlas)
    {
        if (model.c())
        {
            return model;
        }
        else if (overlayTable == null)
        {
            return model;
        }
        else
        {
            CustomTextureConfig customtextureconfig = findElement(stack, 1);

            if (customtextureconfig == null)
            {
                return model;
            }
            else
            {
                fR sprite = customtextureconfig.getSpriteFor(atlas);
                return sprite;
            }
        }
    }

    /**
     * Looks up a type 3 location for stack, count and suffix and passes it to the texture
     * manager's a method. Returns true only when that call was made.
     */
    public static boolean applyCustomModel(iK stack, int count, String suffix)
    {
        if (overlayTable == null)
        {
            return false;
        }
        else
        {
            ng resourcelocation = getCustomModel(stack, count, suffix);

            if (resourcelocation == null)
            {
                return false;
            }
            else
            {
                DisplayModes.getTextureManager().a(resourcelocation);
                return true;
            }
        }
    }

    /**
     * Builds the lookup key from a fixed prefix, the name from ((ii)item).a_3().c(), a fixed
     * separator, count and the optional suffix, then returns the location stored under that key.
     * It returns null when there is no type 3 match, no locations map, an item that is not an ii,
     * or no entry for the key.
     */
    private static ng getCustomModel(iK stack, int count, String suffix)
    {
        CustomTextureConfig customtextureconfig = findElement(stack, 3);

        if (customtextureconfig == null)
        {
            return null;
        }
        else if (customtextureconfig.locations == null)
        {
            return null;
        }
        else
        {
            hE item = stack.a();

            if (!(item instanceof ii))
            {
                return null;
            }
            else
            {
                String s = ((ii)item).a_3().c();
                StringBuffer stringbuffer = new StringBuffer();
                stringbuffer.append(ElementOverlayLoader.decodeString(31113, 19259));
                stringbuffer.append(s);
                stringbuffer.append(ElementOverlayLoader.decodeString(31148, -1370));
                stringbuffer.append(count);

                if (suffix != null)
                {
                    stringbuffer.append("");
                    stringbuffer.append(suffix);
                }

                String s1 = stringbuffer.toString();
                ng resourcelocation = (ng) customtextureconfig.locations.get(s1);
                return resourcelocation;
            }
        }
    }

    /**
     * Returns the first config in the item's overlay row whose type equals type and which matches
     * stack. Rows are sorted by ElementComparator, so the lowest offset wins, then the higher
     * delay, then basePath and name. Example: of two matching configs with offsets 0 and 1, the
     * offset 0 one is returned.
     */
    private static CustomTextureConfig findElement(iK stack, int type)
    {
        if (overlayTable == null)
        {
            return null;
        }
        else if (stack == null)
        {
            return null;
        }
        else
        {
            hE item = stack.a();
            // The int that hE.a returns for the item is the row index; a value below 0 or past the
            // end of the table means there is no row.
            int i = hE.a(item);

            if (i >= 0 && i < overlayTable.length)
            {
                CustomTextureConfig[] acustomtextureconfig = overlayTable[i];

                if (acustomtextureconfig != null)
                {
                    for (int j = 0; j < acustomtextureconfig.length; ++j)
                    {
                        CustomTextureConfig customtextureconfig = acustomtextureconfig[j];

                        // Passing null slots lets matches read the stack's slot pairs only if one
                        // of its layer tests needs them.
                        if (customtextureconfig.type == type && matches(customtextureconfig, stack, (int[][])null))
                        {
                            return customtextureconfig;
                        }
                    }

                    return null;
                }
                else
                {
                    return null;
                }
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Tests element's constraints against stack in this order: weights, bottomLayer, middleLayer,
     * topLayer, rules. A null constraint is not tested, the first failing one returns false, and a
     * config with none of them matches every stack. When itemSlots is null, it is read from the
     * stack once and shared by both layer tests.
     */
    private static boolean matches(CustomTextureConfig element, iK stack, int[][] itemSlots)
    {
        hE item = stack.a();

        if (element.weights != null)
        {
            // The value tested by weights starts as stack.g(). It is narrowed by index when index
            // is non-zero, and with hasTint it becomes a percentage of item.c(). Example: g() = 30
            // with index 15 gives 30 & 15 = 14; with index 0, hasTint and c() = 60 it gives 30 *
            // 100 / 60 = 50.
            int j = stack.g();

            if (element.index != 0)
            {
                j &= element.index;
            }

            if (element.hasTint)
            {
                j = (int)((double)(j * 100) / item.c());
            }

            if (!element.weights.a(j))
            {
                return false;
            }
        }

        // bottomLayer is tested directly against the stack's b field, without reading the slot
        // pairs.
        if (element.bottomLayer != null && !element.bottomLayer.a(stack.b))
        {
            return false;
        }
        else
        {
            int j1;

            // Passes when any slot's first value is accepted. A stack with no slot pairs fails
            // this test.
            if (element.middleLayer != null)
            {
                if (itemSlots == null)
                {
                    itemSlots = readItemSlots(stack);
                }

                boolean flag1 = false;

                label204:
                {
                    for (int j2 = 0; j2 < itemSlots.length; ++j2)
                    {
                        int[] aint = itemSlots[j2];
                        int k1 = aint[0];

                        if (element.middleLayer.a(k1))
                        {
                            flag1 = true;
                            break label204;
                        }
                    }
                }

                if (!flag1)
                {
                    return false;
                }
            }

            // The same test, applied to each slot's second value.
            if (element.topLayer != null)
            {
                if (itemSlots == null)
                {
                    itemSlots = readItemSlots(stack);
                }

                boolean flag2 = false;

                label184:
                {
                    for (j1 = 0; j1 < itemSlots.length; ++j1)
                    {
                        int[] aint1 = itemSlots[j1];
                        int l1 = aint1[1];

                        if (element.topLayer.a(l1))
                        {
                            flag2 = true;
                            break label184;
                        }
                    }
                }

                if (!flag2)
                {
                    return false;
                }
            }

            // Each rule is given the compound from stack.o(), and all of them must accept it.
            if (element.rules != null)
            {
                i8 nbttagcompound = stack.o();

                for (j1 = 0; j1 < element.rules.length; ++j1)
                {
                    if (!element.rules[j1].a(nbttagcompound))
                    {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    /**
     * Returns one pair per entry in the stack's list, holding the two short fields of that
     * compound. For g9.bS the list comes from g9.bS.a_3(stack), and for any other item from
     * stack.p(). A null or empty list returns the shared EMPTY_INT_MATRIX, which has no rows.
     */
    private static int[][] readItemSlots(iK stack)
    {
        hE item = stack.a();
        jg nbttaglist;

        if (item == g9.bS)
        {
            nbttaglist = g9.bS.a_3(stack);
        }
        else
        {
            nbttaglist = stack.p();
        }

        if (nbttaglist != null && nbttaglist.a_4() > 0)
        {
            int[][] aint = new int[nbttaglist.a_4()][2];

            for (int i = 0; i < nbttaglist.a_4(); ++i)
            {
                i8 nbttagcompound = nbttaglist.b(i);
                short short1 = nbttagcompound.e(ElementOverlayLoader.decodeString(31164, -10149));
                short short2 = nbttagcompound.e(ElementOverlayLoader.decodeString(31161, -13220));
                // A short widens to int with its sign, so a stored negative value stays negative
                // and fails the j >= 0 check in the effect renderers.
                aint[i][0] = short1;
                aint[i][1] = short2;
            }

            return aint;
        }
        else
        {
            return EMPTY_INT_MATRIX;
        }
    }

    /**
     * Draws model once more for each effect whose row matches a slot on the stack, and returns
     * whether anything was drawn. The setup calls run once, before the first draw. The closing
     * calls after the loop run only when flag1 shows that setup happened, so a stack with no
     * matching effect leaves state untouched.
     */
    public static boolean renderEffects(d0 itemRenderer, iK stack, fR model)
    {
        if (effectTable == null)
        {
            return false;
        }
        else if (stack == null)
        {
            return false;
        }
        else
        {
            // The slot pairs are read once and reused by every matches call below.
            int[][] aint = readItemSlots(stack);

            if (aint.length <= 0)
            {
                return false;
            }
            else
            {
                boolean flag1 = false;
                Set set = null;
                eg texturemanager = DisplayModes.getTextureManager();

                for (int i = 0; i < aint.length; ++i)
                {
                    // A slot's first value selects the effect row; values outside the table are
                    // ignored.
                    int j = aint[i][0];

                    if (j >= 0 && j < effectTable.length)
                    {
                        CustomTextureConfig[] acustomtextureconfig = effectTable[j];

                        if (acustomtextureconfig != null)
                        {
                            for (int k = 0; k < acustomtextureconfig.length; ++k)
                            {
                                CustomTextureConfig customtextureconfig = acustomtextureconfig[k];

                                if (set == null)
                                {
                                    set = new HashSet();
                                }

                                // set holds the ids already handled. For each id, only the first
                                // config of its sorted row reaches matches, and an id that appears
                                // twice on the stack is handled once.
                                if (set.add(j))
                                {
                                    if (matches(customtextureconfig, stack, aint))
                                    {
                                        // A matching config without a texture is skipped before
                                        // any state change for it.
                                        if (customtextureconfig.textureLocation == null)
                                        {
                                            continue;
                                        }

                                        texturemanager.a(customtextureconfig.textureLocation);
                                        // f / 2 is passed as all three arguments below; a width of
                                        // 16 gives 8, 8, 8.
                                        float f = customtextureconfig.getWidth(texturemanager);

                                        if (!flag1)
                                        {
                                            flag1 = true;
                                            fe.a(false);
                                            fe.c(514);
                                            fe.f();
                                            fe.l(5890);
                                        }

                                        TextureBinder.bind(customtextureconfig.blend, 1.0F);
                                        fe.D();
                                        fe.a(f / 2.0F, f / 2.0F, f / 2.0F);
                                        // The first argument cycles with g.V(): xOffset times
                                        // (g.V() mod 3000) / 3000, divided by 8. Example: xOffset
                                        // 16 and g.V() = 4500 give 16 * 1500 / 3000 / 8 = 1.0; the
                                        // value starts again from 0 every 3000 units.
                                        fe.b(customtextureconfig.xOffset * (float)(g.V() % 3000L) / 3000.0F / 8.0F, 0.0F, 0.0F);
                                        fe.b(customtextureconfig.yOffset, 0.0F, 0.0F, 1.0F);
                                        itemRenderer.a(model, -1);
                                        fe.E();
                                    }
                                }
                            }
                        }
                    }
                }

                // The closing calls run only after setup; the last one passes ea.i to the texture
                // manager.
                if (flag1)
                {
                    fe.d();
                    fe.l();
                    fe.b(770, 771);
                    fe.c(1.0F, 1.0F, 1.0F, 1.0F);
                    fe.l(5888);
                    fe.e();
                    fe.c(515);
                    fe.a(true);
                    texturemanager.a(ea.i);
                }

                return flag1;
            }
        }
    }

    /**
     * Uses the same slot lookup, id deduplication and matching as renderEffects, but draws through
     * blockRenderer with world and the float arguments. It returns false at once when a shader
     * pack is active and ElementUtil.active is set.
     */
    public static boolean renderEffectsWorld(b9 world, iK stack, l blockRenderer, float x, float y, float z, float rx, float ry, float rz, float partialTicks)
    {
        if (effectTable == null)
        {
            return false;
        }
        else if (DisplayModes.isShaderPackActive() && ElementUtil.active)
        {
            return false;
        }
        else if (stack == null)
        {
            return false;
        }
        else
        {
            // As in renderEffects, a stack without slot pairs returns false before any state
            // change.
            int[][] aint = readItemSlots(stack);

            if (aint.length <= 0)
            {
                return false;
            }
            else
            {
                boolean flag1 = false;
                Set set = null;
                eg texturemanager = DisplayModes.getTextureManager();

                for (int i = 0; i < aint.length; ++i)
                {
                    int j = aint[i][0];

                    if (j >= 0 && j < effectTable.length)
                    {
                        CustomTextureConfig[] acustomtextureconfig = effectTable[j];

                        if (acustomtextureconfig != null)
                        {
                            for (int k = 0; k < acustomtextureconfig.length; ++k)
                            {
                                CustomTextureConfig customtextureconfig = acustomtextureconfig[k];

                                if (set == null)
                                {
                                    set = new HashSet();
                                }

                                if (set.add(j))
                                {
                                    if (matches(customtextureconfig, stack, aint))
                                    {
                                        if (customtextureconfig.textureLocation == null)
                                        {
                                            continue;
                                        }

                                        texturemanager.a(customtextureconfig.textureLocation);
                                        float f = customtextureconfig.getWidth(texturemanager);

                                        if (!flag1)
                                        {
                                            flag1 = true;

                                            // GlStateHelper.prepare runs only when a shader pack
                                            // is active. The closing block calls
                                            // GlStateHelper.restore under the same test, so the
                                            // two stay paired.
                                            if (DisplayModes.isShaderPackActive())
                                            {
                                                GlStateHelper.prepare();
                                            }

                                            fe.l();
                                            fe.c(514);
                                            fe.a(false);
                                        }

                                        // Unlike renderEffects, the per-effect calls here run
                                        // again for every matching effect, not only once before
                                        // the first draw.
                                        TextureBinder.bind(customtextureconfig.blend, 1.0F);
                                        fe.f();
                                        fe.l(5890);
                                        fe.C();
                                        fe.b(customtextureconfig.yOffset, 0.0F, 0.0F, 1.0F);
                                        // f is divided by 8 and the middle argument is halved; a
                                        // width of 16 gives 2, 1, 2.
                                        float f1 = f / 8.0F;
                                        fe.a(f1, f1 / 2.0F, f1);
                                        // Here the value that cycles with g.V() goes in the second
                                        // argument, not in the first as in renderEffects.
                                        fe.b(0.0F, customtextureconfig.xOffset * (float)(g.V() % 3000L) / 3000.0F / 8.0F, 0.0F);
                                        fe.l(5888);
                                        blockRenderer.a(world, x, y, rx, ry, rz, partialTicks);
                                    }
                                }
                            }
                        }
                    }
                }

                if (flag1)
                {
                    fe.d();
                    fe.l();
                    fe.b(770, 771);
                    fe.c(1.0F, 1.0F, 1.0F, 1.0F);
                    fe.l(5890);
                    fe.C();
                    fe.l(5888);
                    fe.e();
                    fe.a(true);
                    fe.c(515);
                    fe.k();

                    if (DisplayModes.isShaderPackActive())
                    {
                        GlStateHelper.restore();
                    }
                }

                return flag1;
            }
        }
    }

    /**
     * Reports the value loadSettings read; it is true when no settings file was found.
     */
    public static boolean isEnabled()
    {
        return enabled;
    }

    static
    {
        // Unpacks the encoded string table read by decodeString, then sets up the static state
        String[] astring = new String[63];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first segment is 21 characters long. After each segment, the character at the
        // following position gives the length of the next segment.
        int segmentLength = 21;
        int position = -1;
        int key = 65;
        boolean lastBlock = false;

        while (true)
        {
            ++position;
            char[] achar = packed.substring(Math.min(position, packedLength), Math.min(position + segmentLength, packedLength)).toCharArray();
            int index = 0;

            if (achar.length > 0) do
            {
                int mask;

                // Each character is XORed with key ^ mask, where mask cycles through seven values
                // by position within the segment and restarts with every segment.
                switch (index % 7)
                {
                    case 0:
                        mask = 112;
                        break;

                    case 1:
                        mask = 34;
                        break;

                    case 2:
                        mask = 108;
                        break;

                    case 3:
                        mask = 119;
                        break;

                    case 4:
                        mask = 69;
                        break;

                    case 5:
                        mask = 47;
                        break;

                    default:
                        mask = 124;
                }

                achar[index] = (char)(achar[index] ^ (key ^ mask));
                ++index;
            }
            while (index < achar.length);

            // Decoded segments fill astring in order, so segment n becomes entry n, the slot that
            // decodeString reaches after its index XOR.
            astring[count++] = (new String(achar)).intern();
            position += segmentLength;

            // When the first block runs out, the loop restarts on a second block with segment
            // length 11 and key 84. lastBlock ends the loop when that block runs out too.
            if (position < packedLength)
            {
                segmentLength = packed.charAt(position);
            }
            else if (lastBlock)
            {
                break;
            }
            else
            {
                packed = "";
                packedLength = packed.length();
                segmentLength = 11;
                position = -1;
                key = 84;
                lastBlock = true;
            }
        }

        // Both arrays must be set before the decodeString calls below, which read them. That is
        // why the six constants are assigned here rather than at their declarations.
        encodedStrings = astring;
        decodedStrings = new String[63];
        FILE_SUFFIX = ElementOverlayLoader.decodeString(31123, 12422);
        PATH_PREFIX_ALT = ElementOverlayLoader.decodeString(31139, -25616);
        NAME_PROPERTY = ElementOverlayLoader.decodeString(31143, 18814);
        ID_KEY = ElementOverlayLoader.decodeString(31130, -23752);
        PATH_PREFIX = ElementOverlayLoader.decodeString(31132, -14073);
        NAME_KEY = ElementOverlayLoader.decodeString(31145, 23818);
        overlayTable = (CustomTextureConfig[][])null;
        effectTable = (CustomTextureConfig[][])null;
        slotsByName = null;
        renderState = new eN();
        enabled = true;
        EMPTY_INT_ARRAY = new int[0];
        EMPTY_INT_MATRIX = new int[0][];
    }

    /**
     * Holds the 63 strings produced by the static initializer, indexed by the XORed argument of
     * decodeString.
     */
    private static final String[] encodedStrings;
    /**
     * Cache filled by decodeString; an entry stays null until its string is first requested.
     */
    private static final String[] decodedStrings;

    /**
     * Returns the string for a coded index. index ^ 31153, masked to 16 bits, selects the table
     * entry; for example 31152 gives 1 and 31167 gives 14. The first request decodes the entry and
     * stores it in decodedStrings, so later calls with that index return the same interned string
     * whatever key they pass.
     */
    private static String decodeString(int index, final int key)
    {
        index = index ^ 31153;
        index = index & 65535;

        if (decodedStrings[index] == null)
        {
            // A null or empty entry returns an empty string and is not cached, so every such call
            // repeats this check.
            if (encodedStrings[index] == null || encodedStrings[index].isEmpty()) return "";
            char ac[] = encodedStrings[index].toCharArray();
            // The low byte of the first character selects a seed from the switch below. There is
            // no case for 255, so only that byte keeps the starting value 150.
            int k = ac[0] & 255;
            int i = 150;

            switch (k)
            {
                case 0:
                    i = 118;
                    break;

                case 1:
                    i = 237;
                    break;

                case 2:
                    i = 249;
                    break;

                case 3:
                    i = 185;
                    break;

                case 4:
                    i = 184;
                    break;

                case 5:
                    i = 136;
                    break;

                case 6:
                    i = 196;
                    break;

                case 7:
                    i = 232;
                    break;

                case 8:
                    i = 6;
                    break;

                case 9:
                    i = 81;
                    break;

                case 10:
                    i = 59;
                    break;

                case 11:
                    i = 254;
                    break;

                case 12:
                    i = 19;
                    break;

                case 13:
                    i = 240;
                    break;

                case 14:
                    i = 138;
                    break;

                case 15:
                    i = 54;
                    break;

                case 16:
                    i = 211;
                    break;

                case 17:
                    i = 24;
                    break;

                case 18:
                    i = 250;
                    break;

                case 19:
                    i = 26;
                    break;

                case 20:
                    i = 0;
                    break;

                case 21:
                    i = 126;
                    break;

                case 22:
                    i = 61;
                    break;

                case 23:
                    i = 174;
                    break;

                case 24:
                    i = 208;
                    break;

                case 25:
                    i = 70;
                    break;

                case 26:
                    i = 158;
                    break;

                case 27:
                    i = 12;
                    break;

                case 28:
                    i = 85;
                    break;

                case 29:
                    i = 140;
                    break;

                case 30:
                    i = 209;
                    break;

                case 31:
                    i = 234;
                    break;

                case 32:
                    i = 226;
                    break;

                case 33:
                    i = 25;
                    break;

                case 34:
                    i = 127;
                    break;

                case 35:
                    i = 73;
                    break;

                case 36:
                    i = 116;
                    break;

                case 37:
                    i = 72;
                    break;

                case 38:
                    i = 243;
                    break;

                case 39:
                    i = 182;
                    break;

                case 40:
                    i = 108;
                    break;

                case 41:
                    i = 238;
                    break;

                case 42:
                    i = 198;
                    break;

                case 43:
                    i = 163;
                    break;

                case 44:
                    i = 111;
                    break;

                case 45:
                    i = 210;
                    break;

                case 46:
                    i = 84;
                    break;

                case 47:
                    i = 149;
                    break;

                case 48:
                    i = 14;
                    break;

                case 49:
                    i = 9;
                    break;

                case 50:
                    i = 246;
                    break;

                case 51:
                    i = 97;
                    break;

                case 52:
                    i = 39;
                    break;

                case 53:
                    i = 20;
                    break;

                case 54:
                    i = 137;
                    break;

                case 55:
                    i = 36;
                    break;

                case 56:
                    i = 66;
                    break;

                case 57:
                    i = 181;
                    break;

                case 58:
                    i = 122;
                    break;

                case 59:
                    i = 89;
                    break;

                case 60:
                    i = 162;
                    break;

                case 61:
                    i = 233;
                    break;

                case 62:
                    i = 255;
                    break;

                case 63:
                    i = 15;
                    break;

                case 64:
                    i = 45;
                    break;

                case 65:
                    i = 173;
                    break;

                case 66:
                    i = 68;
                    break;

                case 67:
                    i = 31;
                    break;

                case 68:
                    i = 82;
                    break;

                case 69:
                    i = 179;
                    break;

                case 70:
                    i = 87;
                    break;

                case 71:
                    i = 90;
                    break;

                case 72:
                    i = 119;
                    break;

                case 73:
                    i = 194;
                    break;

                case 74:
                    i = 56;
                    break;

                case 75:
                    i = 35;
                    break;

                case 76:
                    i = 105;
                    break;

                case 77:
                    i = 146;
                    break;

                case 78:
                    i = 135;
                    break;

                case 79:
                    i = 76;
                    break;

                case 80:
                    i = 28;
                    break;

                case 81:
                    i = 214;
                    break;

                case 82:
                    i = 65;
                    break;

                case 83:
                    i = 175;
                    break;

                case 84:
                    i = 124;
                    break;

                case 85:
                    i = 92;
                    break;

                case 86:
                    i = 188;
                    break;

                case 87:
                    i = 10;
                    break;

                case 88:
                    i = 102;
                    break;

                case 89:
                    i = 215;
                    break;

                case 90:
                    i = 30;
                    break;

                case 91:
                    i = 23;
                    break;

                case 92:
                    i = 33;
                    break;

                case 93:
                    i = 190;
                    break;

                case 94:
                    i = 165;
                    break;

                case 95:
                    i = 129;
                    break;

                case 96:
                    i = 223;
                    break;

                case 97:
                    i = 41;
                    break;

                case 98:
                    i = 71;
                    break;

                case 99:
                    i = 192;
                    break;

                case 100:
                    i = 44;
                    break;

                case 101:
                    i = 13;
                    break;

                case 102:
                    i = 203;
                    break;

                case 103:
                    i = 131;
                    break;

                case 104:
                    i = 251;
                    break;

                case 105:
                    i = 201;
                    break;

                case 106:
                    i = 107;
                    break;

                case 107:
                    i = 164;
                    break;

                case 108:
                    i = 128;
                    break;

                case 109:
                    i = 241;
                    break;

                case 110:
                    i = 212;
                    break;

                case 111:
                    i = 16;
                    break;

                case 112:
                    i = 168;
                    break;

                case 113:
                    i = 167;
                    break;

                case 114:
                    i = 48;
                    break;

                case 115:
                    i = 52;
                    break;

                case 116:
                    i = 47;
                    break;

                case 117:
                    i = 17;
                    break;

                case 118:
                    i = 32;
                    break;

                case 119:
                    i = 5;
                    break;

                case 120:
                    i = 242;
                    break;

                case 121:
                    i = 219;
                    break;

                case 122:
                    i = 74;
                    break;

                case 123:
                    i = 205;
                    break;

                case 124:
                    i = 169;
                    break;

                case 125:
                    i = 91;
                    break;

                case 126:
                    i = 152;
                    break;

                case 127:
                    i = 18;
                    break;

                case 128:
                    i = 117;
                    break;

                case 129:
                    i = 49;
                    break;

                case 130:
                    i = 231;
                    break;

                case 131:
                    i = 171;
                    break;

                case 132:
                    i = 103;
                    break;

                case 133:
                    i = 21;
                    break;

                case 134:
                    i = 248;
                    break;

                case 135:
                    i = 83;
                    break;

                case 136:
                    i = 221;
                    break;

                case 137:
                    i = 109;
                    break;

                case 138:
                    i = 178;
                    break;

                case 139:
                    i = 11;
                    break;

                case 140:
                    i = 172;
                    break;

                case 141:
                    i = 156;
                    break;

                case 142:
                    i = 50;
                    break;

                case 143:
                    i = 38;
                    break;

                case 144:
                    i = 199;
                    break;

                case 145:
                    i = 3;
                    break;

                case 146:
                    i = 80;
                    break;

                case 147:
                    i = 230;
                    break;

                case 148:
                    i = 144;
                    break;

                case 149:
                    i = 60;
                    break;

                case 150:
                    i = 57;
                    break;

                case 151:
                    i = 145;
                    break;

                case 152:
                    i = 235;
                    break;

                case 153:
                    i = 101;
                    break;

                case 154:
                    i = 143;
                    break;

                case 155:
                    i = 222;
                    break;

                case 156:
                    i = 191;
                    break;

                case 157:
                    i = 75;
                    break;

                case 158:
                    i = 218;
                    break;

                case 159:
                    i = 193;
                    break;

                case 160:
                    i = 159;
                    break;

                case 161:
                    i = 125;
                    break;

                case 162:
                    i = 252;
                    break;

                case 163:
                    i = 8;
                    break;

                case 164:
                    i = 34;
                    break;

                case 165:
                    i = 155;
                    break;

                case 166:
                    i = 29;
                    break;

                case 167:
                    i = 195;
                    break;

                case 168:
                    i = 157;
                    break;

                case 169:
                    i = 95;
                    break;

                case 170:
                    i = 177;
                    break;

                case 171:
                    i = 79;
                    break;

                case 172:
                    i = 67;
                    break;

                case 173:
                    i = 4;
                    break;

                case 174:
                    i = 220;
                    break;

                case 175:
                    i = 42;
                    break;

                case 176:
                    i = 216;
                    break;

                case 177:
                    i = 161;
                    break;

                case 178:
                    i = 93;
                    break;

                case 179:
                    i = 110;
                    break;

                case 180:
                    i = 132;
                    break;

                case 181:
                    i = 27;
                    break;

                case 182:
                    i = 180;
                    break;

                case 183:
                    i = 253;
                    break;

                case 184:
                    i = 154;
                    break;

                case 185:
                    i = 46;
                    break;

                case 186:
                    i = 134;
                    break;

                case 187:
                    i = 148;
                    break;

                case 188:
                    i = 63;
                    break;

                case 189:
                    i = 43;
                    break;

                case 190:
                    i = 130;
                    break;

                case 191:
                    i = 7;
                    break;

                case 192:
                    i = 187;
                    break;

                case 193:
                    i = 77;
                    break;

                case 194:
                    i = 94;
                    break;

                case 195:
                    i = 166;
                    break;

                case 196:
                    i = 1;
                    break;

                case 197:
                    i = 228;
                    break;

                case 198:
                    i = 202;
                    break;

                case 199:
                    i = 37;
                    break;

                case 200:
                    i = 236;
                    break;

                case 201:
                    i = 99;
                    break;

                case 202:
                    i = 139;
                    break;

                case 203:
                    i = 207;
                    break;

                case 204:
                    i = 86;
                    break;

                case 205:
                    i = 200;
                    break;

                case 206:
                    i = 217;
                    break;

                case 207:
                    i = 153;
                    break;

                case 208:
                    i = 106;
                    break;

                case 209:
                    i = 78;
                    break;

                case 210:
                    i = 58;
                    break;

                case 211:
                    i = 239;
                    break;

                case 212:
                    i = 197;
                    break;

                case 213:
                    i = 204;
                    break;

                case 214:
                    i = 69;
                    break;

                case 215:
                    i = 244;
                    break;

                case 216:
                    i = 227;
                    break;

                case 217:
                    i = 98;
                    break;

                case 218:
                    i = 176;
                    break;

                case 219:
                    i = 40;
                    break;

                case 220:
                    i = 189;
                    break;

                case 221:
                    i = 133;
                    break;

                case 222:
                    i = 96;
                    break;

                case 223:
                    i = 121;
                    break;

                case 224:
                    i = 88;
                    break;

                case 225:
                    i = 114;
                    break;

                case 226:
                    i = 104;
                    break;

                case 227:
                    i = 123;
                    break;

                case 228:
                    i = 229;
                    break;

                case 229:
                    i = 225;
                    break;

                case 230:
                    i = 112;
                    break;

                case 231:
                    i = 2;
                    break;

                case 232:
                    i = 113;
                    break;

                case 233:
                    i = 142;
                    break;

                case 234:
                    i = 22;
                    break;

                case 235:
                    i = 147;
                    break;

                case 236:
                    i = 160;
                    break;

                case 237:
                    i = 64;
                    break;

                case 238:
                    i = 55;
                    break;

                case 239:
                    i = 62;
                    break;

                case 240:
                    i = 120;
                    break;

                case 241:
                    i = 247;
                    break;

                case 242:
                    i = 115;
                    break;

                case 243:
                    i = 183;
                    break;

                case 244:
                    i = 53;
                    break;

                case 245:
                    i = 100;
                    break;

                case 246:
                    i = 151;
                    break;

                case 247:
                    i = 245;
                    break;

                case 248:
                    i = 224;
                    break;

                case 249:
                    i = 51;
                    break;

                case 250:
                    i = 186;
                    break;

                case 251:
                    i = 213;
                    break;

                case 252:
                    i = 206;
                    break;

                case 253:
                    i = 170;
                    break;

                case 254:
                    i = 141;
                    break;
            }

            // Two running keys start from the low byte and the next byte of key, each reduced by
            // the seed modulo 256. Example: key 5838 is 0x16CE, so with seed 150 they start at 206
            // - 150 = 56 and 22 - 150 + 256 = 128. A negative key is masked to 16 bits first.
            int i1 = i;
            int j = key & 255;
            j = j - i1;

            if (j < 0)
            {
                j += 256;
            }

            int k1 = (key & 65535) >>> 8;
            k1 = k1 - i1;

            if (k1 < 0)
            {
                k1 += 256;
            }

            // Even positions use the first running key and odd positions the second. After each
            // character, its key is rotated right by 3 within 8 bits and XORed with the character
            // just produced, so every output depends on the earlier ones of the same parity.
            for (int l1 = 0; l1 < ac.length; ++l1)
            {
                int i2 = l1 % 2;
                int j2 = l1;
                char c0 = ac[j2];

                if (i2 == 0)
                {
                    ac[j2] = (char)(c0 ^ j);
                    j = ((j >>> 3 | j << 5) ^ ac[l1]) & 255;
                }
                else
                {
                    ac[j2] = (char)(c0 ^ k1);
                    k1 = ((k1 >>> 3 | k1 << 5) ^ ac[l1]) & 255;
                }
            }

            // The decoded string is interned and stored, so the next call with this index skips
            // decoding.
            decodedStrings[index] = (new String(ac)).intern();
        }

        return decodedStrings[index];
    }
}
