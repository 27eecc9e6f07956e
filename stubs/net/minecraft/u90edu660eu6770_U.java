// Stand-in for the obfuscated held-item-change packet (part 002_app): the hotbar slot now held.
package net.minecraft;

public class u90edu660eu6770_U {
    public final int slot;

    public u90edu660eu6770_U(int slot) {
        this.slot = slot;
    }
}
