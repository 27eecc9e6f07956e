// Stand-in for the game's server list screen (obfuscated name bb), opened over its parent.
package net.minecraft.client;

public class bb extends aU {
    public final aU parent;

    public bb(aU parent) {
        this.parent = parent;
    }
}
