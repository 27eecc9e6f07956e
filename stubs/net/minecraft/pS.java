// Stand-in for the game's chat packet pS (obfuscated name) of the 1.8 client 020_unnamed runs in: a chat line from the server.
package net.minecraft;

public class pS extends o6 {
    private final uE message;

    public pS(uE message) {
        this.message = message;
    }

    public uE a() {
        return message;
    }
}
