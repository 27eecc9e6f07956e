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
        for (int i = 0; i < PAGES017_019.length; i++) {
            int place = PAGES001.length + i; // on in the grid of 001's buttons, above the HUD button
            m_2.add(new ay(1101 + i, k_2 / 2 - 155 + place % 2 * 160, l_2 / 6 + 24 * (place / 2), 150, 20, PAGES017_019[i][1]));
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
                i_2.a((aU) null); // the suite's screen takes this one's place (its back button opens a new one)
                i_2.a((aX) Class.forName("unnamed.SettingsScreen").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
            }
        }
        if (button.l > 1100 && button.l <= 1100 + PAGES017_019.length) {
            try {
                Class<?> page = Class.forName(PAGES017_019[button.l - 1101][0]);
                Object screen = jv.class.isAssignableFrom(page) ? page.getConstructor(jv.class, dc.class).newInstance(null, i_2.p)
                    : page.getConstructor(fU.class, aF.class).newInstance(null, i_2.y);
                i_2.a((aU) null);
                if (screen instanceof jv) {
                    i_2.a((jv) screen);
                } else {
                    i_2.a((fU) screen);
                }
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
            }
        }
    }

    /** The graphics mod's option pages of 019 (fU screens, with the game's settings aF) and 017's "other" page (a jv,
     * with its settings dc), which the mod's own video screen, missing here, opened from the game's options: a button
     * each (ids 1101 on). The page becomes the one game's screen in 019's or 017's place (O.aE, ao.T) and this screen
     * closes; the page's parent, that video screen, is missing, so its done closes it. Reached by name. */
    private static final String[][] PAGES017_019 = {{"unnamed.QualityOptionsScreen", "Quality"}, {"unnamed.DetailOptionsScreen", "Details"},
        {"unnamed.AnimationOptionsScreen", "Animations"}, {"unnamed.PerformanceOptionsScreen", "Performance"}, {"unnamed.OptionsScreen2", "Other"}};
}
