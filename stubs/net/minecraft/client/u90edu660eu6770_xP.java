// Stand-in for the obfuscated player inventory screen (part 002_app).
package net.minecraft.client;

public class u90edu660eu6770_xP extends u90edu660eu6770_SB {
}
