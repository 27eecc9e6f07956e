package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Named values kept in a text file, one "name:value" a line; it is loaded when made and saved on each change. */
public class Settings {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private final File file;

    public Settings(File file) {
        this.file = file;
        load();
    }

    public void load() {
        if (file == null || !file.exists()) {
            return;
        }
        for (String line : TextFiles.readLines(file)) {
            int colon = line.indexOf(':');
            if (colon >= 0) {
                values.put(line.substring(0, colon), line.substring(colon + 1));
            }
        }
    }

    public void save() {
        if (file == null) {
            return;
        }
        List<String> lines = new ArrayList<>();
        values.forEach((name, value) -> lines.add(name + ":" + value));
        TextFiles.writeLines(file, lines);
    }

    public void set(String name, Object value) {
        values.put(name, value);
        save();
    }

    public String get(String name) {
        Object value = values.get(name);
        return value == null ? null : value.toString();
    }

    public int getInt(String name) {
        return (int) getNumber(name);
    }

    public float getFloat(String name) {
        return (float) getNumber(name);
    }

    public double getNumber(String name) {
        try {
            return Double.parseDouble(get(name));
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String name) {
        return Boolean.parseBoolean(get(name));
    }

    public boolean isEnabled(String name) {
        return getBoolean(name);
    }

    public void add(String name) {
        set(name, true);
    }

    public void remove(Object name) {
        values.remove(name);
        save();
    }

    public boolean contains(String name) {
        return values.containsKey(name);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public int size() {
        return values.size();
    }
}
