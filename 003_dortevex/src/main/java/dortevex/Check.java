package dortevex;

/**
 * A chat command: its name, description, usage line and aliases, run with the words the user typed.
 */
public abstract class Check {
    private final String name, description, usage;
    private final String[] aliases;

    public Check(String name, String description, String usage, String[] aliases) {
        this.name = name;
        this.description = description;
        this.usage = usage;
        this.aliases = aliases;
    }

    public abstract void execute(String[] args);

    public void printUsage() {
        Chat.print(usage);
    }

    public String getName() {
        return name;
    }

    public String[] getAliases() {
        return aliases;
    }

    /**
     * The obfuscator's guard that Listener asks; null, so only the prefixed text is resolved.
     */
    public static String flag() {
        return null;
    }
}
