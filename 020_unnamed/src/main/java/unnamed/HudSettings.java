package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The HUD-mod suite's overlay settings file: what its settings screens change on the potion overlay (SettingsScreen2:
 * EffectOverlay) and the armour list (OptionsScreen: the static options here), a value a line (the offsets and the
 * switches a line each), in StorageManager.basePath under its (hidden, empty) name.
 */
public class HudSettings extends ConfigFile {
    /** The armour list's options, which OptionsScreen changes: its place (offsets, applied when centred or not), its
     * alignment and list mode (names that are hidden strings, so empty), spacing, switches and two choices. */
    public static int xOffset, yOffset, altYOffset;
    public static boolean applyXOffsetWhenCentred, applyYOffsetWhenCentred, wideSpacing;
    public static String alignMode = "", listMode = "", sixthChoice = "", seventhChoice = "";
    public static boolean firstToggle, fourthToggle, fifthToggle, eighthToggle, ninthToggle, tenthToggle, eleventhToggle;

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
            int[] offsets = Arrays.stream(v.get(12).split(",")).mapToInt(Integer::parseInt).toArray();
            xOffset = offsets[0];
            yOffset = offsets[1];
            altYOffset = offsets[2];
            alignMode = v.get(13);
            listMode = v.get(14);
            sixthChoice = v.get(15);
            seventhChoice = v.get(16);
            boolean[] on = new boolean[10];
            String[] flags = v.get(17).split(",");
            for (int i = 0; i < on.length; i++) {
                on[i] = Boolean.parseBoolean(flags[i]);
            }
            applyXOffsetWhenCentred = on[0];
            applyYOffsetWhenCentred = on[1];
            wideSpacing = on[2];
            firstToggle = on[3];
            fourthToggle = on[4];
            fifthToggle = on[5];
            eighthToggle = on[6];
            ninthToggle = on[7];
            tenthToggle = on[8];
            eleventhToggle = on[9];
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
                String.valueOf(EffectOverlay.alignBottom), xOffset + "," + yOffset + "," + altYOffset, alignMode, listMode,
                sixthChoice, seventhChoice, applyXOffsetWhenCentred + "," + applyYOffsetWhenCentred + "," + wideSpacing + ","
                + firstToggle + "," + fourthToggle + "," + fifthToggle + "," + eighthToggle + "," + ninthToggle + ","
                + tenthToggle + "," + eleventhToggle));
        } catch (IOException e) {
        }
    }
}
