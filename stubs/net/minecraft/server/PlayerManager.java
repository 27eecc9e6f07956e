// Stand-in for the game's player manager: the players on the server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.text.Text;

public class PlayerManager {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public List<ServerPlayerEntity> getPlayerList() {
        return players;
    }

    public void broadcast(Text message, boolean overlay) {
        for (ServerPlayerEntity player : players) {
            player.sendMessage(message, overlay);
        }
    }
}
