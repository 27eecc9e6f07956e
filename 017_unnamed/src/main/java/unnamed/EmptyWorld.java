package unnamed;

import java.util.List;

import net.minecraft.a3_;
import net.minecraft.a5g;
import net.minecraft.a8s;
import net.minecraft.ajs;
import net.minecraft.ake;
import net.minecraft.awa;
import net.minecraft.azu;
import net.minecraft.sq;

public class EmptyWorld extends net.minecraft.ci {
    public EmptyWorld() {
        // Builds a new NullSession, an a8s wrapping a fresh j0, and a new VoidWorld for every
        // instance, then passes null and false as the last two arguments.
        super(new NullSession(), new a8s(new net.minecraft.j0()), new VoidWorld(), null, false);
    }

    @Override
    public void a(int x1, int z1, int x2, int z2) {
    }

    @Override
    public void a(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    @Override
    protected boolean a(int chunkX, int chunkZ, boolean allowEmpty) {
        // Answers true for every chunk coordinate whatever allowEmpty is, though a(int, int) below
        // returns null for the same coordinates.
        return true;
    }

    @Override
    public float q(net.minecraft.oc pos) {
        // The same 14.0F comes back for every position, including null.
        return 14.0F;
    }

    @Override
    public boolean i() {
        return true;
    }

    @Override
    public a5g a(sq start, sq end) {
        // All three a(sq, sq, ...) overloads return null whatever the flags are, so callers must
        // accept a null a5g.
        return null;
    }

    @Override
    public a5g a(sq start, sq end, boolean firstFlag) {
        return null;
    }

    @Override
    public a5g a(sq start, sq end, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        return null;
    }

    @Override
    public void a(awa entity, String sound, float volume, float pitch) {
    }

    @Override
    public void a(a3_ player, String sound, float volume, float pitch) {
    }

    @Override
    public void a(double x, double y, double z, String sound, float volume, float pitch) {
    }

    @Override
    public void a(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {
    }

    @Override
    public boolean b(awa entity) {
        return false;
    }

    @Override
    public boolean d(awa entity) {
        return false;
    }

    @Override
    public void f(awa entity) {
    }

    @Override
    public void c(awa entity) {
    }

    @Override
    public void h(awa entity) {
    }

    @Override
    public void g(awa entity) {
    }

    @Override
    public int e(float partialTicks) {
        // Returns 6 for any partialTicks value.
        return 6;
    }

    @Override
    public void b(ake listener) {
    }

    @Override
    public void l() {
    }

    @Override
    public void e(awa entity) {
    }

    @Override
    public void a(awa entity, boolean force) {
    }

    @Override
    public boolean d(net.minecraft.o9 box) {
        // Of the seven o9 box checks, only d(o9) and a(o9, awa) answer true; the other five answer
        // false.
        return true;
    }

    @Override
    public boolean a(net.minecraft.o9 box, awa entity) {
        return true;
    }

    @Override
    public boolean b(net.minecraft.o9 box) {
        return false;
    }

    @Override
    public boolean a(net.minecraft.o9 box) {
        return false;
    }

    @Override
    public boolean a(net.minecraft.o9 box, ajs type, awa entity) {
        return false;
    }

    @Override
    public boolean a(net.minecraft.o9 box, ajs type) {
        return false;
    }

    @Override
    public boolean b(net.minecraft.o9 box, ajs type) {
        return false;
    }

    @Override
    public String U() {
        // U() and L() both return an empty string rather than null.
        return "";
    }

    @Override
    public String L() {
        return "";
    }

    @Override
    public void a(net.minecraft.cs target) {
    }

    @Override
    public void d() {
    }

    @Override
    protected void t() {
    }

    @Override
    protected int D() {
        return 0;
    }

    @Override
    public boolean a(boolean flag) {
        return false;
    }

    @Override
    public List a(net.minecraft.am chunk, boolean flag) {
        // The list lookup, the typed entity lookup and the a(Class) count return null, null and 0
        // for any arguments.
        return null;
    }

    @Override
    public awa a(Class type, net.minecraft.o9 box, awa entity) {
        return null;
    }

    @Override
    public int a(Class type) {
        return 0;
    }

    @Override
    public void h() {
    }

    @Override
    public long n() {
        // n(), Q() and a_12() are fixed at 1L, and b(long) ignores its value, so they still return
        // 1L after b(500L).
        return 1L;
    }

    @Override
    public long Q() {
        return 1L;
    }

    @Override
    public long a_12() {
        return 1L;
    }

    @Override
    public void b(long time) {
    }

    @Override
    public net.minecraft.oc b_4() {
        // Creates a new oc(0, 64, 0) on each call instead of sharing one instance. At y = 64 this
        // position falls on the p9.Z side of a(int, int, int).
        return new net.minecraft.oc(0, 64, 0);
    }

    @Override
    public void a(awa entity) {
    }

    @Override
    public void a(awa entity, byte state) {
    }

    @Override
    public void g() {
    }

    @Override
    public void c(float value) {
    }

    @Override
    public float d(float partialTicks) {
        return 0.0F;
    }

    @Override
    public void a(float value) {
    }

    @Override
    public boolean k() {
        return false;
    }

    @Override
    public boolean F() {
        return false;
    }

    @Override
    public void a(String name, net.minecraft.l_ data) {
    }

    @Override
    public int M() {
        // M() and K() both report 256.
        return 256;
    }

    @Override
    public int K() {
        return 256;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void a(double x1, double y1, double z1, double x2, double y2, double z2, net.minecraft.j0 settings) {
    }

    @Override
    public boolean b(net.minecraft.cs target) {
        return false;
    }

    @Override
    protected net.minecraft.o v() {
        // Returns a new EmptyProvider on every call rather than caching one.
        return new EmptyProvider();
    }

    @Override
    public awa a(int id) {
        // Unlike the constant overrides, this one passes id and this world on to oi.a and returns
        // whatever that gives.
        return net.minecraft.oi.a(id, this);
    }

    @Override
    public net.minecraft.am a(int chunkX, int chunkZ) {
        return null;
    }

    @Override
    public azu a(int x, int y, int z) {
        // Heights above 63 give p9.Z and heights of 63 or less give p9.bz; x and z are ignored.
        // For example, y = 64 gives Z and y = 63 gives bz.
        return y > 63 ? net.minecraft.p9.Z : net.minecraft.p9.bz;
    }
}
