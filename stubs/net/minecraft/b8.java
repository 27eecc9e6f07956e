// Stand-in for the game's item class b8 (obfuscated name): the sword item kind, as part 004 tells items apart.
package net.minecraft;

public class b8 extends r5 {
    public b8(int id) {
        super(id);
    }
}
