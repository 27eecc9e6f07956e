// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the NBT compound tag.
package net.minecraft;

public class BN extends BU {
    // The compound tag's entries by name, in the order they were put.
    public final java.util.Map<String, BU> tags = new java.util.LinkedHashMap<>();
    public java.util.Set<String> I() { return tags.keySet(); }
    public BU m(String key) { return tags.get(key); }
}
