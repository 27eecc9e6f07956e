package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.zW;

public final class CommandRegistry {

    private final List<VersionGate> commands;

    public CommandRegistry() {
        commands = new ArrayList<>();

        commands.add(new CommandEntryA());
        commands.add(new CommandEntryB());
        commands.add(new CommandEntryC());
        commands.add(new CommandEntryD());
        commands.add(new CommandEntryE());

        if (zW.jk() != null) {
            ModuleRegistry.setLookupTable(new String[1]);
        }
    }

    public boolean dispatch(String message) {
        String[] lookupTable = ModuleRegistry.getLookupTable();
        boolean isCommand = message.startsWith(".");
        if (lookupTable != null) {
            return isCommand;
        }
        if (!isCommand) {
            return false;
        }

        String commandName = message.split(" ")[0].substring(1);
        String[] args = message.split(" ");

        for (VersionGate versionGate : commands) {
            if (Arrays.stream(versionGate.getLines()).anyMatch(s -> s.equalsIgnoreCase(commandName))) {
                versionGate.setLines(Arrays.copyOfRange(args, 1, args.length));
                break;
            }
        }

        return true;
    }

}
