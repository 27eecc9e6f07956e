// Stand-in for the game's class b4 (obfuscated name), with the members the client calls: in 015_renronor an entity of a
// world (the aim helper places one at a point to aim at it).
package net.minecraft;

public class b4 extends by {
    public b4() {
    }

    public b4(net.minecraft.client.f9 world) {
    }
}
