// Stand-in for the game's item class q7 (obfuscated name): the potion item kind, as part 004 tells items apart.
package net.minecraft;

public class q7 extends r5 {
    public q7(int id) {
        super(id);
    }
}
