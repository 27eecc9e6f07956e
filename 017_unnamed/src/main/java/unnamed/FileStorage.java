package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** A config file: a tree of nodes (JsonStream) loaded from and saved to one path as JSON. */
public class FileStorage {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final FileReaderBuilder loader = new FileReaderBuilder();
    private JsonStream root = loader.createNode();

    private FileStorage(Path path) {
        this.path = path;
    }

    public static FileStorage open(Path path) {
        return new FileStorage(path);
    }

    public static FileStorage create(Path path) {
        return new FileStorage(path);
    }

    /** Loads the file, if it is there; a file that can't be read is reported and left as it is. */
    public void init() {
        try {
            load();
        } catch (AppRuntimeException e) {
            e.printStackTrace();
        }
    }

    public FileReaderBuilder getLoader() {
        return loader;
    }

    public JsonStream getRoot() {
        return root;
    }

    public void load() throws AppRuntimeException {
        if (!Files.exists(path)) {
            return;
        }
        try {
            root = loader.createNode().fromJson(GSON.fromJson(Files.readString(path, StandardCharsets.UTF_8), JsonElement.class));
        } catch (IOException | RuntimeException e) {
            throw new AppRuntimeException(path.toString(), e);
        }
    }

    /** Saves the tree as it is. */
    public void save() throws IOException {
        Files.createDirectories(path.toAbsolutePath().getParent());
        Files.writeString(path, GSON.toJson(root.toJson()), StandardCharsets.UTF_8);
    }

    /** Makes this node the file's tree and saves it. */
    public void save(JsonStream node) throws AppRuntimeException {
        root = node;
        try {
            save();
        } catch (IOException e) {
            throw new AppRuntimeException(path.toString(), e);
        }
    }
}
