package app.chunk;

import com.mojang.authlib.GameProfile;

/** A request to the chat server for what it knows of a player. */
public class PlayerRequest {
    public final GameProfile profile;

    public PlayerRequest(GameProfile profile) {
        this.profile = profile;
    }
}
