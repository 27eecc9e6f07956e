// Stand-in for the patched game's start of part 020_unnamed: its game is net.minecraft.client.K (001's game too; one is
// made where Boot001 made none), with the player the client moves; then it calls the client's start as the patched
// game did, ModCore.getInstance().init() and reset(), and loads the commands (CommandLoader.load()). The part's classes
// are reached by name, so that the game runs while they don't compile.
package net.minecraft.client.main;

import java.util.List;

public class Boot020 {
    public static void start(List<GameHooks> games) throws ReflectiveOperationException {
        net.minecraft.client.K game = (net.minecraft.client.K) games.stream().filter(g -> g instanceof net.minecraft.client.K)
            .findFirst().orElse(null);
        if (game == null) {
            games.add(game = new net.minecraft.client.K());
        }
        if (game.A == null) {
            game.A = new net.minecraft.client.lA(game, game.v, game.H(), game.F.e());
        }
        Class<?> core = Class.forName("unnamed.ModCore");
        Object client = core.getMethod("getInstance").invoke(null);
        core.getMethod("init").invoke(client);
        core.getMethod("reset").invoke(client);
        Class.forName("unnamed.CommandLoader").getMethod("load").invoke(null);
        game.started020 = true;
    }
}
