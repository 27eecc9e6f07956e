package Taltadex;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The presets (TimerModule.handlers: a name and its lines) in their file: a name line "#name", then its lines. */
public class PresetSaver {
    static File file() {
        return new File(Client.getDataDir(), "presets.txt");
    }

    public static void save() {
        List<String> out = new ArrayList<>();
        for (Object entry : TimerModule.handlers.entrySet()) {
            out.add("#" + ((Map.Entry) entry).getKey());
            for (Object line : (List) ((Map.Entry) entry).getValue()) {
                out.add(String.valueOf(line));
            }
        }
        try {
            Files.write(file().toPath(), out, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("Presets not saved: " + e);
        }
    }

    public static void load() {
        TimerModule.handlers.clear();
        try {
            ArrayList<String> current = null;
            for (String line : file().exists() ? Files.readAllLines(file().toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
                if (line.startsWith("#")) {
                    TimerModule.handlers.put(line.substring(1), current = new ArrayList<>());
                } else if (current != null) {
                    current.add(line);
                }
            }
        } catch (IOException e) {
            System.out.println("Presets not loaded: " + e);
        }
    }
}
