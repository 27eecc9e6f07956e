// Stand-in for the game's client play network handler (its obfuscated name is not in the code): sends packets through its connection.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.rz;

public class PlayNetHandler {
    private final Connection connection = new Connection();
    /** The players in the server's player list, by id. */
    public final Map<UUID, dG> players = new HashMap<>();

    public dG a(UUID id) {
        return players.get(id);
    }

    public Connection a_3() {
        return connection;
    }

    public void a(rz packet) {
        connection.a(packet);
    }

    public void b(rz packet) {
        connection.a(packet);
    }
}
