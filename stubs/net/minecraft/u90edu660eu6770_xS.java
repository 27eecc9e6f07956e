// Stand-in for the obfuscated server time update packet (part 002_app).
package net.minecraft;

public class u90edu660eu6770_xS {
    public final long worldTime;

    public u90edu660eu6770_xS(long worldTime) {
        this.worldTime = worldTime;
    }
}
