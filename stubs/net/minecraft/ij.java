// Stand-in for the game's living entity ij (obfuscated name) of the 1.8 client 020_unnamed runs in: health, hurt time, held item.
package net.minecraft;

public class ij extends id {
    /** The hurt time, and the health and most health. */
    public int aE;
    public float health = 20.0F, maxHealth = 20.0F, absorption;
    public n9 held;
    public boolean sneaking, sprinting;

    public float b_4() { return health; }
    public float a_5() { return maxHealth; }
    public float aj_2() { return absorption; }
    /** The held item. */
    public n9 P_3() { return held; }
    public n9 z_3() { return held; }
    /** Sneaking, and sprinting. */
    public boolean Z_2() { return sneaking; }
    public boolean aa() { return sprinting; }
    /** The potion effects on it (w_3()). */
    public final java.util.List<net.minecraft.rq> effects = new java.util.ArrayList<>();
    public java.util.Collection<net.minecraft.rq> w_3() { return effects; }
    /** Its squared distance to a point. */
    public double a(vE point) { return d(point.a, point.b, point.c); }
    /** Its value of an attribute (a(attribute)), from the attribute's base value; its jump helper (b_17(): a() jumps). */
    public final java.util.Map<lq, lq> attributes = new java.util.HashMap<>();
    public lq a(lq attribute) { return attributes.computeIfAbsent(attribute, base -> new lq(base.e())); }
    public boolean jumping;
    public Jump b_17() { return new Jump(); }
    public class Jump { public void a() { jumping = true; } }
}
