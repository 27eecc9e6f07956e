// Stand-in for the game's class cl (obfuscated name), with the members the client calls.
package net.minecraft;

public class cl {
    public void j_5() { }
}
