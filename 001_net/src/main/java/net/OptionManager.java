// OptionManager: the mod's own registry of the shader pack's option pages: which options each page shows, in how
// many columns, and where their values are saved.
package net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import net.minecraft.r_;

public class OptionManager {
    /** The pages by category (null is the main page), their column counts, and the options shown as sliders. */
    public static final Map<String, Option[]> pages = new HashMap<>();
    public static final Map<String, Integer> columns = new HashMap<>();
    public static final Set<String> extended = new HashSet<>();

    public static String translate(String key, String def) {
        return Buffers.b(key, def);
    }

    public static int getColumnCount(String category, int def) {
        Integer count = columns.get(category);
        return count == null ? def : count;
    }

    /** The options of a page; the main page shows every option when the pack defines no pages. */
    public static Option[] getOptions(String category) {
        Option[] page = pages.get(category);
        return page != null || category != null ? page : getAllOptions();
    }

    public static Option[] getAllOptions() {
        CycleOption[] all = Buffers.getOptions();
        Option[] options = new Option[all.length];
        for (int i = 0; i < all.length; ++i) {
            options[i] = new Option(all[i]);
        }
        return options;
    }

    public static Option[] toArray(Object options) {
        return (Option[]) options;
    }

    public static boolean isExtended(String id) {
        return extended.contains(id);
    }

    /** Saves the changed option values next to the pack, in <pack>.txt under the game's shaderpacks folder. */
    public static void save() {
        Properties values = new Properties();
        for (CycleOption option : Buffers.getOptions()) {
            if (option.isChanged()) {
                values.setProperty(option.getName(), option.getCurrentValue());
            }
        }
        File file = new File(new File(net.minecraft.client.K.W, "shaderpacks"), Buffers.getResourceSource().getName() + ".txt");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            r_.d("Error saving: " + file + ": " + e);
        }
    }

    /** Applies the values: the pack is loaded again. */
    public static void apply() {
        Buffers.flush();
    }
}
