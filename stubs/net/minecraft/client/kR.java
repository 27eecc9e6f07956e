// Stand-in for the game's biped model kR (obfuscated name) of the 1.8 client 019_unnamed runs in: its limbs.
package net.minecraft.client;

public class kR extends j_ {
    public final jC n = new jC(this), p = new jC(this), j = new jC(this), r = new jC(this), k = new jC(this);
}
