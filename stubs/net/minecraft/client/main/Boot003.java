// Stand-in for the patched game's start of part 003_dortevex: it creates the part's stand-in game, adds it to the
// launcher's games and calls the part's start, as the patched game did.
package net.minecraft.client.main;

import java.util.List;

public class Boot003 {
    public static void start(List<GameHooks> games) {
        games.add(new net.minecraft.client.bC()); // the game its client runs in
        dortevex.Core.start(new java.io.File(System.getProperty("user.dir")));
    }
}
