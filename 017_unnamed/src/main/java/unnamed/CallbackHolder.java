/*
 * Holds up to two optional callbacks, one for JsonPacket messages and one for plain text, and
 * forwards each dispatch or sendText call to the matching one. A call is silently dropped when its
 * callback is null. Both callbacks are final and are set once through the constructor chain.
 */
package unnamed;

import java.util.function.Consumer;

public class CallbackHolder {

    private final Consumer<JsonPacket> messageHandler;
    private final Consumer<String> textHandler;

    public CallbackHolder() {
        this((Consumer<JsonPacket>) null, null);
    }

    public CallbackHolder(Consumer<JsonPacket> messageConsumer) {
        this(messageConsumer, null);
    }

    public CallbackHolder(Consumer<JsonPacket> messageConsumer, Consumer<String> textConsumer) {
        messageHandler = messageConsumer;
        this.textHandler = textConsumer;
    }

    @Deprecated
    public CallbackHolder(Runnable messageConsumer, Consumer<String> textConsumer) {
        // The Runnable is wrapped in a lambda that ignores the packet, so dispatch still runs it
        // but the JsonPacket never reaches it.
        this(message -> messageConsumer.run(), textConsumer);
    }

    @Deprecated
    public CallbackHolder(Runnable messageConsumer) {
        this(message -> messageConsumer.run(), null);
    }


    /**
     * True only when neither callback was given; the Runnable constructors always set a message
     * handler, so they never produce an empty holder.
     */
    public boolean isEmpty() {
        return messageHandler == null && textHandler == null;
    }

    public void dispatch(JsonPacket json) {
        if (messageHandler != null) {
            messageHandler.accept(json);
        }
    }

    public void sendText(String message) {
        if (textHandler != null) {
            textHandler.accept(message);
        }
    }

}
