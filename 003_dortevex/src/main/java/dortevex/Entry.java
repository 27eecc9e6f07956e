package dortevex;

/**
 * One value an EntryRegistry holds by index.
 */
public class Entry {
}
