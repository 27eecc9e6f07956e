package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Short notices (title, text, state) shown to the user; kept until read, and echoed in chat. */
public class Notifications {
    public final List<String> posted = new ArrayList<>();

    public void post(String title, String text, String state) {
        String line = title + " " + text + " " + state;
        posted.add(line.trim());
        Client.getInstance().sendMessage(line.trim());
    }
}
