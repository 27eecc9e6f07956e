// Stand-in for the patched game's start of part 002_app: it creates the part's stand-in game, adds it to the
// launcher's games and calls the part's start, as the patched game did.
package net.minecraft.client.main;

import java.util.List;

public class Boot002 {
    public static void start(List<GameHooks> games) {
        games.add(net.minecraft.client.Minecraft.getMinecraft()); // the game the Naven client runs in
        net.minecraft.client.Minecraft.getMinecraft().start();
    }
}
