// Stand-in for the patched game's start of part 015_renronor: it creates the part's stand-in game g, adds it to the
// launcher's games and calls the part's start, as the patched game did.
package net.minecraft.client.main;

import java.util.List;

public class Boot015 {
    public static void start(List<GameHooks> games) {
        net.minecraft.client.g game = new net.minecraft.client.g();
        game.y = new net.minecraft.by();
        game.world = new net.minecraft.client.f9();
        games.add(game);
        renronor.Client.start(game);
    }
}
