// SortableEntry: the mod's own class, with the members its callers use.
package net;

public class SortableEntry {
    public boolean priority;
    public Object group;
    public Object name;
    public boolean order;
    public boolean isValid(String a0) { return false; }
    public static void updateIcons(net.minecraft.client.iu a0) {}
    public static void updateModels(net.minecraft.client.jT a0) {}
    public boolean type;
    public void refreshModels() {}
    public boolean itemIds;
    public boolean enchantmentIdRange;
    public net.minecraft.client.jS getModel(net.minecraft.t3 a0, boolean a1) { return null; }
    public boolean textures;
    public net.minecraft.t3 texture;
    public boolean damageRange;
    public boolean damageMask;
    public boolean damagePercent;
    public boolean stackSizeRange;
    public boolean enchantmentLevelRange;
    public boolean nbtMatchers;
    public boolean hand;
    public float getTextureScale(net.minecraft.client.iG a0) { return 0; }
    public int blend;
    public int speed;
    public c5 rotation;
    public SortableEntry() {}
    public SortableEntry(java.util.Properties a0, String a1) {}
    public void updateModelTexture(Object a0, net.minecraft.client.f1 a1) {}
}
