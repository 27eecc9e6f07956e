// Stand-in for the game's class b9 (obfuscated name), with the members the client calls.
package net.minecraft;

public class b9 {
    public double n;
    public void at() { }
    public void O_3() { }
    public void l(int a0) { }
    public double aE;
}
