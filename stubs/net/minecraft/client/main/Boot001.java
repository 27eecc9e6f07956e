// Stand-in for the patched game's start of part 001_net: it creates the part's stand-in game, adds it to the
// launcher's games and calls the part's start, as the patched game did.
package net.minecraft.client.main;

import java.util.List;

public class Boot001 {
    public static void start(List<GameHooks> games) {
        games.add(new net.minecraft.client.K()); // the game the FenroZa client runs in
        // The FenroZa client's start, FenroZa.Client.instance.start(); reached by name so that the game is
        // still added while the client's classes don't compile.
        try {
            Class<?> client = Class.forName("FenroZa.Client");
            client.getMethod("start").invoke(client.getField("instance").get(null));
        } catch (ClassNotFoundException notBuilt) {
            System.out.println("FenroZa client not built");
        } catch (ReflectiveOperationException e) {
            (e.getCause() != null ? e.getCause() : e).printStackTrace(System.out);
        }
    }
}
