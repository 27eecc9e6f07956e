// Stand-in for the obfuscated host class Holder2 holds (part 002_app): a player.
package net.minecraft.client;

public class u90edu660eu6770_hF {
}
