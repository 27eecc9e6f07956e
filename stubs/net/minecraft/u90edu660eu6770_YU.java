// Stand-in for the obfuscated use-item packet (part 002_app): the stack used.
package net.minecraft;

public class u90edu660eu6770_YU {
    public final u90edu660eu6770_Ua stack;

    public u90edu660eu6770_YU(u90edu660eu6770_Ua stack) {
        this.stack = stack;
    }
}
