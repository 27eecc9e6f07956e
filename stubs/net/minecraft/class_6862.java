// Stand-in for the game's tag key; its members are read, as a data pack gives them, from every
// data/<namespace>/tags/<registry>s/<path>.json on the class path ({"values": [ids]}).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private Set<class_2960> values;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public synchronized Set<class_2960> values() {
        if (values == null) {
            values = new HashSet<>();
            String file = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "s/" + id.method_12832() + ".json";
            try {
                for (URL url : Collections.list(class_6862.class.getClassLoader().getResources(file))) {
                    try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                            // Entries are taken only as plain id strings: a "#" entry naming
                            // another tag stays an id rather than being expanded as in the game,
                            // and "replace" is ignored.
                            values.add(class_2960.method_60654(value.getAsString()));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Couldn't load tag " + id, e);
            }
        }
        return values;
    }
}
