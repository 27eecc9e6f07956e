// Stand-in for the game's class pn (obfuscated name): the chat packet the server sends.
package net.minecraft;

public class pn implements rz {
    private final ChatText text;

    public pn(ChatText text) {
        this.text = text;
    }

    public ChatText a() {
        return text;
    }
}
