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

    /** The player's inventory. */
    public final Inventory b1 = new Inventory();

    public lg(PlayNetHandler b9) {
        this.b9 = b9;
    }

    @Override
    public String b_26() {
        return name;
    }

    /** Whether the player can see the entity: headless, every entity is in view. */
    public boolean c_16(net.minecraft.t_ entity) {
        return true;
    }

    /** The distance to the entity. */
    public float a(net.minecraft.t_ entity) {
        return (float) Math.sqrt((aa - entity.aa) * (aa - entity.aa) + (Q - entity.Q) * (Q - entity.Q) + (ac - entity.ac) * (ac - entity.ac));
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

    public java.util.UUID a_28() {
        return java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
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

    /** 003_dortevex: its yaw, its movement input and its potion effects. */
    public float ai;
    public final MovementInput ca = new MovementInput();
    public final java.util.Map<net.minecraft.bl, net.minecraft.PotionEffect> effects = new java.util.HashMap<>();

    public boolean a(net.minecraft.bl potion) {
        return effects.containsKey(potion);
    }

    public net.minecraft.PotionEffect a_41(net.minecraft.bl potion) {
        return effects.get(potion);
    }
}
