// Stand-in for the game's class lg (obfuscated name): the client's player.
package net.minecraft.client;

import dortevex.Core;
import dortevex.Packet;
import net.minecraft.i6;

public class lg extends l3 {
    public PlayNetHandler b9;
    public String name = "Player";
    public float health = 20.0F;

    public lg(PlayNetHandler b9) {
        this.b9 = b9;
    }

    public String a_3() {
        return name;
    }

    public void e(float health) {
        this.health = health;
    }

    /** Sends a chat line: the client's chat event sees it first, then it goes out as a chat packet. */
    public void c(String message) {
        Packet event = new Packet(message);
        if (Core.instance != null) Core.instance.eventBus.post(event);
        if (!event.getText().isEmpty()) b9.b(new i6(event.getText()));
    }
}
