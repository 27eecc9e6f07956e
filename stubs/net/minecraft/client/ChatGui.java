// Stand-in for the game's chat box (its class is never named by the client): it prints each chat line.
package net.minecraft.client;

import net.minecraft.s6;

public class ChatGui {
    public void a(s6 message) {
        System.out.println("[CHAT] " + message.c());
    }
    /** Whether the chat box is open. */
    public boolean e() { return false; }
}
