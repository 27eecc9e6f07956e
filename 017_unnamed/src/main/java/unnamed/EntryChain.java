package unnamed;

import java.util.List;

/** A player's name history, oldest name first, with the history it follows (none from the service). */
public class EntryChain {
    private final List<NameChangeRecord> entries;
    private final EntryChain previous;

    public EntryChain(List<NameChangeRecord> entries, EntryChain previous) {
        this.entries = entries;
        this.previous = previous;
    }

    public List<NameChangeRecord> getEntries() {
        return entries;
    }
}
