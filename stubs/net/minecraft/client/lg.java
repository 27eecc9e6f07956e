// Stand-in for the game's class lg (obfuscated name): the client's player.
package net.minecraft.client;

import dortevex.Core;
import dortevex.Packet;
import net.minecraft.i6;

public class lg extends l3 {
    public PlayNetHandler b9;
    public String name = "Player";
    public float health = 20.0F;
    /** Position, fall distance, vertical motion and age in ticks. */
    public double aa, Q, ac, F;
    public float X;
    public int ad_2;
    public boolean inWater, onGround = true, sprinting, moving, alive = true;

    public lg(PlayNetHandler b9) {
        this.b9 = b9;
    }

    /** Whether the player can see the entity: headless, every entity is in view. */
    public boolean c_16(net.minecraft.t_ entity) {
        return true;
    }

    public boolean v() {
        return inWater;
    }

    public boolean ac() {
        return onGround;
    }

    public boolean s() {
        return sprinting;
    }

    public boolean k() {
        return moving;
    }

    public boolean i_3() {
        return alive;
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
