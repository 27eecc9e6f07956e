package dortevex;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's commands: a line typed with the command prefix runs the command named by its first word.
 */
public final class Resolver {
    private final List<Check> commands = new ArrayList<>();

    public void add(Check command) {
        commands.add(command);
    }

    public Check get(Class<?> type) {
        for (Check command : commands) {
            if (type.isInstance(command)) return command;
        }
        return null;
    }

    /**
     * Runs the command and returns what is left to send: nothing.
     */
    public String resolve(String text) {
        String[] args = text.substring(1).trim().split(" ");
        for (Check command : commands) {
            boolean named = args[0].equalsIgnoreCase(command.getName());
            for (String alias : command.getAliases()) {
                named |= args[0].equalsIgnoreCase(alias);
            }
            if (named) {
                command.execute(args);
                return "";
            }
        }
        Chat.print("? " + args[0]);
        return "";
    }
}
