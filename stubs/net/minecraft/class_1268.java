// Stand-in for the game's hand (main, off).
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
