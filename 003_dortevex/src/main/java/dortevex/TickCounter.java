package dortevex;

/**
 * The sword animation styles Animations offers; get() is the obfuscator's guard, 0 so the plain path runs.
 */
public enum TickCounter {
    ARITUM;

    public static int get() {
        return 0;
    }
}
