package unnamed;

/** One name of a player's name history, as the history service sends it: the name and when it was taken (ms). */
public class NameChangeRecord {
    private String name;
    private long changedToAt;

    public String getName() {
        return name;
    }

    public long getChangedToAt() {
        return changedToAt;
    }
}
