package renronor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

/** Reads and writes a file's lines. */
public final class PathResolver {
    public static List readLines(File file) throws IOException {
        return file.exists() ? new ArrayList<>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) : new ArrayList<>();
    }

    /** Writes the lines, replacing the file when overwrite is set, else adding to it. */
    public static void writeLines(File file, List lines, boolean overwrite) throws IOException {
        List<String> text = new ArrayList<>();
        for (Object line : lines) {
            text.add(String.valueOf(line));
        }
        Files.write(file.toPath(), text, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                overwrite ? StandardOpenOption.TRUNCATE_EXISTING : StandardOpenOption.APPEND);
    }
}
