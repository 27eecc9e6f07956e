package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.kx;

/** The friends' names, lower case, kept in a text file; names starting with '!' are enemies. */
public class FriendList {
    private final List<String> names = new ArrayList<>();
    private final File file;

    public FriendList(File file) {
        this.file = file;
    }

    public void load() {
        names.clear();
        if (file.exists()) {
            names.addAll(TextFiles.readLines(file));
        }
    }

    public void add(String name) {
        if (!names.contains(name.toLowerCase())) {
            names.add(name.toLowerCase());
            TextFiles.writeLines(file, names);
        }
        Client.getInstance().sendMessage("Friend added: " + name);
    }

    public void remove(String name) {
        names.remove(name.toLowerCase());
        TextFiles.writeLines(file, names);
        Client.getInstance().sendMessage("Friend removed: " + name);
    }

    public void clear() {
        names.clear();
        TextFiles.writeLines(file, names);
    }

    public void list() {
        for (String name : names) {
            Client.getInstance().sendMessage(name);
        }
    }

    public boolean contains(String name) {
        return names.contains(name.toLowerCase());
    }

    /** 019's name tags ask by name. */
    public boolean isFriend(String name) {
        return contains(name);
    }

    public boolean isFriend(kx player) {
        return contains(player.J_2().getName());
    }

    public boolean isEnemy(kx player) {
        return contains("!" + player.J_2().getName());
    }
}
