// Stand-in for the obfuscated creature kind (part 002_app's ScoreRules): what an enchantment's bonus is against.
package net.minecraft;

public enum u90edu660eu6770_xI {
    UNDEFINED
}
