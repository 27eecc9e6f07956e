// Stand-in for the game's sound events (those the parts play; ids are stand-ins).
package net.minecraft;

public final class class_3417 {
    /**
     * Unlike the game's sound events, these are made but never entered in any registry.
     */
    public static final class_3414 field_14834 = class_3414.method_47908(new class_2960("minecraft", "field_14834"));
    public static final class_3414 field_15087 = class_3414.method_47908(new class_2960("minecraft", "field_15087"));
    public static final class_3414 field_17611 = class_3414.method_47908(new class_2960("minecraft", "field_17611"));
    public static final class_3414 field_23060 = class_3414.method_47908(new class_2960("minecraft", "field_23060"));
    public static final class_3414 field_26980 = class_3414.method_47908(new class_2960("minecraft", "field_26980"));
}
