// Stand-in for the game's options screen (obfuscated name bc): opened from the pause menu over its parent.
package net.minecraft.client;

public class bc extends aU {
    public final aU parent;
    public final j1 settings;

    /** 020: the main menu, with no parent. */
    public bc() {
        this(null, null);
    }

    public bc(aU parent, j1 settings) {
        this.parent = parent;
        this.settings = settings;
    }
}
