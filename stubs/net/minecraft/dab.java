// Stand-in for the game's tag class dab (obfuscated name), and its list of tags (d).
package net.minecraft;

import java.util.ArrayList;

public class dab {
    public static class List extends dab {
        public final java.util.List<dab> d = new ArrayList<>();
    }
}
