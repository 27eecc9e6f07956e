// Stand-in for the game's server: its players and its commands, built when it starts.
package net.minecraft.server;

import net.minecraft.server.command.CommandManager;
import net.minecraft.server.command.ServerCommandSource;
import net.minecraft.server.network.ServerPlayerEntity;

public class MinecraftServer {
    private final PlayerManager playerManager = new PlayerManager();
    private final CommandManager commandManager = new CommandManager(CommandManager.RegistrationEnvironment.INTEGRATED);

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    /** Runs a command line (without its slash) as the given player. */
    public int runCommand(ServerPlayerEntity player, String line) {
        return commandManager.getDispatcher().execute(line, new ServerCommandSource(this, player));
    }
}
