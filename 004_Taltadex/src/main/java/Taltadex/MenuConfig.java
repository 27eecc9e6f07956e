package Taltadex;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The waypoint groups' file: a group line "#name=on", then a line "name x z" a waypoint. */
public class MenuConfig {
    static File file() {
        return new File(Client.getDataDir(), "waypoints.txt");
    }

    public static void save() {
        List<String> lines = new ArrayList<>();
        for (Object entry : ClickGuiScreen.instances) {
            Menu menu = (Menu) entry;
            lines.add("#" + menu.getName() + "=" + menu.isEnabled());
            for (Setting setting : menu.getSettings()) {
                lines.add(setting.getName() + " " + setting.getX() + " " + setting.getZ());
            }
        }
        try {
            Files.write(file().toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("Waypoints not saved: " + e);
        }
    }

    public static void load() {
        ClickGuiScreen.instances.clear();
        Menu menu = null;
        try {
            for (String line : file().exists() ? Files.readAllLines(file().toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
                if (line.startsWith("#")) {
                    int eq = line.lastIndexOf('=');
                    menu = new Menu(line.substring(1, eq), Boolean.parseBoolean(line.substring(eq + 1)));
                    ClickGuiScreen.instances.add(menu);
                } else if (menu != null && line.trim().split(" ").length == 3) {
                    String[] parts = line.trim().split(" ");
                    menu.getSettings().add(new Setting(parts[0], Double.parseDouble(parts[1]), Double.parseDouble(parts[2])));
                }
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("Waypoints not loaded: " + e);
        }
    }
}
