package dortevex;

/**
 * A module's category, as a ScrollGroup compares it with the module's; the categories are Source's.
 */
public interface Category {
}
