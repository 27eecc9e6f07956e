// Stand-in for the obfuscated pickaxe item (part 002_app's ScoreRules).
package net.minecraft;

public class u90edu660eu6770_wD extends u90edu660eu6770_wy {
}
