// Stand-in for the game's in-game overlay as part 002_app reaches it (its class is never named there): its chat
// box, which prints each line.
package net.minecraft.client;

public class ChatOverlay {
    public ChatOverlay getChat() {
        return this;
    }

    public void addMessage(net.minecraft.u90edu660eu6770_Jr message) {
        System.out.println("[CHAT] " + message);
    }
}
