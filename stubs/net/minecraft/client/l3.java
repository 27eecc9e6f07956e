// Stand-in for the game's class l3 (obfuscated name): a player entity as the renderers see it; lg, the client's player, is one.
package net.minecraft.client;

public class l3 {
    /** The player's skin. */
    public net.minecraft.sP skin = new net.minecraft.sP("textures/entity/steve.png");

    public net.minecraft.sP c_5() {
        return skin;
    }

    /** Whether the player sneaks. */
    public boolean sneaking;

    public boolean i_3() {
        return sneaking;
    }

    /** The player's name (lg, the client's player, has one). */
    public String b_26() {
        return null;
    }
}
