// Stand-in for the game's block class ff (obfuscated name) of part 004 (part 017 reads the name as its world): the
// game's blocks by id; a(int) the block of an id (null where none), a(ff) a block's id, A() its name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class ff {
    private static final Map<Integer, ff> blocks = new HashMap<>();
    public static final ff air = of(0);
    private final int id;

    private ff(int id) {
        this.id = id;
        blocks.put(id, this);
    }

    /** The block of that id, made the first time it is asked for. */
    public static ff of(int id) {
        ff block = blocks.get(id);
        return block != null ? block : new ff(id);
    }

    public static ff a(int id) {
        return blocks.get(id);
    }

    public static int a(ff block) {
        return block == null ? 0 : block.id;
    }

    public String A() {
        return "tile." + id;
    }

    /** 019 reads two values of a log's axis property as ff. */
    public static final ff UP_X = new ff(-2), UP_Z = new ff(-3);
}
