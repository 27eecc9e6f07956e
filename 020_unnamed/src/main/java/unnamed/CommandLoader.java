package unnamed;

import java.lang.reflect.Constructor;

/**
 * Makes the client's commands; each one adds itself to Command's registry under the name, usage and aliases it is
 * given. Those are hidden strings (empty), so each is made with empty ones. A command whose class is not in this
 * build is left out.
 */
public final class CommandLoader {
    private static final String[] COMMANDS = {"Bind", "Unbind", "Toggle", "Manage", "Enchant", "Surface", "SaveWaypoint",
        "ListWaypoints", "ClearEntities", "Refresh", "Reset", "Async"};

    public static void load() {
        for (String name : COMMANDS) {
            try {
                Class<?> type = Class.forName("unnamed." + name + "Command");
                if (Command.class.isAssignableFrom(type)) {
                    Constructor<?> constructor = type.getDeclaredConstructor(String.class, String.class, String[].class);
                    constructor.setAccessible(true);
                    constructor.newInstance("", "", new String[0]);
                }
            } catch (ClassNotFoundException | NoSuchMethodException | LinkageError notBuilt) {
                // not in this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }
}
