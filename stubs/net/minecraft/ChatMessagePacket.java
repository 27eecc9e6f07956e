// Stand-in for the game's outgoing chat message packet (part 002_app): the text the player sends.
package net.minecraft;

public class ChatMessagePacket {
    private final String message;

    public ChatMessagePacket(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
