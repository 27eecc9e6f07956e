package net;

/** Holds the client's chat commands; the game hands each chat line to it. */
public final class ClientManager {
    private CommandRegistry commands;

    /** True when the line was a command and must not be sent. */
    public boolean onChat(String message) {
        if (commands == null) commands = new CommandRegistry();
        return commands.dispatch(message);
    }
}
