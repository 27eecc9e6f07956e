// Stand-in for the game's class aW (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class aW {
    /** 020: the order of the tab list's players (f). */
    public static final com.google.common.collect.Ordering<Object> f = com.google.common.collect.Ordering.usingToString();
}
