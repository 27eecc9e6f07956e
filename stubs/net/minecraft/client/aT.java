// Stand-in for the game's class aT (obfuscated name), with the members the client calls.
package net.minecraft.client;

import java.util.Iterator;

public class aT {
    public static com.google.common.collect.Ordering f = com.google.common.collect.Ordering.allEqual();
}
