// Stand-in for the patched game's start of part 013_net: it creates the part's stand-in game, adds it to the
// launcher's games and calls the part's start, as the patched game did.
package net.minecraft.client.main;

import java.util.List;

public class Boot013 {
    public static void start(List<GameHooks> games) {
        games.add(net.minecraft.client.z0.K7()); // the game its client runs in; the client starts once
        if (net.SettingsManager.getInstance() == null) new net.SettingsManager().initialize();
        net.minecraft.client.z0.K7().reloadResources();
        net.minecraft.client.z0.K7().loadWorld();
        new net.ViaLoader().load(); // ViaVersion's platform start: it loads the client's providers
    }
}
