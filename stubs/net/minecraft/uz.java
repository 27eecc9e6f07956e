// Stand-in for the game's tag list uz (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class uz implements uH { // 001: the region of the world that its render cache (RegionCache) reads
    public final List<uO> tags = new ArrayList<>();

    public int b() {
        return tags.size();
    }

    public uO g(int index) {
        return tags.get(index);
    }
    // 020: the chat's allowed characters: a() whether one may be typed, and the characters a name may not hold (a).
    public static final char[] a = {'/', '\n', '\r', '\t', '\0', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':'};
    public static boolean a(char c) { return c != 167 && c >= ' ' && c != 127; }
}
