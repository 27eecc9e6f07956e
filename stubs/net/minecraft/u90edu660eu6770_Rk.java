// Stand-in for the obfuscated player skin part (part 002_app).
package net.minecraft;

public enum u90edu660eu6770_Rk {
    CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
