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
    /** The names, one list for the client (the friends-list screen edits it). */
    public static final List<String> entries = new ArrayList<>();

    public FriendList(File file) {
        this.file = file;
    }

    public boolean isFriend(String name) {
        for (String friend : entries) {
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
            entries.add(name);
        }
    }

    public void addEntry(String name) {
        add(name);
    }

    public void load() {
        entries.clear();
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
            Files.write(file.toPath(), entries, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("Friends not saved: " + e);
        }
    }
}
