// Stand-in for the game's command source: who runs a command, on which server.
package net.minecraft.server.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerPlayerEntity;

public class ServerCommandSource {
    private final MinecraftServer server;
    private final ServerPlayerEntity player;

    public ServerCommandSource(MinecraftServer server, ServerPlayerEntity player) {
        this.server = server;
        this.player = player;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public ServerPlayerEntity getPlayer() {
        return player;
    }
}
