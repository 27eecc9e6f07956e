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

import net.minecraft.client.gb;
import net.minecraft.client.gw;
import net.minecraft.client.hj;
import net.minecraft.client.hv;
import net.minecraft.client.iU;
import net.minecraft.client.jA;
import net.minecraft.client.j_;
import net.minecraft.client.jk;
import net.minecraft.jT;
import net.minecraft.jZ;
import net.minecraft.lA;
import net.minecraft.lX;
import net.minecraft.qR;
import net.minecraft.rU;
import net.minecraft.ru;
import net.minecraft.uO;
import net.minecraft.uz;
import net.minecraft.xc;

/**
 * Loads item overlay entries from resource packs and uses them to pick icons,
 * textures and extra render passes for item stacks.
 *
 * <p>Loops written as {@code for (boolean first = logger != null; first || ...; first = false, ...)}
 * run their first pass without the bound check when mappings are present.
 */
public class OverlayManager {

    // entries indexed by item id
    private static OverlayEntry[][] slotsByType;
    // render entries indexed by the first value of a stack's id pair
    private static OverlayEntry[][] overlaySlots;
    private static Map typeTable;
    private static jk renderContext;
    private static boolean enabled;

    public static final int FLAG_HALF_ALPHA = 0b100_0000_0000_0000;
    public static final int SLOT_MASK = 63;
    public static final String keyOverlay, keyName, keyFrame, keyAnimation, keyTexture, keyDisplay;

    private static final int[] fallbackIds;
    private static final int[][] noPairs; // returned when the stack has no tag list

    private static final String[] stringTable; // runtime string decode table

    // decodes the string table
    static {
        String[] table = new String[68];
        java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay ""
        int j = 0;
        String s = "";
        int k = "".length();
        char c = '\t';
        int i = -1;
        decode: while (true) {
            int i3 = 43;
            ++i;
            String substr = s.substring(i, Math.min(i + c, s.length()));
            int l = -1;
            while (true) {
                char[] acharDec = substr.toCharArray();
                int i2 = 0;
                int j2 = acharDec.length;
                while (j2 > i2) {
                    acharDec[i2] = (char)(acharDec[i2] ^ i3 ^ switch (i2 % 7) {
                        case 0 ->  122;
                        case 1 ->  117;
                        case 2 ->  16;
                        case 3 ->  44;
                        case 4 ->  117;
                        case 5 ->  57;
                        default -> 87;
                    });
                    ++i2;
                }

                String s1 = (new String(acharDec)).intern();
                switch (l) {
                case 0:
                    table[j++] = s1;
                    if ((i += c) < k) {
                        c = s.charAt(i);
                        break;
                    }
                    stringTable = table;
                    keyOverlay = stringTable[53];
                    keyTexture = stringTable[39];
                    keyName = stringTable[7];
                    keyFrame = stringTable[18];
                    keyDisplay = stringTable[9];
                    keyAnimation = stringTable[13];
                    slotsByType = null;
                    overlaySlots = null;
                    typeTable = null;
                    renderContext = new jk();
                    enabled = true;
                    fallbackIds = new int[0];
                    noPairs = new int[0][];
                    break decode;
                default:
                    table[j++] = s1;
                    if ((i += c) < k) {
                        c = s.charAt(i);
                        continue decode;
                    }
                    s = "";
                    k = "".length();
                    c = '\u0004';
                    i = -1;
                    break;
                }
                i3 = 63;
                ++i;
                substr = s.substring(i, Math.min(i + c, s.length()));
                l = 0;
            }
        }
    }

    public static void loadAll(iU map) throws Exception {
        slotsByType = null;
        rU[] logger = ReflectiveMethod.getMappings();
        overlaySlots = null;
        enabled = true;
        if (logger == null) {
            if (!Client.isReady()) {
                return;
            }
            loadProperties(stringTable[35]);
        }
        gw[] resourcePackList = Client.getResourcePacks();
        int i = resourcePackList.length - 1;
        for (boolean first = logger != null; first || i >= 0; first = false, i--) {
            loadFromArchive(map, resourcePackList[i]);
        }
        // after all packs, the default pack is loaded last.
        loadFromArchive(map, Client.getDefaultPack());
        int k = slotsByType.length;
        if (logger == null) {
            if (k <= 0) {
                slotsByType = null;
            }
            k = overlaySlots.length;
        }
        if (k <= 0) {
            overlaySlots = null; // set to null if there were no results.
        }
    }

    // reads the enabled flag from a properties file.
    private static void loadProperties(String s) {
        rU[] logger = ReflectiveMethod.getMappings();
        try {
            InputStream inputstream = Client.openResource(new lA(s));
            if (logger == null) {
                if (inputstream == null) {
                    return;
                }
                Client.logInfo(new StringBuilder(stringTable[54]).append(s).toString());
            }
            Properties properties = new Properties();
            properties.load(inputstream);
            inputstream.close();
            enabled = Client.toBoolean(properties.getProperty(stringTable[33]), true);
        }
        catch (FileNotFoundException _ex) {
            return;
        }
        catch (IOException ioexception) {
            ioexception.printStackTrace();
        }
    }

    // attempts to locate all texture properties and load them.
    private static void loadFromArchive(iU map, gw gw) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();
        String as[] = ResourceScanner.findResources(gw, stringTable[56], stringTable[28], null);
        Map map1 = loadAllMaps(gw);
        if (logger == null) {
            // generated entries are added to the scanned paths
            if (map1.size() > 0) {
                Set set = map1.keySet();
                String as1[] = (String[]) set.toArray(new String[set.size()]);
                as = (String[]) Client.concat(as, as1);
            }
            Arrays.sort(as);
        }
        // copy the current tables into lists so that new entries can be added.
        List list = toLists(slotsByType);
        List list1 = toLists(overlaySlots);
        int i = 0;
        for (boolean first = logger != null; first || i < as.length; first = false, i++) {
            String s = as[i];
            Client.logInfo(new StringBuilder(stringTable[67]).append(s).toString());
            try {
                OverlayEntry entry = null;
                if (logger == null) {
                    if (map1.containsKey(s))
                        entry = (OverlayEntry)map1.get(s);
                } else {
                    entry = (OverlayEntry)map1.get(s);
                }
                if (logger == null) {
                    if (entry == null) {
                        InputStream inputstream = gw.b(new lA(s));
                        if (inputstream == null) {
                            Client.logWarning(new StringBuilder(stringTable[21]).append(s).toString());
                            continue;
                        }
                        Properties properties = new Properties();
                        properties.load(inputstream);
                        entry = new OverlayEntry(properties, s);
                    }
                    if (entry.matchesName(s)) {
                        entry.load(map);
                        addToSlots(entry, list);
                        addAllSlots(entry, list1);
                    }
                } else {
                    addAllSlots(entry, list1);
                }
            }
            catch (FileNotFoundException _ex) {
                Client.logWarning(new StringBuilder(stringTable[65]).append(s).toString());
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // convert this to two dimensional array and sort each.
        slotsByType = toArrays(list);
        overlaySlots = toArrays(list1);
        Comparator comparator = createComparator();
        int j = 0;
        for (boolean first = logger != null; first || j < slotsByType.length; first = false, j++) {
            OverlayEntry entry1[] = slotsByType[j];
            if (logger == null) {
                if (entry1 != null) {
                    Arrays.sort(entry1, comparator);
                }
            } else {
                Arrays.sort(entry1, comparator);
            }
        }
        //  2d array sorted at each index by the comparator below.
        int k = 0;
        for (boolean first = logger != null; first || k < overlaySlots.length; first = false, k++) {
            OverlayEntry entry2[] = overlaySlots[k];
            if (logger == null) {
                if (entry2 != null) {
                    Arrays.sort(entry2, comparator);
                }
            } else {
                Arrays.sort(entry2, comparator);
            }
        }
    }

    // the comparator used to sort the entries of each index.
    private static Comparator createComparator() {
        return new EntryComparator();
    }

    // passes the current client value to every entry of type 1.
    public static void renderAll() {
        rU[] logger = ReflectiveMethod.getMappings();
        if (slotsByType == null)
            return;
        int i = 0;
        for (boolean first = logger != null; first || i < slotsByType.length; first = false, i++) {
            OverlayEntry entry[] = slotsByType[i];
            if (entry != null) {
                int j = 0;
                for (boolean first1 = logger != null; first1 || j < entry.length; first1 = false, j++) {
                    OverlayEntry entry1 = entry[j];
                    if (logger == null) {
                        if (entry1 == null) {
                            continue;
                        }
                    }
                    if (entry1.type == 1) {
                        entry1.update(net.minecraft.client.O.b_3().ag(), renderContext);
                    }
                }
            }
        }
    }

    // collects the generated entries of a pack for both values of the flag.
    private static Map loadAllMaps(gw gw) throws Exception {
        Map map = new HashMap();
        map.putAll(loadMapsFor(gw, false));
        map.putAll(loadMapsFor(gw, true));
        return map;
    }

    // builds entries for every path found under the two folders for the flag.
    private static Map loadMapsFor(gw gw, boolean flag) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();
        Map map = new HashMap();
        String s1;
        if (flag) {
            s1 = stringTable[51];
        } else {
            s1 = stringTable[63];
        }
        String as[] = { (new StringBuilder(stringTable[5])).append(s1).toString(), 
                (new StringBuilder(stringTable[3])).append(s1).toString() };
        String as1[] = { stringTable[25] };
        String as2[] = ResourceScanner.findResources(gw, as, as1);
        int i = 0;
        for (boolean first = logger != null; first || i < as2.length; first = false, i++) {
            String s2 = as2[i];
            String s5 = PathFilter.stripAffixes(s2, as, as1);
            Properties properties = buildProperties(s5, flag, s2);
            if (properties != null) {
                String s4 = (new StringBuilder(String.valueOf(PathFilter.removeSuffixes(s2, as1)))).append(stringTable[62]).toString();
                OverlayEntry state = new OverlayEntry(properties, s4);
                map.put(s4, state);
            }
        }

        return map;
    }

    // builds generated properties for a resolved path, or returns null.
    private static Properties buildProperties(String s, boolean flag, String s1) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();
        int i = PathFilter.endsWithAny(s, new String[] { stringTable[45], stringTable[20] }) ? 1 : 0;
        if (logger == null) {
            if (i != 0)
                return null;
            if (s.equals(stringTable[17]) && !flag) {
                int itemId = jZ.b(qR.bV);
                Properties properties = new Properties();
                properties.put(stringTable[60], stringTable[64]);
                properties.put(stringTable[47], (new StringBuilder()).append(itemId).toString());
                return properties;
            }
            i = jZ.b(qR.O);
        }
        int ai[] = (int[])getTypeTable().get(s);
        if (logger == null) {
            if (ai != null) {
                // joins the ids listed for this name, space-separated.
                StringBuffer stringbuffer = new StringBuffer();
                for (int j = 0; j < ai.length; j++) {
                    int k = ai[j];
                    if (flag) {
                        k |= 0x4000;
                    }
                    if (j > 0)
                        stringbuffer.append(" ");
                    stringbuffer.append(k);
                }

                String s4 = stringbuffer.toString();
                Properties properties = new Properties();
                properties.put(stringTable[66], stringTable[32]);
                properties.put(stringTable[50], (new StringBuilder()).append(i).toString());
                properties.put(stringTable[23], (new StringBuilder()).append(s4).toString());
                properties.put(stringTable[57], (new StringBuilder()).append(16447).toString());
                if (flag) {
                    properties.put(stringTable[10], s);
                } else {
                    properties.put(stringTable[41], s);
                }
                return properties;
            }
            Client.logWarning(new StringBuilder(stringTable[40]).append(s1).toString());
        }
        return null;
    }

    // lazily builds the table of ids per name.
    private static Map getTypeTable() {
        rU[] logger = ReflectiveMethod.getMappings();
        Map map = OverlayManager.typeTable;
        if (logger == null) {
            if (map == null) {
                typeTable = new LinkedHashMap();
                typeTable.put(stringTable[43], new int[1]);
                typeTable.put(stringTable[36], new int[] { 16 });
                typeTable.put(stringTable[31], new int[] { 32 });
                typeTable.put(stringTable[59], new int[] { 48 });
                typeTable.put(stringTable[38], variantsOf(1));
                typeTable.put(stringTable[0], variantsOf(2));
                typeTable.put(stringTable[8], variantsOf(3));
                typeTable.put(stringTable[58], variantsOf(4));
                typeTable.put(stringTable[29], variantsOf(5));
                typeTable.put(stringTable[49], variantsOf(6));
                typeTable.put(stringTable[42], variantsOf(7));
                typeTable.put(stringTable[14], variantsOf(23));
                typeTable.put(stringTable[6], variantsOf(39));
                typeTable.put(stringTable[26], variantsOf(55));
                typeTable.put(stringTable[55], variantsOf(8));
                typeTable.put(stringTable[12], variantsOf(9));
                typeTable.put(stringTable[16], variantsOf(10));
                typeTable.put(stringTable[61], variantsOf(11));
                typeTable.put(stringTable[24], variantsOf(27));
                typeTable.put(stringTable[11], variantsOf(43));
                typeTable.put(stringTable[15], variantsOf(59));
                typeTable.put(stringTable[2], variantsOf(12));
                typeTable.put(stringTable[22], variantsOf(13));
                typeTable.put(stringTable[46], variantsOf(14));
                typeTable.put(stringTable[19], variantsOf(15));
                typeTable.put(stringTable[4], variantsOf(31));
                typeTable.put(stringTable[27], variantsOf(47));
                typeTable.put(stringTable[52], variantsOf(63));
            }
            map = OverlayManager.typeTable;
        }
        return map;
    }

    // the id and its variants offset by 16, 32 and 48.
    private static int[] variantsOf(int i) {
        return new int[] { i, i + 16, i + 32, i + 48 };
    }

    // returns the value of the entry whose name equals the prefixed name, or -1.
    private static int findIndex(String s) {
        rU[] logger = ReflectiveMethod.getMappings();
        s = (new StringBuilder(stringTable[37])).append(s).toString();
        int i = 0;
        for (boolean first = logger != null; first || i < lX.y.length; first = false, i++) {
            lX coremod = lX.y[i];
            if (logger == null) {
                if (coremod == null) {
                    continue;
                }
            } else {
                return s.equals(coremod.e()) ? 1 : 0;
            }
            if (s.equals(coremod.e()))
                return coremod.g();
        }
        return -1;
    }

    private static List toLists(OverlayEntry entry[][]) {
        rU[] logger = ReflectiveMethod.getMappings();
 
        List list = new ArrayList();
        if (entry != null) {
            int i = 0;
            for (boolean first = logger != null; first || i < entry.length; first = false, i++) {
                ArrayList arraylist = null;
                if (entry[i] != null) {
                    arraylist = new ArrayList(Arrays.asList(entry[i]));
                }
                list.add(arraylist);
            }
        }

        return list;
    }

    private static OverlayEntry[][] toArrays(List list) {
        rU[] logger = ReflectiveMethod.getMappings();
       
        OverlayEntry entry[][] = new OverlayEntry[list.size()][];
        int i = 0;
        for (boolean first = logger != null; first || i < list.size(); first = false, i++) {
            List list1 = (List) list.get(i);
            if (logger == null) {
                if (list1 == null) {
                    continue;
                }
            }
            OverlayEntry entry1[] = (OverlayEntry[])list1.toArray(new OverlayEntry[list1.size()]);
            Arrays.sort(entry1, new EntryOrderComparator());
            entry[i] = entry1;
        }

        return entry;
    }

    // adds the entry at each of its positive slot indices.
    private static void addToSlots(OverlayEntry entry, List list) {
        rU[] logger = ReflectiveMethod.getMappings();
        
        if (entry.slots != null) {
            int i = 0;
            for (boolean first = logger != null; first || i < entry.slots.length; first = false, i++) {
                int slot = entry.slots[i];
                if (logger == null) {
                    if (slot > 0) {
                        insertAt(entry, list, slot);
                    } else {
                        Client.logWarning(new StringBuilder(stringTable[48]).append(slot).toString());
                    }
                } else {
                    insertAt(entry, list, slot);
                }
            }

        }
    }

    // adds a type-2 entry at every index in the range of 0..255 that its id filter accepts.
    private static void addAllSlots(OverlayEntry entry, List list) {
        rU[] logger = ReflectiveMethod.getMappings();
        
        if (logger == null) {
            if (entry.type != 2) {
                return;
            }
        }
        if (entry.ids != null) {
            int i = 0;
            for (boolean first = logger != null; first || i < 256; first = false, i++) {
                if (logger == null) {
                    if (entry.ids.matches(i)) {
                        insertAt(entry, list, i);
                    }
                } else {
                    insertAt(entry, list, i);
                }
            }

        }
    }

    // adds the entry to the sub-list at index i, padding the list with nulls as needed.
    private static void insertAt(OverlayEntry state, List list, int i) {
        rU[] logger = ReflectiveMethod.getMappings();
        
        boolean check = logger == null;
        while (true) {
            List list1;
            if (check) {
                if (i < list.size()) {
                    // get the list for that index, and create a new one if necessary.
                    List list2 = (List)list.get(i);
                    list1 = list2;
                    if (logger == null) {
                        if (list1 == null) {
                            list2 = new ArrayList();
                            list.set(i, list2);
                        }
                        list2.add(state);
                        return;
                    }
                } else {
                    check = false;
                    continue;
                }
            } else {
                list1 = list;
            }
            list1.add(null);
            check = true;
        }
    }

    // returns the icon of the first matching type-1 entry, or the given icon.
    public static hj applyOverlay(xc itemStack, hj icon, gb reference) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();  
        if (logger == null) {
            if (!icon.f()) {
                if (slotsByType == null)
                    return icon;
                OverlayEntry entry = findSlotEntry(itemStack, 1);
                if (entry == null) {
                    return icon;
                }
                return entry.render(reference);
            }
        }
        return icon;
    }

    // if a texture is found for the stack it is passed to the texture manager and true is returned.
    public static boolean consumeOverlay(xc itemStack, int side, String arg) {
        try {
            rU[] logger = ReflectiveMethod.getMappings();  
            if (slotsByType == null)
                return false;
            lA resourcelocation = findEntry(itemStack, side, arg);
            if (logger == null) {
                if (resourcelocation == null) {
                    return false;
                }
                Client.getTextureManager().b(resourcelocation);
            }
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // looks up the texture of the first matching type-3 entry by a key built from
    // the item name, the index and the optional suffix.
    private static lA findEntry(xc stack, int slot, String use) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();
        OverlayEntry entry = findSlotEntry(stack, 3);
        if (logger == null) {
            if (entry == null)
                return null;
        }
        if (entry.entries == null)
            return null;
        jZ item = stack.t();
        if (logger == null) {
            if (!(item instanceof jT)) {
                return null;
            }
        }
        String s = ((jT)(item)).b_3().c();
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(stringTable[44]);
        stringbuffer.append(s);
        stringbuffer.append(stringTable[34]);
        stringbuffer.append(slot);
        String s1 = use;
        if (logger == null) {
            if (s1 != null) {
                stringbuffer.append("");
                stringbuffer.append(use);
            }
            s1 = stringbuffer.toString();
        }
        String objs = s1;
        return (lA)entry.entries.get(objs);
    }

    // returns the first entry of the given type in the stack's item slot that matches the stack.
    private static OverlayEntry findSlotEntry(xc stack, int mode) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();
        if (slotsByType == null)
            return null;
        if (logger == null) {
            if (stack == null) {
                return null;
            }
        }
        int i = jZ.b(stack.t());
        if (logger == null) {
            if (i < 0) {
                return null;
            }
        }
        if (i < slotsByType.length) {
            OverlayEntry entry[] = slotsByType[i];
            if (entry != null) {
                int j = 0;
                for (boolean first = logger != null; first || j < entry.length; first = false, j++) {
                    OverlayEntry entry1 = entry[j];
                    int l = entry1.type;
                    if (logger == null) {
                        if (l != mode) {
                            continue;
                        }
                        l = matchesEntry(entry1, stack, null) ? 1 : 0;
                    }
                    if (l != 0) {
                        return entry1;
                    }
                }
            }
        }
        return null;
    }

    // checks the entry's damage, count, id pair and tag filters against the stack.
    private static boolean matchesEntry(OverlayEntry entry, xc stack, int ai[][]) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();  
        jZ item = stack.t();
        FilterChain filterchain = entry.damages;
        if (logger == null) {
            if (filterchain != null) {
                int i = stack.u();
                if (entry.mask != 0) {
                    i &= entry.mask;
                }
                if (entry.percent) {
                    i = (int)((double)(i * 100) / item.q());
                }
                if (!filterchain.matches(i))
                    return false;
            }
            filterchain = entry.names;
        } else {
            return filterchain.matches(stack.e);
        }
        if (filterchain != null) {
            if (!filterchain.matches(stack.e))
                return false;
        }
        if (entry.ids != null) {
            if (ai == null) {
                ai = getIdPairs(stack);
            }
            boolean flag = false;
            for (int j = 0; j < ai.length; j++) {
                if (entry.ids.matches(ai[j][0])) {
                    flag = true;
                    break;
                }
            }
            if (!flag)
                return false;
        }
        if (entry.metas != null) {
            if (ai == null) {
                ai = getIdPairs(stack);
            }
            boolean flag = false;
            for (int k = 0; k < ai.length; k++) {
                if (entry.metas.matches(ai[k][1])) {
                    flag = true;
                    break;
                }
            }
            if (!flag)
                return false;
        }
        if (entry.nbtFilters != null) {
            uO nbtcompound = stack.a();
            for (int l = 0; l < entry.nbtFilters.length; l++) {
                if (!entry.nbtFilters[l].matches(nbtcompound))
                    return false;
            }
        }
        return true;
    }

    // reads the two short values of each compound in the stack's tag list.
    private static int[][] getIdPairs(xc stack) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();  
        jZ item = stack.t();
        uz nbttaglist;
        if (item == qR.au) {
            nbttaglist = qR.au.a_4(stack);
        } else {
            nbttaglist = stack.B();
        }
        if (logger == null) {
            if (nbttaglist == null) {
                return noPairs;
            }
            if (nbttaglist.b() <= 0) {
                return noPairs;
            }
        }
        int i[][] = new int[nbttaglist.b()][2];
        int j = 0;
        for (boolean first = logger != null; first || j < nbttaglist.b(); first = false, j++) {
            uO nbtcompound = nbttaglist.g(j);
            short short0 = nbtcompound.a(stringTable[1]);
            short short1 = nbtcompound.a(stringTable[30]);
            i[j][0] = short0;
            i[j][1] = short1;
        }

        return i;
    }

    // draws the matching overlays over an item icon.
    public static boolean renderOverlay(jA iconmap, xc item, hj icon) throws Exception {
        rU[] logger = ReflectiveMethod.getMappings();
        if (overlaySlots == null)
            return false;
        if (logger == null) {
            if (item == null) {
                return false;
            }
        }
        int ai[][] = getIdPairs(item);
        int length = ai.length;
        if (logger == null) {
            if (length > 0) {
                Set set = null;
                boolean flag1 = false;
                hv texturemanager = Client.getTextureManager();
                for (int j = 0; j < ai.length; j++) {
                    int k = ai[j][0];
                    if (k < 0 || k >= overlaySlots.length)
                        continue;
                    OverlayEntry entry[] = overlaySlots[k];
                    if (entry == null)
                        continue;
                    for (int l = 0; l < entry.length; l++) {
                        OverlayEntry entry1 = entry[l];
                        if (set == null) {
                            set = new HashSet();
                        }
                        if (!set.add(k))
                            continue;
                        if (!matchesEntry(entry1, item, ai))
                            continue;
                        if (entry1.texture == null)
                            continue;
                        texturemanager.b(entry1.texture);
                        float f = entry1.measure(texturemanager);
                        if (!flag1) {
                            flag1 = true;
                            net.minecraft.client.cU.a(false);
                            net.minecraft.client.cU.l(514);
                            net.minecraft.client.cU.z();
                            net.minecraft.client.cU.k(5890);
                        }
                        BlendMode.applyBlend(entry1.blend, 1.0F);
                        net.minecraft.client.cU.s();
                        net.minecraft.client.cU.c(f / 2.0F, f / 2.0F, f / 2.0F);
                        net.minecraft.client.cU.a(entry1.speed * (net.minecraft.client.O.L() % 3000L)
                                / 3000.0F / 8.0F, 0.0F, 0.0F);
                        net.minecraft.client.cU.c(entry1.rotation, 0.0F, 0.0F, 1.0F);
                        iconmap.a(icon, -1);
                        net.minecraft.client.cU.I();
                    }
                }

                if (flag1) {
                    net.minecraft.client.cU.G();
                    net.minecraft.client.cU.r();
                    net.minecraft.client.cU.a(770, 771);
                    net.minecraft.client.cU.a(1.0F, 1.0F, 1.0F, 1.0F);
                    net.minecraft.client.cU.k(5888);
                    net.minecraft.client.cU.l();
                    net.minecraft.client.cU.l(515);
                    net.minecraft.client.cU.a(true);
                    texturemanager.b(iU.p);
                }
                return flag1;
            }
            length = 0;
        }
        return (length & 1) != 0;
    }


    // renders the model again with each matching overlay texture.
    public static boolean renderOverlayWithTransform(ru model, xc use, j_ renderer,
            float f, float f1, float f2, float f3, float f4, float f5, float f6) {
        try {
            rU[] logger = ReflectiveMethod.getMappings();
            if (overlaySlots == null)
                return false;
            boolean useGlintSettings = Client.isFancyEnabled();
            if (logger != null) {
                return useGlintSettings;
            }
            if (useGlintSettings && renronor.ElementUtil.active) {
                return false;
            }
            if (use == null) {
                return false;
            }
            int ai[][] = getIdPairs(use);
            if (ai.length <= 0) {
                return false;
            }
            Set set = null;
            boolean flag1 = false;
            hv texturemanager = Client.getTextureManager();
            for (int j = 0; j < ai.length; j++) {
                int k = ai[j][0];
                if (k < 0 || k >= overlaySlots.length)
                    continue;
                OverlayEntry entry[] = overlaySlots[k];
                if (entry == null)
                    continue;
                for (int l = 0; l < entry.length; l++) {
                    OverlayEntry entry1 = entry[l];
                    if (set == null) {
                        set = new HashSet();
                    }
                    if (!set.add(k))
                        continue;
                    if (!matchesEntry(entry1, use, ai))
                        continue;
                    if (entry1.texture == null)
                        continue;
                    texturemanager.b(entry1.texture);
                    float f7 = entry1.measure(texturemanager);
                    if (!flag1) {
                        flag1 = true;
                        if (Client.isFancyEnabled()) {
                            renronor.GlStateHelper.prepare();
                        }
                        net.minecraft.client.cU.r();
                        net.minecraft.client.cU.l(514);
                        net.minecraft.client.cU.a(false);
                    }
                    BlendMode.applyBlend(entry1.blend, 1.0F);
                    net.minecraft.client.cU.z();
                    net.minecraft.client.cU.k(5890);
                    net.minecraft.client.cU.a();
                    net.minecraft.client.cU.c(entry1.rotation, 0.0F, 0.0F, 1.0F);
                    float f8 = f7 / 8.0F;
                    net.minecraft.client.cU.c(f8, f8 / 2.0F, f8);
                    net.minecraft.client.cU.a(0.0F,
                            entry1.speed * (net.minecraft.client.O.L() % 3000L) / 3000.0F / 8.0F,
                            0.0F);
                    net.minecraft.client.cU.k(5888);
                    renderer.a(model, f, f1, f3, f4, f5, f6);
                }
            }

            if (flag1) {
                net.minecraft.client.cU.G();
                net.minecraft.client.cU.r();
                net.minecraft.client.cU.a(770, 771);
                net.minecraft.client.cU.a(1.0F, 1.0F, 1.0F, 1.0F);
                net.minecraft.client.cU.k(5890);
                net.minecraft.client.cU.a();
                net.minecraft.client.cU.k(5888);
                net.minecraft.client.cU.l();
                net.minecraft.client.cU.a(true);
                net.minecraft.client.cU.l(515);
                net.minecraft.client.cU.e();
                if (Client.isFancyEnabled()) {
                    renronor.GlStateHelper.restore();
                }
            }
            return flag1;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // returns true if the mod is enabled.
    public static boolean isEnabled() {
        return enabled;
    }

    // rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
