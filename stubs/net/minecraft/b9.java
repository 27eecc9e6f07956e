// Stand-in for the game's living entity b9 (obfuscated name) of part 015_renronor: an entity (by) with its held item
// O_3(), its equipment l(slot) and its hurt time aE.
package net.minecraft;

public class b9 extends by {
    public int aE;
    public iK held;
    public final iK[] equipment = new iK[5];

    public iK O_3() { return held; }
    public iK l(int slot) { return equipment[slot]; }
}
