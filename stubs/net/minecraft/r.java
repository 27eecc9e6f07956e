// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a block entity, at its place.
package net.minecraft;

public class r {
    public Pg pos;
    public Pg W() { return pos; }
}
