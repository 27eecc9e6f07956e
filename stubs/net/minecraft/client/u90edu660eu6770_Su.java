// Stand-in for the obfuscated container screen base (part 002_app): a chest or other container open.
package net.minecraft.client;

public class u90edu660eu6770_Su extends u90edu660eu6770_SB {
}
