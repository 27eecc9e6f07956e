package app.chunk;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import tech.NavenLoader.Naven;

/** Runs the client's commands: a chat line that starts with the prefix is a command and is not sent. */
public class CommandManager {
    public static final String PREFIX = ".";
    private final Map<String, CommandBase> commands = new LinkedHashMap<>();

    public CommandManager() {
        this.register(new ConfigCommands());
        this.register(new HackerCommand());
        Naven.getInstance().getEventManager().register(new Object[]{this});
    }

    private void register(CommandBase command) {
        command.readAnnotation(new Object[0]);
        this.commands.put(command.getName(new Object[0]).toLowerCase(), command);
        for (String alias : command.getAliases(new Object[0])) {
            this.commands.put(alias.toLowerCase(), command);
        }
    }

    public CommandBase getCommand(String name) {
        return this.commands.get(name.toLowerCase());
    }

    @EventHandler
    public void onChat(TextValue event) {
        String text = event.getText();
        if (!text.startsWith(PREFIX)) {
            return;
        }
        event.setEnabled(true);
        String[] words = text.substring(PREFIX.length()).trim().split("\\s+");
        CommandBase command = this.getCommand(words[0]);
        if (command == null) {
            ChatUtils.sendMessage(new Object[]{"Unknown command: " + words[0]});
            return;
        }
        try {
            command.execute(new Object[]{Arrays.copyOfRange(words, 1, words.length)});
        } catch (Exception e) {
            ChatUtils.sendMessage(new Object[]{"Error: " + e});
        }
    }
}
