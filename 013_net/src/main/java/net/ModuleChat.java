package net;

/** Drops a chat line that repeats the one before it. */
public final class ModuleChat extends Module {
    private String last;

    public ModuleChat() {
        super("AntiSpam", "Drops a chat line that repeats the one before it.", ModuleCategory.MISC);
    }

    public boolean filter(String line) {
        boolean repeat = isEnabled() && line.equals(last);
        last = line;
        return repeat;
    }
}
