// Stand-in for the obfuscated client play network handler (part 002_app): the server's player list and
// the connection packets go out on.
package net.minecraft.client;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class u90edu660eu6770_sl {
    public final Map<UUID, u90edu660eu6770_sH> playerInfo = new ConcurrentHashMap<>();
    public final NetworkManager networkManager = new NetworkManager();

    public Collection<u90edu660eu6770_sH> 郭明杰_S() {
        return playerInfo.values();
    }

    public u90edu660eu6770_sH getPlayerInfo(UUID id) {
        return playerInfo.get(id);
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public NetworkManager 郭明杰_B() {
        return networkManager;
    }

    public void sendPacket(Object packet) {
        networkManager.郭明杰_s(packet);
    }

    public u90edu660eu6770_sl getHandler() {
        return this;
    }

    public Collection<u90edu660eu6770_sH> getOnlinePlayers() {
        return playerInfo.values();
    }
}
