// Stand-in for the game's class dZ (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class dZ {
    /** 020: a server's entry: its name (a) and address (b). */
    public String a = "", b = "";
    public dZ(String name, String address) { a = name; b = address; }
}
