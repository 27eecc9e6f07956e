// Stand-in for the obfuscated kind of a ray hit (part 002_app).
package net.minecraft;

public enum u90edu660eu6770_hv {
    BLOCK
}
