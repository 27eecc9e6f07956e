package Taltadex;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The toggle entries' file: one line an entry, its name and whether it is on. */
public class Config {
    public static void save() {
        List<String> lines = new ArrayList<>();
        for (Object entry : EntryList.instances) {
            lines.add(((ToggleEntry) entry).getName() + "=" + ((ToggleEntry) entry).isEnabled());
        }
        try {
            Files.write(new File(Client.getDataDir(), "entries.txt").toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("Entries not saved: " + e);
        }
    }
}
