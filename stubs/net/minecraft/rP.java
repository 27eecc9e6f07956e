// Stand-in for the game's living entity class rP (obfuscated name) of the 1.8 client 019_unnamed runs in, with the
// members the client calls; B_3()/b() hold the static value the obfuscator added to the class.
package net.minecraft;

import java.util.UUID;

public class rP extends ru {
    private static rU[] state = new rU[0];
    public int bu, bB;
    public Object bH;
    private final UUID uuid = UUID.randomUUID();

    public static rU[] B_3() {
        return state;
    }

    public static void b(rU[] value) {
        state = value;
    }

    public int b_3() {
        return 0;
    }

    public UUID ay() {
        return uuid;
    }
}
