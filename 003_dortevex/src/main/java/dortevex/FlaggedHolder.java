package dortevex;

/**
 * The base of the client's small event and value holders.
 */
public abstract class FlaggedHolder {
}
