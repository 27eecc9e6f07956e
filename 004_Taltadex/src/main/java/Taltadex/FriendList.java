package Taltadex;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The friends: player names, one a line in their file; ESP and the combat modules spare them. */
public class FriendList {
    public File file;
    private final List<String> names = new ArrayList<>();

    public FriendList(File file) {
        this.file = file;
    }

    public boolean isFriend(String name) {
        for (String friend : names) {
            if (friend.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isTracked(String name) {
        return isFriend(name);
    }

    public boolean contains(String name) {
        return isFriend(name);
    }

    public boolean c(String name) {
        return isFriend(name);
    }

    public void add(String name) {
        if (!isFriend(name)) {
            names.add(name);
        }
    }

    public void addEntry(String name) {
        add(name);
    }

    public void remove(String name) {
        names.removeIf(friend -> friend.equalsIgnoreCase(name));
    }

    public List<String> getNames() {
        return names;
    }

    public void load() {
        names.clear();
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    if (!line.trim().isEmpty()) {
                        add(line.trim());
                    }
                }
            }
        } catch (IOException e) {
            System.out.println("Friends not loaded: " + e);
        }
    }

    public void save() {
        try {
            Files.write(file.toPath(), names, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("Friends not saved: " + e);
        }
    }
}
