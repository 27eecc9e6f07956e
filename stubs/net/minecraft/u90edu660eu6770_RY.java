// Stand-in for an obfuscated server packet (part 002_app) that the AutoStuck module watches for.
package net.minecraft;

public class u90edu660eu6770_RY {
}
