// Stand-in for the game's block access a5n (obfuscated name) of the 017 client: b(pos) gives the block state at a
// position; a place nothing was put at holds air (p9.b9).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class a5n {
    public final Map<oc, gy> states = new HashMap<>();

    public gy b(oc pos) {
        gy state = states.get(pos);
        return state != null ? state : p9.b9.z();
    }
}
