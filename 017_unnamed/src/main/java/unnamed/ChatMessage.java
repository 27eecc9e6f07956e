package unnamed;

import net.minecraft.client.ao;
import net.minecraft.gz;

/** A built chat message, shown to the player by send(). */
public class ChatMessage {
    private final gz component;

    public ChatMessage(gz component, Object sender) {
        this.component = component;
    }

    public static gz getComponent(ChatMessage message) {
        return message.component;
    }

    public void send() {
        ao.y().Y.c(component);
    }
}
