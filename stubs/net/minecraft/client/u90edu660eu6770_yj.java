// Stand-in for the obfuscated render chunk (part 002_app): one 16-block cube of the world to draw.
package net.minecraft.client;

public class u90edu660eu6770_yj {
}
