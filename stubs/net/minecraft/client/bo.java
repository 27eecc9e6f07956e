// Stand-in for the game's open-to-LAN screen (obfuscated name bo), opened over its parent.
package net.minecraft.client;

public class bo extends aU {
    public final aU parent;

    public bo(aU parent) {
        this.parent = parent;
    }
}
