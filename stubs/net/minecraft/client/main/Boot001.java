// Stand-in for the patched game's start of part 001_net: it creates the part's stand-in game, adds it to the
// launcher's games and calls the part's start, as the patched game did.
package net.minecraft.client.main;

import java.util.List;

public class Boot001 {
    public static void start(List<GameHooks> games) {
        net.minecraft.client.K game = new net.minecraft.client.K(); // the game the FenroZa client runs in
        games.add(game);
        // The FenroZa client's start, FenroZa.Client.instance.start(), then its start menu where the game opened its
        // title screen; reached by name so that the game is still added while the client's classes don't compile.
        try {
            Class<?> client = Class.forName("FenroZa.Client");
            client.getMethod("start").invoke(client.getField("instance").get(null));
            game.a((net.minecraft.client.aU) Class.forName("FenroZa.UI.MainMenuScreen").getConstructor().newInstance());
        } catch (ClassNotFoundException notBuilt) {
            System.out.println("FenroZa client not built");
        } catch (ReflectiveOperationException e) {
            (e.getCause() != null ? e.getCause() : e).printStackTrace(System.out);
        }
    }
}
