// Stand-in for the game's in-game overlay (its class is never named by the client); it holds the chat box.
package net.minecraft.client;

public class IngameGui {
    private final ChatGui chat = new ChatGui();

    public ChatGui e() {
        return this.chat;
    }
    public void b(int x, int y, int u, int v, int width, int height) {}
}
