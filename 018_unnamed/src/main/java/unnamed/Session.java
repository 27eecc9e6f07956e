package unnamed;

import net.minecraft.client.kb;

/**
 * Signs in with a saved account. Sign-in servers can't be reached here: login only takes the account's name
 * offline, and restore brings the first session back.
 */
public class Session {
    public String message;
    public boolean error;
    private String original;

    public void login(String name) {
        if (original == null) {
            original = kb.L().userName;
        }
        String password = Client.getInstance().settings.accounts.get(name);
        kb.L().userName = name;
        error = password == null;
        message = (error ? "No such account: " : "Logged in as ") + name;
    }

    public void restore() {
        if (original != null) {
            kb.L().userName = original;
        }
        error = false;
        message = "Restored " + kb.L().userName;
    }

    public void refresh() {
        message = "Logged in as " + kb.L().userName;
    }
}
