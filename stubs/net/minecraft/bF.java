// Stand-in for the game's chat packet bF (obfuscated name) of the 1.8 client 019_unnamed runs in: the message sent.
package net.minecraft;

public class bF extends pt {
    private String message;

    public bF(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }

    public void a(String message) {
        this.message = message;
    }
}
