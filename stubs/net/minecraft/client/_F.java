// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class _F {
    // The biped model's parts (head, headwear, body, arms, leg) that 013's player items hang on.
    public TT O = new TT(), p = new TT(), h = new TT(), C = new TT(), g = new TT(), S = new TT();
}
