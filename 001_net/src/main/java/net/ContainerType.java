// ContainerType: the mod's own class, with the members its callers use.
package net;

public class ContainerType {
    public static Object CREATIVE;
    public static Object INVENTORY;
    public static net.ContainerType ANVIL;
    public static net.ContainerType BEACON;
    public static net.ContainerType BREWING_STAND;
    public static net.ContainerType CHEST;
    public static net.ContainerType CRAFTING;
    public static net.ContainerType DISPENSER;
    public static net.ContainerType ENCHANTMENT;
    public static net.ContainerType FURNACE;
    public static net.ContainerType HOPPER;
    public static net.ContainerType HORSE;
    public static net.ContainerType VILLAGER;
    public int ordinal() { return 0; }
    public static net.minecraft.a3[] VALUES;
}
