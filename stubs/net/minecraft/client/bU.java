// Stand-in for the game's class bU (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class bU extends aX {
    /** 020: the screen that connects to a server (the server it goes to: server). */
    public final dZ server;
    public bU(Object parent, K game, dZ server) { this.server = server; }
}
