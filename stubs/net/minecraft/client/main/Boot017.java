// Stand-in for the patched game's start of part 017_unnamed: its game ao is the one game object (a K, see ao);
// it is added to the launcher's games if 001's start hasn't made it, and the part's start is called, as the
// patched game did, with the client's folder (-Dclient017.dir, default ~/.client017).
package net.minecraft.client.main;

import java.nio.file.Paths;
import java.util.List;

public class Boot017 {
    public static void start(List<GameHooks> games) {
        net.minecraft.client.ao game = net.minecraft.client.ao.y();
        if (game == null) {
            game = new net.minecraft.client.K();
        }
        if (!games.contains(game)) {
            games.add(game);
        }
        unnamed.ClientContext.start(game, Paths.get(System.getProperty("client017.dir", System.getProperty("user.home") + "/.client017")));
    }
}
