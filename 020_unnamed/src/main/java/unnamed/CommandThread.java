package unnamed;

/** Runs a command on a thread of its own: the command named by the second word of the line, with the rest of it. */
public class CommandThread extends Thread {
    private final Command owner;
    private final String args;

    public CommandThread(Command owner, String label, String args) {
        super(label);
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        String rest = args.contains(" ") ? args.substring(args.indexOf(' ') + 1) : "";
        Command command = Command.findByName(rest.split(" ")[0]);
        if (command != null && command != owner) {
            command.execute(rest);
        }
    }
}
