// Stand-in for the game's class i6 (obfuscated name): the chat packet the client sends.
package net.minecraft;

public class i6 implements rz {
    private final String message;

    public i6(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
