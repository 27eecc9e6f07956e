// Stand-in for the game's options screen (obfuscated name bc): opened from the pause menu over its parent.
package net.minecraft.client;

public class bc extends aU {
    public final aU parent;
    public final j1 settings;

    /** 020: the main menu, with no parent. */
    public bc() {
        this(null, null);
    }

    public bc(aU parent, j1 settings) {
        this.parent = parent;
        this.settings = settings;
    }

    /** 001's patch: the pack button opens the client's pack browser (FileBrowserScreen, which replaces the game's pack
     * screen bk), and the video button the graphics mod's pages, built with (parent, the game's settings); the mod's own
     * video screen, which opened them, is missing, so each page has a button (ids 1001 on). Reached by name. */
    private static final String[][] PAGES001 = {{"FenroZa.UI.FileBrowserScreen", "Packs"}, {"net.VideoSettingsScreen", "Quality"},
        {"net.DetailOptionsScreen", "Details"}, {"net.AnimationOptionsScreen", "Animations"},
        {"net.PerformanceOptionsScreen", "Performance"}, {"net.VideoOptionsScreen", "General"}, {"net.PageListScreen", "Shaders"}};

    /** 020's patch: once the HUD-mod suite is on (ModController.ready), the options screen has its button (id 1020),
     * which opens the suite's settings screen (SettingsScreen). The part's classes are reached by name. */
    @Override
    public void c() {
        for (int i = 0; i < PAGES001.length; i++) {
            m_2.add(new ay(1001 + i, k_2 / 2 - 155 + i % 2 * 160, l_2 / 6 + 24 * (i / 2), 150, 20, PAGES001[i][1]));
        }
        try {
            Object suite = Class.forName("unnamed.ModController").getMethod("getInstance").invoke(null);
            if (suite.getClass().getField("ready").getBoolean(suite)) {
                m_2.add(new ay(1020, k_2 / 2 - 100, l_2 / 6 + 144, "HUD"));
            }
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
        }
    }

    @Override
    protected void a(ay button) throws java.io.IOException {
        if (button.l > 1000 && button.l <= 1000 + PAGES001.length) {
            try {
                Class<?> page = Class.forName(PAGES001[button.l - 1001][0]);
                i_2.a((aU) (button.l == 1001 ? page.getConstructor(aU.class).newInstance(this)
                    : page.getConstructor(aU.class, j1.class).newInstance(this, i_2.U)));
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
            }
        }
        if (button.l == 1020) {
            try {
                i_2.a((aX) Class.forName("unnamed.SettingsScreen").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
            }
        }
    }
}
