/*
 * Gives a chat command its list of names and a chain of entry points that all end in execute2:
 * execute calls runCommand, which calls process, which calls execute2, whose default prints help.
 * Output goes to the chat through sendComponent, optionally after ChatCommandBase's prefix.
 * printHelp goes through logError when a context is set, and through the client's sendMessage
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** A chat command: its name, its description, what it does with the words typed after it, and its help. 017's
 * commands are made with 017's client, run through execute2 and answer in the player's chat. */
public class BaseCommand implements net.minecraft.gs.Command {
    protected final String name;
    protected final String description;
    protected ClientContext context;
    /**
     * Starts as an empty list, so names() works for commands built with the two-argument
     * constructor.
     */
    private List<String> aliases = new ArrayList<>();

    public BaseCommand(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public BaseCommand(ClientContext context, String name, String description, List<String> aliases) {
        this(name, description);
        this.context = context;
        this.aliases = aliases;
    }

    public BaseCommand(ClientContext context, String name, List<String> aliases) {
        this(context, name, "", aliases);
    }

    public BaseCommand(ClientContext context, String name, String description) {
        this(context, name, description, new ArrayList<>());
    }

    public BaseCommand(ClientContext context, String name, String description, String usage) {
        this(context, name, description, new ArrayList<>());
    }

    @Override
    public List<String> names() {
        // Copies the aliases before inserting the name at index 0, so the main name comes first
        // and the stored list is left unchanged; for example, name "help" with aliases ["h"] gives
        // ["help", "h"].
        List<String> names = new ArrayList<>(aliases);
        names.add(0, name);
        return names;
    }

    public void process(String[] args) {
        execute2(args);
    }

    public void execute2(String[] args) {
        printHelp();
    }

    public List<String> tabComplete(String[] args) {
        return new ArrayList<>();
    }

    /** The words of a list that start with the given text (ignoring case, where asked). */
    public List<String> filterStartsWith(Stream<String> words, String start, boolean ignoreCase) {
        // With ignoreCase both sides are lowercased, so the start "Fr" matches "friend"; without
        // it the test is exact. An empty start matches every word.
        return words.filter(word -> ignoreCase ? word.toLowerCase().startsWith(start.toLowerCase()) : word.startsWith(start))
                .collect(Collectors.toList());
    }

    public List<String> filterStartsWith(java.util.Collection<String> words, String start, boolean ignoreCase) {
        return filterStartsWith(words.stream(), start, ignoreCase);
    }

    public static String getTag() {
        return null;
    }

    public void sendComponent(TextComponent component, boolean prefixEnabled) {
        // The component is sent unchanged unless a prefix is asked for; in that case a new empty
        // line gets the prefix and then the original component appended as parts.
        net.minecraft.gz line = component;
        if (prefixEnabled) {
            line = new TextComponent("").append(ChatCommandBase.prefix).append((net.minecraft.gz) component);
        }
        net.minecraft.client.ao.y().Y.c(line);
    }

    public void sendComponent(TextComponent component) {
        sendComponent(component, false);
    }

    /**
     * Plain text goes out without the prefix, unlike the styled variants below.
     */
    public void sendPlain(String text) {
        sendComponent(Builders.create(text));
    }

    public void sendStyledText(String text, net.minecraft.ln color) {
        sendComponent(Builders.createAt(text, color), true);
    }

    /**
     * logError sends the text in gray and logErrorDefault sends it in red, both with the prefix.
     */
    public void logError(String text) {
        sendStyledText(text, net.minecraft.ln.GRAY);
    }

    public void logErrorDefault(String text) {
        sendStyledText(text, net.minecraft.ln.RED);
    }

    public void logAtLevel(String text, int level) {
        logError(text);
    }

    public void logErrorAt(String text, int level) {
        logErrorDefault(text);
    }

    /** A usage line: its text, then its parts. */
    public void sendFormatted(String tag, String content, Component... arguments) {
        // The line is built by Builders with its parts and sent with the prefix.
        sendComponent(Builders.createWithArgs(tag, content, arguments), true);
    }

    public void clearChat() {
        net.minecraft.client.ao.y().Y.chatLines.clear();
    }

    public void execute(String[] args) {
        runCommand(args);
    }

    public void runCommand(String[] args) {
        process(args);
    }

    public void printHelp() {
        // With a context, help goes to the chat in gray with the prefix; without one, it goes
        // through the client's sendMessage and stops there.
        if (context != null) {
            logError(name + ": " + description);
            return;
        }
        Client.getInstance().sendMessage(name + ": " + description);
    }

    /**
     * printUsage, showHelp and sendHelp all print the same name-and-description line.
     */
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

    /** 017: the client's log. */
    public org.apache.logging.log4j.Logger getLogger() {
        // A static call, so the logger does not depend on this command's context, which may be
        // null.
        return ClientContext.getLogger();
    }
}
