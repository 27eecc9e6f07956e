// Stand-in for the game's class oX (obfuscated name): the entity action packet.
package net.minecraft;

import net.minecraft.client.lg;

public class oX implements rz {
    public final lg entity;
    public final p8 action;

    public oX(lg entity, p8 action) {
        this.entity = entity;
        this.action = action;
    }
}
