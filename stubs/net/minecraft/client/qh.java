// Stand-in for the game's vertex format qh (obfuscated name) of the 017 client: its elements in order.
package net.minecraft.client;

public class qh {
    public final java.util.List<rn> elements = new java.util.ArrayList<>();

    /** Adds an element. */
    public void a(rn element) {
        elements.add(element);
    }

    /** Removes every element. */
    public void i() {
        elements.clear();
    }
}
