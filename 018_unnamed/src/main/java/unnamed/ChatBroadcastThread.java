package unnamed;

/** Sends the chat command's message to the game's chat at its delay (in seconds), while the command is active. */
public class ChatBroadcastThread extends Thread {
    private final ChatCommand command;
    private final int delay;
    private final String message;

    public ChatBroadcastThread(ChatCommand command, int delay, String message) {
        this.command = command;
        this.delay = delay;
        this.message = message;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (command.active && message != null) {
            net.minecraft.client.kb.L().y.e(message);
            try {
                Thread.sleep(Math.max(1, delay) * 1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
