/*
 * Empties the shared command registry, this command included, and then calls CommandLoader.load,
 * so only what that call registers remains.
 */
package unnamed;

final class ResetCommand extends Command {
    ResetCommand(String name, String usage, String[] aliases) {
        super(name, usage, aliases);
    }

    @Override
    public void execute(String args) {

        Command.getRegistry().clear();
        CommandLoader.load();
    }
}
