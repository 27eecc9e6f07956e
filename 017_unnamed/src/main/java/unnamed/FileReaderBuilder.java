package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The loader of a config file, with its options: the type serializers it uses (the defaults and its own, or those of
 * the options it is built with) and the object mappers. Built with a path, it loads and saves that file as JSON.
 */
public class FileReaderBuilder {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final AdapterRegistry2 serializers = AdapterRegistry.getRegistry().createChild();
    private SettingsSnapshot settings;
    private Path path;

    public static FileReaderBuilder builder() {
        return new FileReaderBuilder();
    }

    public FileReaderBuilder options(SettingsSnapshot settings) {
        this.settings = settings;
        return this;
    }

    public FileReaderBuilder path(Path path) {
        this.path = path;
        return this;
    }

    public FileReaderBuilder build() {
        return this;
    }

    public FileReaderBuilder getOptions() {
        return this;
    }

    public AdapterRegistry2 getSerializers() {
        return settings != null ? settings.getMode() : serializers;
    }

    public AdapterRegistry2 getAdapters() {
        return getSerializers();
    }

    /** The object mappers (ClassInstantiator reads and writes a @TypeMarker class through them). */
    public TypedServiceLookup getRegistry() {
        return settings != null ? settings.getOptions() : TypeRegistry.defaultLookup();
    }

    /** A new empty node of this file. */
    public JsonStream createNode() {
        return new JsonStream(this);
    }

    /** The file's tree, read with these options (an empty or missing file is an empty tree). */
    public JsonStream load(SettingsSnapshot settings) throws IOException {
        options(settings);
        JsonStream root = createNode();
        if (Files.exists(path)) {
            root.fromJson(GSON.fromJson(Files.readString(path, StandardCharsets.UTF_8), JsonElement.class));
        }
        return root;
    }

    public void save(JsonStream root) throws IOException {
        Files.writeString(path, GSON.toJson(root.toJson()), StandardCharsets.UTF_8);
    }
}
