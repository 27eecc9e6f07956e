// Stand-in for the patched game's start of part 015_renronor: it creates the part's stand-in game g, adds it to the
// launcher's games and calls the part's start, as the patched game did; its multiplayer screen is the client's server
// list (looked up by name, so that the start stands while the screen's classes don't compile); then the game loads its
// resources.
package net.minecraft.client.main;

import java.util.List;

public class Boot015 {
    public static void start(List<GameHooks> games) {
        net.minecraft.client.g game = new net.minecraft.client.g();
        game.y = new net.minecraft.by();
        game.world = new net.minecraft.client.f9();
        games.add(game);
        game.multiplayer = () -> {
            try {
                return (net.minecraft.client.bd) Class.forName("renronor.ServerListScreen").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                System.out.println("The server list screen is not built: " + e);
                return null;
            }
        };
        renronor.Client.start(game);
        game.reload();
    }
}
