// ContainerType: the mod's own enum of the game's container screens that a GUI texture rule can name.
package net;

public enum ContainerType {
    ANVIL, BEACON, BREWING_STAND, CHEST, CRAFTING, CREATIVE, DISPENSER, ENCHANTMENT, FURNACE, HOPPER, HORSE, INVENTORY,
    SHULKER_BOX, VILLAGER;

    public static final ContainerType[] VALUES = values();
}
