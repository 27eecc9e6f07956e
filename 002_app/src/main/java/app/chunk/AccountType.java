package app.chunk;

/** The kinds of alt account. */
public enum AccountType {
    MICROSOFT
}
