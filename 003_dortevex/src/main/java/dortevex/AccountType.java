package dortevex;

/**
 * Where the game's accounts are signed in: the game's own service, or the alt-token service.
 */
public enum AccountType {
    MOJANG, THEALTENING
}
