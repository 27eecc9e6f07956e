package app.chunk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A text file under {@link Paths2#configDir} that a subclass reads and writes line by line. */
public abstract class ConfigHandler {
    private final String name;

    /** The file's name under the config folder (a hidden name from an emptied table stays blank). */
    protected ConfigHandler(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public File getFile() {
        return new File(Paths2.configDir, this.name);
    }

    public void read(Object[] args) throws IOException {
        this.read((BufferedReader) args[0]);
    }

    public void write(Object[] args) throws IOException {
        this.write((BufferedWriter) args[0]);
    }

    public void read(BufferedReader reader) throws IOException {
    }

    public void write(BufferedWriter writer) throws IOException {
    }

    public void load(Object[] args) throws IOException {
        File file = this.getFile();
        if (file.isFile()) {
            try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                this.read(new Object[]{reader});
            }
        }
    }

    public void save(Object[] args) throws IOException {
        File file = this.getFile();
        file.getParentFile().mkdirs();
        try (BufferedWriter writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            this.write(new Object[]{writer});
        }
    }

    public void delete(Object[] args) throws IOException {
        Files.deleteIfExists(this.getFile().toPath());
    }
}
