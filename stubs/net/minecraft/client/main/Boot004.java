// Stand-in for the patched game's start of part 004_Taltadex: the part runs in the game kb (shared with 018_unnamed;
// made here unless another part made it) and its start is called, as the patched game did; kb's tick, frame, key,
// mouse, chat and stop hook points call the part's hooks.
package net.minecraft.client.main;

import java.util.List;
import net.minecraft.client.kb;

public class Boot004 {
    public static void start(List<GameHooks> games) {
        if (games.stream().noneMatch(game -> game instanceof kb)) {
            games.add(new kb());
        }
        Taltadex.Client.start();
    }
}
