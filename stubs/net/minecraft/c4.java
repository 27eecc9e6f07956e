// Stand-in for the game's block state c4 (obfuscated name) of the 1.8 client 019_unnamed runs in: its block and
// property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class c4 {
    protected final cZ block;
    public final Map<Object, Comparable> values = new HashMap<>();

    public c4(cZ block) {
        this.block = block;
    }

    public cZ a() {
        return block;
    }

    public Comparable a(Object property) {
        return values.get(property);
    }
}
