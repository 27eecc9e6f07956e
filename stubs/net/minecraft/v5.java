// Stand-in for the game's item class v5 (obfuscated name): the pickaxe item kind, as part 004 tells items apart.
package net.minecraft;

public class v5 extends r5 {
    public v5(int id) {
        super(id);
    }
}
