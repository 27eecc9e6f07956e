package unnamed;

import java.io.IOException;

import net.minecraft.client.aB;
import net.minecraft.client.aX;

/**
 * The HUD-mod suite's screen for the movement-input settings (AppConfig, which SneakToggleInput reads and the options
 * file OptionsConfig saves), opened from SettingsScreen: a button a switch flips it; Done saves the file and goes back.
 */
public class ConfigScreen extends aX {
    private final aX parent;

    public ConfigScreen(aX parent) {
        this.parent = parent;
    }

    @Override
    public void b() {
        String[] names = {"fullscreen", "vsync", "enabled", "muted", "showHud", "legacyMode"};
        boolean[] values = {AppConfig.fullscreen, AppConfig.vsync, AppConfig.enabled, AppConfig.muted, AppConfig.showHud, AppConfig.legacyMode};
        for (int i = 0; i < names.length; i++) {
            m_2.add(new aB(i, k_2 / 2 - 100, l_2 / 6 + i * 24, names[i] + ": " + values[i]));
        }
        m_2.add(new aB(100, k_2 / 2 - 100, l_2 - 30, "Done"));
    }

    @Override
    protected void a(aB button) throws IOException {
        switch (button.l) {
            case 0: AppConfig.fullscreen = !AppConfig.fullscreen; break;
            case 1: AppConfig.vsync = !AppConfig.vsync; break;
            case 2: AppConfig.enabled = !AppConfig.enabled; break;
            case 3: AppConfig.muted = !AppConfig.muted; break;
            case 4: AppConfig.showHud = !AppConfig.showHud; break;
            case 5: AppConfig.legacyMode = !AppConfig.legacyMode; break;
            default:
                ModController.getInstance().getConfig().gameOptions.save();
                i_2.a(parent);
                return;
        }
        i_2.a(this);
    }
}
