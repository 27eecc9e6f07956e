package app.chunk;

/** Shows a client message in the chat. */
public class ChatUtils {
    public static void sendMessage(Object[] args) {
        net.minecraft.client.Minecraft.getMinecraft().printChatMessage(String.valueOf(args[0]));
    }
}
