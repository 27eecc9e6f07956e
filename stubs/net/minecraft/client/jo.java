// Stand-in for the game's class jo (obfuscated name), with the members the client calls.
package net.minecraft.client;

import java.util.Iterator;

public class jo {
    public void c() {}
    public Object f() { return null; }
    public Iterator e() { return null; }
}
