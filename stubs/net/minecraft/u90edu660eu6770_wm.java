// Stand-in for the obfuscated axe item (part 002_app's ScoreRules).
package net.minecraft;

public class u90edu660eu6770_wm extends u90edu660eu6770_wy {
}
