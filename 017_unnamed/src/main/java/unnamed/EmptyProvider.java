/*
 * Implements o with no behavior at all: each boolean method returns false, each object-returning
 * method returns null, e returns 0 and the void methods do nothing, so callers see no state and
 * nothing is kept between calls.
 */
package unnamed;

import java.util.List;

import net.minecraft.abt;
import net.minecraft.sx;

public class EmptyProvider
implements net.minecraft.o {
    @Override
    public boolean b(int x, int z) {
        return false;
    }

    @Override
    public net.minecraft.am a(int x, int z) {
        return null;
    }

    @Override
    public net.minecraft.am a(net.minecraft.oc blockPos) {
        return null;
    }

    @Override
    public void a(net.minecraft.o chunkStatus, int x, int z) {
    }

    @Override
    public boolean a(net.minecraft.o chunkStatus, net.minecraft.am chunkPos, int x, int z) {
        return false;
    }

    @Override
    public boolean a(boolean flag, net.minecraft.f5 profiler) {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public List<abt> a(sx world, net.minecraft.oc blockPos) {
        // Returns null, not an empty list, so a caller that iterates the result must check for
        // null first.
        return null;
    }

    @Override
    public net.minecraft.oc a(net.minecraft.ci world, String name, net.minecraft.oc blockPos) {
        return null;
    }

    @Override
    public int e() {
        return 0;
    }

    @Override
    public void a(net.minecraft.am chunkPos, int x, int z) {
    }

    @Override
    public void d() {
    }
}
