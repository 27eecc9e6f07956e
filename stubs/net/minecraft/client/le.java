// Stand-in for the game's class le (obfuscated name), with the members the mod calls.
package net.minecraft.client;

import java.util.Iterator;
import net.minecraft.uf;

public class le extends net.minecraft.uQ implements net.minecraft.uH {
    public float d(float a0) { return 0; }
    public net.minecraft.tX a(uf a0, uf a1) { return null; }
    /** 020: the first block set (not air) on the way from one point to another, in steps of a tenth of a block, or null. */
    public net.minecraft.vl a(net.minecraft.vE from, net.minecraft.vE to) {
        double dx = to.a - from.a, dy = to.b - from.b, dz = to.c - from.c;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int s = 0; s <= steps; s++) {
            double t = steps == 0 ? 0 : (double) s / steps;
            net.minecraft.vE at = new net.minecraft.vE(from.a + dx * t, from.b + dy * t, from.c + dz * t);
            net.minecraft.vG pos = new net.minecraft.vG(Math.floor(at.a), Math.floor(at.b), Math.floor(at.c));
            if (blocks.getOrDefault(pos, AIR) != AIR) return new net.minecraft.vl(at, null, pos);
        }
        return null;
    }
    /** The loaded entities (c) and players (i); b(type, filter) those of a type that the filter takes. */
    public java.util.List c = new java.util.ArrayList(), i = new java.util.ArrayList();
    public java.util.List b(Class a0, com.google.common.base.Predicate a1) {
        java.util.List found = new java.util.ArrayList();
        for (Object entity : c) {
            if (a0.isInstance(entity) && a1.apply(entity)) {
                found.add(entity);
            }
        }
        return found;
    }
    private long time;
    /** Sets the world time. */
    public void b(long a0) { time = a0; }
    /** The world time. */
    public int x() { return (int) time; }
    public net.minecraft.jx a(int a0) { return null; }
    /** Tells the server the player leaves. */
    public boolean left;
    public void t() { left = true; }
    public net.minecraft.kj a(java.util.UUID a0) { return null; }
    // 020's world: its blocks (b(pos) the block state there; air where none is set), the entities (b) and players (h)
    // in it, and the time (v()).
    public final java.util.Map<net.minecraft.vG, net.minecraft.bv> blocks = new java.util.HashMap<>();
    public static final net.minecraft.bv AIR = new net.minecraft.bw(); // 020's air block (bw): what BlockQueries skips
    static { AIR.blockMaterial = net.minecraft.er.a; }
    /** 020: whether the block at a place is air (its material). */
    public boolean i(net.minecraft.vG pos) { return b(pos).c().f() == net.minecraft.er.a; }
    /** 020: whether the sky is seen from a place: no block but air is set above it. */
    public boolean h(net.minecraft.vG pos) {
        for (java.util.Map.Entry<net.minecraft.vG, net.minecraft.bv> block : blocks.entrySet()) {
            net.minecraft.vG at = block.getKey();
            if (at.a() == pos.a() && at.c() == pos.c() && at.b() > pos.b() && block.getValue().f() != net.minecraft.er.a) {
                return false;
            }
        }
        return true;
    }
    @SuppressWarnings("rawtypes") public final java.util.List b = new java.util.ArrayList<>(), h = new java.util.ArrayList<>();
    public BlockState b(net.minecraft.vG pos) { return new BlockState(blocks.getOrDefault(pos, AIR)); }
    public long v() { return time; }
    /** A block state: c() its block. */
    public static class BlockState {
        private final net.minecraft.bv block;
        public BlockState(net.minecraft.bv block) { this.block = block; }
        public net.minecraft.bv c() { return block; }
    }
    // More of 020's world: its dimension (u), the loaded tile entities (r()), entities added (b) and removed (e, g) by id
    // (b_3 drops one), the scoreboard (K()), the chunks by place (a(x, z)), and the tile entity or block at a place (a(pos)).
    public final Provider u = new Provider();
    public static class Provider { public int dimension; public int q() { return dimension; } }
    public final java.util.List<net.minecraft.tZ> tileEntities = new java.util.ArrayList<>();
    public java.util.List<net.minecraft.tZ> r() { return tileEntities; }
    public boolean b(net.minecraft.id entity) { entity.i = this; b.add(entity); return true; }
    public void e(net.minecraft.id entity) { b.remove(entity); h.remove(entity); }
    public void g(net.minecraft.id entity) { e(entity); }
    public void b_3(int id) { b.removeIf(e -> e instanceof net.minecraft.id && ((net.minecraft.id) e).c_4() == id); }
    public final Scoreboard scoreboard = new Scoreboard();
    public Scoreboard K() { return scoreboard; }
    /** The scoreboard: the team (f) of each player. */
    public static class Scoreboard {
        public final java.util.Map<Object, net.minecraft.r1> teams = new java.util.HashMap<>();
        public net.minecraft.r1 f(Object player) { return teams.get(player); }
    }
    /** The chunk at a place: the stand-in world has every chunk loaded (air where no block is set). */
    public final java.util.Map<Long, net.minecraft.vM> chunks = new java.util.HashMap<>();
    @Override
    public net.minecraft.vM a(int x, int z) {
        return chunks.computeIfAbsent(((long) x << 32) ^ (z & 0xFFFFFFFFL), key -> new net.minecraft.vM(x, z, true));
    }
    public net.minecraft.tZ a(net.minecraft.vG pos) {
        for (net.minecraft.tZ tile : tileEntities) {
            if (tile.g().equals(pos)) {
                return tile;
            }
        }
        return null;
    }
    /** The player of a name in this world, or null. */
    public net.minecraft.i1 a(String name) {
        for (Object player : h) {
            if (player instanceof net.minecraft.i1 && ((net.minecraft.i1) player).j().equals(name)) {
                return (net.minecraft.i1) player;
            }
        }
        return null;
    }
}
