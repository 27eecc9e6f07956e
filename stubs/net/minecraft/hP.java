// Stand-in for the game's entity name list hP (obfuscated name) of the 1.8 client 019_unnamed runs in: ids by name.
package net.minecraft;

public class hP {
    public static int b(String name) {
        for (s kind : s.values()) {
            if (kind.a().equals(name)) {
                return 50 + kind.ordinal();
            }
        }
        return -1;
    }

    public static String b(int id) {
        return id >= 50 && id - 50 < s.values().length ? s.values()[id - 50].a() : null;
    }
}
