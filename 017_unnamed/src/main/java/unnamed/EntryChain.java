package unnamed;

import java.util.List;

/** A player's name history, oldest name first. */
public class EntryChain {
    private final List<NameChangeRecord> entries;

    public EntryChain(List<NameChangeRecord> entries, EntryChain previous) {
        this.entries = entries;
    }

    public List<NameChangeRecord> getEntries() {
        return entries;
    }
}
