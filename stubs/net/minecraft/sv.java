// Stand-in for the game's class sv (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sv extends nv {
    public float health = 20.0F;
    public float b() { return health; }
}
