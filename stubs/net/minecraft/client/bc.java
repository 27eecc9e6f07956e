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

    /** 020's patch: once the HUD-mod suite is on (ModController.ready), the options screen has its button (id 1020),
     * which opens the suite's settings screen (SettingsScreen). The part's classes are reached by name. */
    @Override
    public void c() {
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
        if (button.l == 1020) {
            try {
                i_2.a((aX) Class.forName("unnamed.SettingsScreen").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
            }
        }
    }
}
