/*
 * Toggles a module named in chat and reports its new state; the name lookup here is shared by the
 * bind and set commands.
 */
package net;

/** ".toggle name": turns a module on or off. */
public final class CommandEntryA extends VersionGate {
    @Override
    public String[] getLines() {
        return new String[] {"toggle", "t"};
    }

    @Override
    public String getTitle() {
        return "toggle";
    }

    @Override
    public String getSubtitle() {
        return ".toggle <module>";
    }

    @Override
    public void setLines(String[] args) {
        Module module = CommandEntryA.findModule(args);
        if (module == null) {
            ClientLog.print(getSubtitle(), true);
            return;
        }
        module.toggle();
        ClientLog.print(module.getName() + (module.isToggled() ? " on" : " off"), true);
    }

    /**
     * Matches args[0] against module names ignoring case and returns the first hit, or null when
     * there are no arguments or no module matches; extra arguments are ignored.
     */
    static Module findModule(String[] args) {
        if (args.length == 0) return null;
        return SettingsManager.getInstance().getModuleRegistry().getModules().stream()
                .filter(m -> m.getName().equalsIgnoreCase(args[0])).findFirst().orElse(null);
    }
}
