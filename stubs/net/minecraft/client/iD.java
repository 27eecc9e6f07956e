// Stand-in for the game's player entity iD (obfuscated name) of the 1.8 client 019_unnamed runs in: the other
// players drawn with their skin.
package net.minecraft.client;

import net.minecraft.lA;

public class iD extends net.minecraft.rA {
    public lA skin = new lA("textures/entity/steve.png");

    public lA g_3() {
        return skin;
    }

    public String b_4() {
        return name;
    }
}
