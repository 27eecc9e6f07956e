package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.lA;
import net.minecraft.pw;

/** Sends bursts of the player's move packets (its place and turn) to the server. */
public class TeleportModule {
    private static final TeleportModule instance = new TeleportModule();

    public static TeleportModule getInstance() {
        return instance;
    }

    public void sendBurstPackets(int count) {
        lA player = K.M().A;
        for (int i = 0; i < count; i++) {
            K.M().H().a(new pw(player.m, player.n, player.o, player.s, player.t, player.x));
        }
    }
}
