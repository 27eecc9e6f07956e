// Stand-in for the game class kD (obfuscated name) of the 1.8 client 019_unnamed runs in: a view made of a source
// (hp), with an extra value and an index.
package net.minecraft.client;

public class kD {
    public final hp source;
    public final Object extra;
    public final int index;

    public kD(hp source, Object extra, int index) {
        this.source = source;
        this.extra = extra;
        this.index = index;
    }
}
