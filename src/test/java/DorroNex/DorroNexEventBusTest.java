package DorroNex;

import static org.junit.Assert.assertEquals;

import FenroZa.ServerEntry;
import net.minecraft.client.K;
import org.junit.Test;

public class DorroNexEventBusTest {
    public static class ChatListener {
        String last;

        @EventTarget
        public void onChat(ServerEntry event) {
            this.last = event.getName();
        }
    }

    /** The game's chat hook posts each line to the listeners registered on the bus, and to no others. */
    @Test
    public void chatReachesRegisteredListenersOnly() {
        new K();
        ChatListener listener = new ChatListener();
        EventManager.register(listener);
        K.N().chat("hello");
        assertEquals("hello", listener.last);
        EventManager.unregister(listener);
        K.N().chat("again");
        assertEquals("hello", listener.last);
    }
}
