// Stand-in for the patched game's start of part the Fabric parts (005-016): it creates the part's stand-in game, adds it to the
// launcher's games and calls the part's start, as the patched game did.
package net.minecraft.client.main;

import java.util.List;

public class BootFabric {
    public static void start(List<GameHooks> games) {
        games.add(new net.minecraft.class_310()); // the game the Fabric mods load into; it starts the loader
    }
}
