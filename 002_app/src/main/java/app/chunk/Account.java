package app.chunk;

/** An alt account the client can log in with: its in-game name and kind. */
public abstract class Account {
    private final String name;
    private final AccountType type;

    protected Account(String name, AccountType type) {
        this.name = name;
        this.type = type;
    }
}
