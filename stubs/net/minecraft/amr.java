// Stand-in for the game's item class amr (obfuscated name) of the 017 client.
package net.minecraft;

public class amr {
    private final int id;
    private final String name;

    public amr() {
        this(0, "");
    }

    /** An item of the given id and name (as the game names it, e.g. item.stick). */
    public amr(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The item's id. */
    public static int a(amr item) { return item.id; }

    /** The item's name. */
    public String d() { return name; }
}
