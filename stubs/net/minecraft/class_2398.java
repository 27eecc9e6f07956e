// Stand-in for the game's particle types (those the parts show).
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11240 = new class_2400(false);
    public static final class_2400 field_11251 = new class_2400(false);
    public static final class_2400 field_23114 = new class_2400(false);
}
