// Stand-in for the game's registry keys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(new class_2960("minecraft", "item"));
}
