/*
 * Saves or loads the settings file from a chat command, using the path given as the second
 * argument or else the configured default.
 */
package net;

/** ".config save|load [file]": writes or reads the settings file. */
public final class CommandEntryD extends VersionGate {
    @Override
    public String[] getLines() {
        return new String[] {"config", "c"};
    }

    @Override
    public String getTitle() {
        return "config";
    }

    @Override
    public String getSubtitle() {
        return ".config <save|load> [file]";
    }

    @Override
    public void setLines(String[] args) {
        if (args.length == 0) {
            ClientLog.print(getSubtitle(), true);
            return;
        }
        SettingsManager settings = SettingsManager.getInstance();
        // The path is resolved before the verb is checked: ".config save" uses getConfigPath(),
        // while ".config load pvp.txt" reads pvp.txt.
        String path = args.length > 1 ? args[1] : settings.getConfigPath();
        if (args[0].equalsIgnoreCase("save")) {
            settings.saveSettings(path, false);
            ClientLog.print("saved " + path, true);
        } else if (args[0].equalsIgnoreCase("load")) {
            settings.loadSettings(path);
            ClientLog.print("loaded " + path, true);
        } else {
            // A verb other than save or load, compared ignoring case, prints the usage line.
            ClientLog.print(getSubtitle(), true);
        }
    }
}
