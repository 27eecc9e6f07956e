// Stand-in for the game's class uW (obfuscated name): a player entity, with its shown skin parts and the values it
// carries for the client.
package net.minecraft;

public class uW extends tc {
    private int skinParts = 0x7F;
    public final java.util.Map<Integer, Integer> values = new java.util.HashMap<>();

    public int p_3() {
        return skinParts;
    }

    public void l(int skinParts) {
        this.skinParts = skinParts;
    }
}
