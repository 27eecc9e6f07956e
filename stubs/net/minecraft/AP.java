// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a nameable block entity.
package net.minecraft;

public class AP extends r implements QG {
    /** Its custom name (found by type, as the engine reads it). */
    public String name;
    /** Whether it has a custom name, and the name (a nameable block entity's). */
    public boolean R() { return name != null && !name.isEmpty(); }
    public String H() { return name; }
}
