package net;

/** ".set module setting value": changes a setting of a module. */
public final class CommandEntryE extends VersionGate {
    @Override
    public String[] getLines() {
        return new String[] {"set", "s"};
    }

    @Override
    public String getTitle() {
        return "set";
    }

    @Override
    public String getSubtitle() {
        return ".set <module> <setting> <value>";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setLines(String[] args) {
        Module module = CommandEntryA.findModule(args);
        Setting<?> setting = module == null || args.length < 3 ? null
                : SettingsManager.getInstance().getFeatureManager().getSetting(module, args[1]);
        if (setting == null) {
            ClientLog.print(getSubtitle(), true);
            return;
        }
        if (setting instanceof NumberSetting) ((NumberSetting<?>) setting).setValue(Double.parseDouble(args[2]));
        else if (setting instanceof BooleanOption) ((BooleanOption) setting).setValue(Boolean.parseBoolean(args[2]));
        else if (setting instanceof ParentSetting) {
            ParentSetting mode = (ParentSetting) setting;
            for (String name : mode.getChildNames()) if (name.equalsIgnoreCase(args[2])) { mode.applyExclusive(mode.getValue(), name); mode.setValue(name); } // as the mode buttons do: a module that is on switches its running mode
        } else if (setting instanceof StringSetting) ((StringSetting) setting).setValue(args[2]);
        ClientLog.print(module.getName() + " " + setting.getKey() + " = " + setting.getValue(), true);
    }
}
