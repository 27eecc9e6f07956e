// Stand-in for the obfuscated fireball entity (part 002_app).
package net.minecraft;

public class u90edu660eu6770_Kh extends Entity {
}
