// Stand-in for the game's item registry: the items the client compares against.
package net.minecraft;

public class Items {
    public static final Item egg = new Item();
    public static final Item snowball = new Item();
    public static final Item experience_bottle = new Item();
}
