package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The friends, each with the alias that chat lines show in place of the name (PropertiesFile keeps them). */
public class ChatReplacer {
    private final Map<String, String> entries = new LinkedHashMap<>();

    public void init() {
        entries.clear();
    }

    public void add(String name, String alias) {
        entries.put(name, alias);
    }

    public void put(String name, String alias) {
        entries.put(name, alias);
    }

    public boolean contains(String name) {
        return containsKey(name);
    }

    public boolean containsKey(String name) {
        return entries.keySet().stream().anyMatch(name::equalsIgnoreCase);
    }

    public void remove(String name) {
        entries.keySet().removeIf(name::equalsIgnoreCase);
    }

    public String get(String name) {
        return entries.get(name);
    }

    /** The text with each friend's name replaced by the alias (when replace is set). */
    public String get(String text, boolean replace) {
        if (replace) {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                if (!entry.getKey().isEmpty() && entry.getValue() != null) {
                    text = text.replace(entry.getKey(), entry.getValue());
                }
            }
        }
        return text;
    }

    public Map<String, String> getEntries() {
        return entries;
    }

    public Map<String, String> getMap() {
        return entries;
    }

    public Collection<String> modules() {
        return entries.keySet();
    }
}
