// Stand-in for the game's world wA (obfuscated name) of the 1.8 client 019_unnamed runs in: its entities, blocks,
// dimension (k) and time.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wA extends id {
    /** the entities (D) and the players (p) */
    public final List<rU> D = new ArrayList<>();
    public final List<rA> p = new ArrayList<>();
    public final Map<q5, c4> blocks = new HashMap<>();
    public final Dimension k = new Dimension();
    public long time;

    /** The world's dimension: m() is its id (0 overworld, -1 nether, 1 end). */
    public static class Dimension {
        public int id;

        public int m() {
            return id;
        }
    }

    public List H() {
        return D;
    }

    @Override
    public c4 c(q5 pos) {
        c4 state = blocks.get(pos);
        return state != null ? state : hs.t.L();
    }

    public float j(float partialTicks) {
        return 1.0F;
    }

    public int M() {
        return 0;
    }

    public long O() {
        return time;
    }

    public Object a(int id) {
        return null;
    }
}
