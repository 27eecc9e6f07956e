// Stand-in for the game class ct (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class ct extends cZ {
    public ct(String name) {
        super(name);
    }
}
