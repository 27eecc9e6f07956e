// Stand-in for the patched game's start of part 004_Taltadex: the part runs in the game kb (shared with 018_unnamed;
// made here only if no other part made it), and the game's hook points call the part's hooks, as the patched game did:
// key polling (with a window), the auto-walk update, each module's tick and post-motion, chat lines and the HUD.
package net.minecraft.client.main;

import java.util.List;
import net.minecraft.client.kb;

public class Boot004 {
    public static void start(List<GameHooks> games) {
        if (kb.L() == null) {
            games.add(new kb());
        }
        Taltadex.Client.start();
        games.add(new GameHooks() {
            @Override
            public void tick() {
                if (Main.window) {
                    Taltadex.InputHandler.pollKeys();
                }
                Taltadex.BridgeAssist.update();
                for (Taltadex.Module module : Taltadex.Client.getModuleManager().getModules()) {
                    module.tick();
                    if (module.isEnabled()) {
                        module.onPostMotion();
                    }
                }
            }

            @Override
            public void frame() {
                if (Main.window) {
                    for (Taltadex.Module module : Taltadex.Client.getModuleManager().getModules()) {
                        if (module.isEnabled()) {
                            module.onRenderHud();
                        }
                    }
                }
            }

            @Override
            public void chat(String line) {
                for (Taltadex.Module module : Taltadex.Client.getModuleManager().getModules()) {
                    module.onChat(line);
                }
            }

            @Override
            public void stop() {
                Taltadex.Client.getStatsTracker().save();
            }
        });
    }
}
