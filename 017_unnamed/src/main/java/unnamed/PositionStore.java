package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.checkerframework.checker.nullness.qual.NonNull;

/** The waypoints (CommandHandler adds and removes them), kept in waypoints.json in the client's folder. */
public final class PositionStore extends Module {
    private final Path file;
    private final List<NamedPosition> positions = new ArrayList<>();

    public PositionStore(@NonNull ModuleManager modules) {
        super(modules, "PositionStore", Category.RENDER);
        file = modules.getContext().getDirectory().resolve("waypoints.json");
        try {
            if (Files.exists(file)) {
                positions.addAll(new Gson().<List<NamedPosition>>fromJson(Files.readString(file), new TypeToken<List<NamedPosition>>() { }.getType()));
            }
        } catch (IOException e) {
            getLogger().warn("Waypoints not read", e);
        }
    }

    /** Adds a waypoint, in place of one of the same name. */
    public void add(NamedPosition position) {
        remove(position.getName());
        positions.add(position);
    }

    public boolean remove(String name) {
        return positions.removeIf(position -> position.getName().equalsIgnoreCase(name));
    }

    public PositionStore getStorage() {
        return this;
    }

    public void save() throws IOException {
        Files.writeString(file, new Gson().toJson(positions), StandardCharsets.UTF_8);
    }
}
