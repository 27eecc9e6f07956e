package app.chunk;

import com.mojang.authlib.GameProfile;

/** Makes the chat server's player requests. */
public class PlayerRequests {
    public static PlayerRequest create(Object[] args) {
        return new PlayerRequest((GameProfile) args[0]);
    }
}
