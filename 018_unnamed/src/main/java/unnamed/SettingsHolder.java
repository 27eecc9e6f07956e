package unnamed;

import net.minecraft.hqb;

public class SettingsHolder implements CommandSource {
    public hqb settings;

    public SettingsHolder(hqb gs) {
        this.settings = gs;
    }
}
