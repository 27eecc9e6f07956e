package unnamed;

/**
 * Makes the client's commands; each one adds itself to Command's registry under the name, usage and aliases it is
 * given. Those are hidden strings, so each is made with empty ones. 020's ToggleCommand is left out as a duplicate
 * of 017's, which is another client's command.
 */
public final class CommandLoader {
    public static void load() {
        final String[] noAliases = new String[0];
        new BindCommand("", "", noAliases);
        new UnbindCommand("", "", noAliases);
        new ManageCommand("", "", noAliases);
        new EnchantCommand("", "", noAliases);
        new SurfaceCommand("", "", noAliases);
        new SaveWaypointCommand("", "", noAliases);
        new ListWaypointsCommand("", "", noAliases);
        new ClearEntitiesCommand("", "", noAliases);
        new RefreshCommand("", "", noAliases);
        new ResetCommand("", "", noAliases);
        new AsyncCommand("", "", noAliases);
    }
}
