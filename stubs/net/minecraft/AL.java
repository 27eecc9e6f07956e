// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a nameable block entity.
package net.minecraft;

public class AL extends r implements QG {
    public String name;
    /** Whether it has a custom name, and the name (a nameable block entity's). */
    public boolean R() { return name != null && !name.isEmpty(); }
    public String H() { return name; }
    public void s(String name) { this.name = name; }
}
