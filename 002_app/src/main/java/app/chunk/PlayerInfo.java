package app.chunk;

import java.util.UUID;

import com.google.gson.JsonObject;

/**
 * A player's account on the chat server, as the server sent it: its name, its id and the account's details. The
 * keys of those details (the title and the line under it) are hidden strings, so they stay unread here.
 */
public class PlayerInfo {
    private final String name;
    private final UUID id;

    public PlayerInfo(String name, UUID id, JsonObject details) {
        this.name = name;
        this.id = id;
    }

    public String getName(Object[] args) {
        return name;
    }

    public String getTitle(Object[] args) {
        return "";
    }

    public String getSubtitle(Object[] args) {
        return null;
    }
}
