// Stand-in for the game's class jg (obfuscated name), with the members the client calls.
package net.minecraft;

public class jg {
    public void a_4() { }
    public void b(int a0) { }
}
