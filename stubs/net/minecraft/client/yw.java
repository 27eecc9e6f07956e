// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class yw {
    // The player, as 013's player items draw it: its skin's location, and whether it sneaks.
    public net.minecraft.EN skin;
    public boolean sneaking;
    public net.minecraft.EN kS() { return skin; }
    public boolean je() { return sneaking; }
}
