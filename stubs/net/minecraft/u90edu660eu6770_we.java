// Stand-in for an obfuscated item class (part 002_app): a kind of item the client tells apart.
package net.minecraft;

public class u90edu660eu6770_we extends Item {
}
