// Stand-in for the obfuscated item base class (part 002_app): Item is one.
package net.minecraft;

public class u90edu660eu6770_Iy {
}
