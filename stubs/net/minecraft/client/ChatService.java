// Stand-in for the game's chat service (part 002_app): there while the game can send chat.
package net.minecraft.client;

public class ChatService {
}
