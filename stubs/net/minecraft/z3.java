// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a living entity, with its health.
package net.minecraft;

public class z3 extends zW {
    public float maxHealth = 20.0F;
    public float health = 20.0F;
    public float l() { return maxHealth; }
    public float C() { return health; }
}
