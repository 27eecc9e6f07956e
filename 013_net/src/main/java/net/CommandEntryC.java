/*
 * Prints the usage line of each chat command.
 */
package net;

/** ".help": lists the commands. */
public final class CommandEntryC extends VersionGate {
    @Override
    public String[] getLines() {
        return new String[] {"help", "h"};
    }

    @Override
    public String getTitle() {
        return "help";
    }

    @Override
    public String getSubtitle() {
        return ".help";
    }

    @Override
    public void setLines(String[] args) {
        // The list is fixed here, with fresh instances and this one for itself, so a new command
        // shows in help only once it is added to this array.
        for (VersionGate command : new VersionGate[] {new CommandEntryA(), new CommandEntryB(), this, new CommandEntryD(), new CommandEntryE()}) {
            ClientLog.print(command.getSubtitle(), true);
        }
    }
}
