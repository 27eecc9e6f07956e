// BlockLookup: the mod's own class, with the members its callers use.
package net;

public class BlockLookup {
    public int[] parseIds(String a0) { return null; }
    public int parseInt(String a0, int a1) { return 0; }
    public static int parseColor(String a0, int a1) { return 0; }
    public String parseName(String a0) { return null; }
    public String parseBasePath(String a0) { return null; }
    public net.MetaMatcher[] parseMatcherList(String a0) { return null; }
    public Object parseMatchersFromName(String a0) { return null; }
    public net.MetaMatcher[] parseMatchers(String a0) { return null; }
    public int[] parseIntList(String a0) { return null; }
    public net.minecraft.vk[] parseBiomes(String a0) { return null; }
    public net.RangeSet parseRangeSet(String a0) { return null; }
    public net.NbtPath parseNbtPath(String a0, String a1) { return null; }
    public net.IdValues[] parseIdValues(String a0) { return null; }
    public static Object INVALID_CATEGORIES;
    public Boolean parseBooleanObject(String a0) { return null; }
    public static net.IdValues[] INVALID_ID_VALUES;
    public String lookupName(String a0) { return null; }
    public String lookupLabel(String a0) { return null; }
    public BlockLookup() {}
    public BlockLookup(String a0) {}
    public static net.MetaMatcher[] parse(String a0) { return null; }
    public net.minecraft.aC[] parseCategories(String a0, String a1, Object a2) { return null; }
    public net.MessageBuilder[] parseBounds(String a0, String a1, net.MessageBuilder[] a2) { return null; }
}
