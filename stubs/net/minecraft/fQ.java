// Stand-in for the game's class fQ (obfuscated name) of part 015_renronor: a block state that knows its block's id b_3()
// and its metadata d().
package net.minecraft;

public class fQ extends fK {
    public int b_3() {
        return dc.a(block);
    }

    public int d() {
        return meta;
    }
}
