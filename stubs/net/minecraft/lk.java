// Stand-in for the game's class lk (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class lk {
    /** 020: an attribute modifier: how it applies (c: 0 adds, 1 and 2 multiply) and by how much (d). */
    public final int operation;
    public final double amount;

    public lk(int operation, double amount) {
        this.operation = operation;
        this.amount = amount;
    }

    public int c() { return operation; }
    public double d() { return amount; }
}
