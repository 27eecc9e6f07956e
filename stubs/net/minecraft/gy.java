// Stand-in for the game's class gy (obfuscated name), with the members the mod calls.
package net.minecraft;

public class gy extends nv {
    /** In 017 a block state: c() its block, a(property) the value of a property (null where unset). */
    private azu block;
    public final java.util.Map<Object, Object> properties = new java.util.HashMap<>();

    public gy(azu block) {
        this.block = block;
    }

    public azu c() { return block; }

    public Object a(Object property) { return properties.get(property); }
}
