// Stand-in for the game's game event (what vibration listeners hear).
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28733 = new class_5712();
}
