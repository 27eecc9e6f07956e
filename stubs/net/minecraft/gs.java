// Stand-in for the game's class gs (obfuscated name), with the members the mod calls. In 017 it is the chat-command
// dispatcher the client's command registry extends: commands are registered with a(command), and a typed line that
// starts with the prefix runs the command its first word names, with the words after it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class gs {
    public void a(String a0, String a1) {}

    /** A command: the words it is typed as, and what it does with the words after them. */
    public interface Command {
        List<String> names();

        void execute(String[] args);
    }

    private final String prefix;
    private final List<Command> commands = new ArrayList<>();

    public gs() {
        this("");
    }

    public gs(String prefix) {
        this.prefix = prefix;
    }

    public void a(Command command) {
        commands.add(command);
    }

    public List<Command> getCommands() {
        return commands;
    }

    /** Runs a typed line; false where it is no command (no prefix, or no command of that name). */
    public boolean b(String line) {
        if (prefix.isEmpty() || !line.startsWith(prefix)) {
            return false;
        }
        String[] words = line.substring(prefix.length()).split(" ", -1);
        for (Command command : commands) {
            for (String name : command.names()) {
                if (name.equalsIgnoreCase(words[0])) {
                    command.execute(Arrays.copyOfRange(words, 1, words.length));
                    return true;
                }
            }
        }
        return false;
    }
}
