// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class Qk {
    public java.util.Random L = new java.util.Random();
    /** The world's provider (its dimension). */
    public B S = new B();
    public final java.util.Map<Pg, xE> states = new java.util.HashMap<>();
    public final java.util.List<zW> entities = new java.util.ArrayList<>();
    /** The world's entities. */
    public java.util.List<zW> x() { return entities; }
    /** The chunk at chunk coordinates, made empty on first use (the stand-in's world keeps its blocks in states). */
    public final java.util.Map<Long, DO> chunks = new java.util.HashMap<>();
    public DO q(int x, int z) { return chunks.computeIfAbsent(((long) x << 32) ^ (z & 0xffffffffL), k -> new DO()); }
    public xE k(Pg pos) { return states.getOrDefault(pos, new xE(jb.air)); }
    public lv j(PO from, PO to, boolean liquids) { return null; }
    public java.util.List<zW> R(zW except, dK box, com.google.common.base.Predicate<? super zW> filter) { java.util.List<zW> found = new java.util.ArrayList<>(); for (zW e : entities) if (e != except && filter.apply(e)) found.add(e); return found; }
    public java.util.List<dK> K(zW entity, dK box) { java.util.List<dK> boxes = new java.util.ArrayList<>(); for (java.util.Map.Entry<Pg, xE> s : states.entrySet()) { Pg p = s.getKey(); dK b = new dK(p.n(), p.P(), p.z(), p.n() + 1, p.P() + 1, p.z() + 1); if (s.getValue().d().P() && b.a < box.b && b.b > box.a && b.d < box.m && b.m > box.d && b.c < box.e && b.e > box.c) boxes.add(b); } return boxes; }
}
