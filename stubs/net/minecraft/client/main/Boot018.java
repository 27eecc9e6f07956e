// Stand-in for the patched game's start of part 018_unnamed: it creates the part's stand-in game, adds it to the
// launcher's games and calls the part's start, as the patched game did.
package net.minecraft.client.main;

import java.util.List;

public class Boot018 {
    public static void start(List<GameHooks> games) {
        if (games.stream().noneMatch(game -> game instanceof net.minecraft.client.kb)) {
            games.add(new net.minecraft.client.kb()); // the game its client runs in (004 may have made it)
        }
        unnamed.Client.start();
    }
}
