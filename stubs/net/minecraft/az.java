// Stand-in for the game's class az (obfuscated name), with the members the client calls.
package net.minecraft;

public class az {
    public static Object OPEN_FILE;
    /** In 017 a block side: the top and the bottom one. */
    public static final az UP = new az(), DOWN = new az();
    /** The six sides of a block (EntityDataCache keeps two values a side). */
    public static final az[] VALUES = { DOWN, UP, new az(), new az(), new az(), new az() };
}
