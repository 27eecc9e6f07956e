// Stand-in for the game's packet fcb (obfuscated name): use an entity (attack it) with an action.
package net.minecraft;

public class fcb implements ibb {
    public final gv a;
    public final md b;

    public fcb(gv entity, md action) {
        a = entity;
        b = action;
    }
}
