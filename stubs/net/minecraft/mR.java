// Stand-in for the game's class mR (obfuscated name), with the members the client calls.
package net.minecraft;

public class mR extends l3 {
    public java.util.List a_3(np a0) { return new java.util.ArrayList(); }
}
