package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The HUD-mod suite's overlay settings file: what its settings screen (SettingsScreen2) changes on the potion overlay
 * (EffectOverlay), a value a line, in StorageManager.basePath under its (hidden, empty) name.
 */
public class HudSettings extends ConfigFile {
    public HudSettings() {
        super("", "");
    }

    private File file() {
        return new File(StorageManager.basePath + getFileName());
    }

    @Override
    public void onInit() {
    }

    @Override
    public void load() {
        try {
            List<String> v = Files.readAllLines(file().toPath());
            EffectOverlay.active = Boolean.parseBoolean(v.get(0));
            EffectOverlay.edition = v.get(1);
            EffectOverlay.showIcons = Boolean.parseBoolean(v.get(2));
            EffectOverlay.compact = Boolean.parseBoolean(v.get(3));
            EffectOverlay.showNames = Boolean.parseBoolean(v.get(4));
            EffectOverlay.prefix = v.get(5);
            EffectOverlay.altPrefix = v.get(6);
            EffectOverlay.threshold = Integer.parseInt(v.get(7));
            EffectOverlay.marginX = Integer.parseInt(v.get(8));
            EffectOverlay.marginY = Integer.parseInt(v.get(9));
            EffectOverlay.alignRight = Boolean.parseBoolean(v.get(10));
            EffectOverlay.alignBottom = Boolean.parseBoolean(v.get(11));
        } catch (IOException e) {
        }
    }

    @Override
    public void save() {
        try {
            Files.write(file().toPath(), Arrays.asList(String.valueOf(EffectOverlay.active), EffectOverlay.edition,
                String.valueOf(EffectOverlay.showIcons), String.valueOf(EffectOverlay.compact),
                String.valueOf(EffectOverlay.showNames), EffectOverlay.prefix, EffectOverlay.altPrefix,
                String.valueOf(EffectOverlay.threshold), String.valueOf(EffectOverlay.marginX),
                String.valueOf(EffectOverlay.marginY), String.valueOf(EffectOverlay.alignRight),
                String.valueOf(EffectOverlay.alignBottom)));
        } catch (IOException e) {
        }
    }
}
