package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** A module's config file: a JSON object loaded from and saved to one path. */
public class FileStorage {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final FileReaderBuilder loader = new FileReaderBuilder();
    private JsonObject root = new JsonObject();

    private FileStorage(Path path) {
        this.path = path;
    }

    public static FileStorage open(Path path) {
        return new FileStorage(path);
    }

    public FileReaderBuilder getLoader() {
        return loader;
    }

    public Path getPath() {
        return path;
    }

    public JsonObject getRoot() {
        return root;
    }

    public void load() throws AppRuntimeException {
        if (!Files.exists(path)) {
            return;
        }
        try {
            JsonObject read = GSON.fromJson(Files.readString(path, StandardCharsets.UTF_8), JsonObject.class);
            root = read == null ? new JsonObject() : read;
        } catch (IOException | RuntimeException e) {
            throw new AppRuntimeException(path.toString(), e);
        }
    }

    public void save() throws AppRuntimeException {
        try {
            Files.createDirectories(path.toAbsolutePath().getParent());
            Files.writeString(path, GSON.toJson(root), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AppRuntimeException(path.toString(), e);
        }
    }
}
