// Stand-in for the game's shared block state properties (those the parts use).
package net.minecraft;

public final class class_2741 {
    public static final class_2746 field_12554 = class_2746.method_11825("has_bottle_0");
    public static final class_2746 field_12500 = class_2746.method_11825("has_bottle_1");
    public static final class_2746 field_12531 = class_2746.method_11825("has_bottle_2");
    public static final class_2746 field_12552 = class_2746.method_11825("has_bottle_3");
}
