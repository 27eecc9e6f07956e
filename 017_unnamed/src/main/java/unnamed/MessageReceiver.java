// What SendMessageTask sends its chat line to.
package unnamed;

import net.minecraft.amf;

public interface MessageReceiver {
    void sendMessage(amf message);
}
