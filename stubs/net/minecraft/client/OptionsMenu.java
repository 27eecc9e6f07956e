// Stand-in for the options screen of 003_dortevex's game bC (its obfuscated name is not in the code), opened from the
// pause menu. The graphics mod's video-settings screen, which listed its option pages, is not in the part, so one
// button opens each page over this screen (ids 101 to 104: details, quality, animations, other); Done (id 200) saves
// the settings and goes back.
package net.minecraft.client;

public class OptionsMenu extends ds {
    private final ds parent;
    private final hY settings;

    public OptionsMenu(ds parent, hY settings) {
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    public void d_3() {
        String[] pages = {"Details...", "Quality...", "Animations...", "Other..."};
        for (int i = 0; i < pages.length; i++) h.add(new dr(101 + i, f / 2 - 155 + i % 2 * 160, p / 6 + 24 * (i / 2), 150, 20, pages[i]));
        h.add(new dr(200, f / 2 - 100, p / 6 + 168, "Done"));
    }

    @Override
    protected void a(dr button) {
        if (button.i == 200) {
            settings.f();
            n.a(parent);
        } else if (button.i == 101) n.a(new dortevex.VideoSettingsScreen(this, settings));
        else if (button.i == 102) n.a(new dortevex.QualitySettingsScreen(this, settings));
        else if (button.i == 103) n.a(new dortevex.AnimationOptionsScreen(this, settings));
        else n.a(new dortevex.GameOptionsScreen(this, settings));
    }
}
