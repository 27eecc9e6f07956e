package unnamed;

/** A chat command: its name, its description, what it does with the words typed after it, and its help. */
public class BaseCommand {
    protected final String name;
    protected final String description;

    public BaseCommand(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public void execute(String[] args) {
        runCommand(args);
    }

    public void runCommand(String[] args) {
        printHelp();
    }

    public void printHelp() {
        Client.getInstance().sendMessage(name + ": " + description);
    }

    public void printUsage() {
        printHelp();
    }

    public void showHelp() {
        printHelp();
    }

    public void sendHelp() {
        printHelp();
    }

    public String getName() {
        return name;
    }
}
