// Stand-in for the game's registries.
package net.minecraft;

public final class class_7923 {
    /**
     * These start empty, unlike the game's, which hold its entries.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_3414> field_41172 = new class_2378<>();
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
    public static final class_2378<class_2394> field_41180 = new class_2378<>();
}
