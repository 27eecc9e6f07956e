// Stand-in for the game's chat box (its class is never named by the client): it prints each chat line.
package net.minecraft.client;

import net.minecraft.s6;

public class ChatGui {
    public void a(s6 message) {
        System.out.println("[CHAT] " + message.c());
    }
    /** Whether the chat box is open. */
    public boolean e() { return false; }
    /** 020's chat: its lines (i) and the lines shown (j), each an ay. */
    public final java.util.List<Object> i = new java.util.ArrayList<>(), j = new java.util.ArrayList<>();

    /** Prints a line of 020's chat. */
    public void a(net.minecraft.uE message) {
        System.out.println("[CHAT] " + message.c());
        ay line = new ay();
        line.c = message.flagged;
        line.line = message;
        i.add(0, line);
        j.add(0, line);
    }

    /** The lines sent, for the input history. */
    public final java.util.List<String> sent = new java.util.ArrayList<>();

    public void a(String line) {
        sent.add(line);
    }

    /** Redraws the chat from its lines. */
    public void b() {
        j.retainAll(i);
    }
}
