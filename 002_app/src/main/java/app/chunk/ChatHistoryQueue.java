package app.chunk;

import java.util.LinkedList;

import net.minecraft.ChatMessagePacket;
import net.minecraft.client.ChatService;
import net.minecraft.client.Minecraft;

public class ChatHistoryQueue {

    private final static LinkedList<String> history = new LinkedList();
    private final static Stopwatch limiter = new Stopwatch();
    private String lastMessage;

    // On the Germ plugin, outgoing chat is held back and sent from the queue instead.
    @Priority(value = 4)
    public void onPacketSend(Context context) {
        if (context.isCancelled()
            || context.getOwner() != EventType.SEND
            || !(context.getTarget() instanceof ChatMessagePacket)
            || GameState.pluginType != PluginType.GERM_PLUGIN) return;
        String message = ((ChatMessagePacket) context.getTarget()).getMessage();
        if (!message.startsWith("/")) history.addFirst(message);
        else return;
        context.setCancelled(true);
    }

    public static void appendHistory(String message) {
        history.addLast(message);
    }

    @Priority
    public void clearHistory(Event event) {
        history.clear();
    }

    @Priority
    public void onTick(TickEvent tick) {
        if (limiter.isElapsedSeconds(4000.0)) {
            ChatService service = Minecraft.getMinecraft().chatService;
            if (history.isEmpty() || service == null) return;
            String message = history.poll();
            if (!message.equals(lastMessage)) lastMessage = message;
            else {
                history.offer(message);
                return;
            } Minecraft.getMinecraft().getConnection().getNetworkManager().sendPacket(new ChatMessagePacket(message));
            limiter.reset();
        }
    }

}
