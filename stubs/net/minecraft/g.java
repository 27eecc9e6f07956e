// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the integrated server, its worlds
// by dimension id.
package net.minecraft;

public class g {
    public final java.util.Map<Integer, QP> worlds = new java.util.HashMap<>();
    public QP b(int dimension) { return worlds.get(dimension); }
}
