// Stand-in for the obfuscated shovel item (part 002_app's ScoreRules).
package net.minecraft;

public class u90edu660eu6770_wR extends u90edu660eu6770_wy {
}
