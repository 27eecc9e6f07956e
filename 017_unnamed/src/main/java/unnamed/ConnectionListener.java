/*
 * Callback interface for Connection events; every method has an empty default body, so an
 * implementer overrides only the events it needs.
 */
package unnamed;

import org.json.JSONObject;

public interface ConnectionListener {

    default void onSent(Connection connection, JsonPacket packet) {
    }

    /**
     * SocketTransport.receive calls this after each frame is parsed into a JsonPacket.
     */
    default void onReceived(Connection connection, JsonPacket packet) {
    }

    default void onSentText(Connection connection, String text) {
    }

    default void onReceivedText(Connection connection, String text) {
    }

    default void onStateChanged(Connection connection, String text, StateDetail detail) {
    }


    default void onOpen(Connection connection) {
    }

    default void onJson(Connection connection, JSONObject json) {
    }

    default void onError(Connection connection, Throwable error) {
    }
}
