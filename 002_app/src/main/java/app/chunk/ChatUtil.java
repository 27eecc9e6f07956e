package app.chunk;

/** The same as {@link ChatUtils}, as ChatEventHandler names it. */
public class ChatUtil {
    public static void sendMessage(Object[] args) {
        ChatUtils.sendMessage(args);
    }
}
