// Stand-in for the game's colour list bb (obfuscated name) of the 1.8 client 019_unnamed runs in: m holds them all,
// b is each colour's value and l its light.
package net.minecraft;

public class bb {
    public static final bb[] m = new bb[36];
    private static int count;
    public static final bb a = new bb(), c = new bb(), d = new bb(), f = new bb(), g = new bb(), h = new bb(), i = new bb(),
            j = new bb(), k = new bb(), n = new bb(), o = new bb(), p = new bb(), q = new bb(), r = new bb(), s = new bb(),
            t = new bb(), u = new bb(), v = new bb(), w = new bb(), x = new bb(), y = new bb(), z = new bb(), A = new bb(),
            B = new bb(), C = new bb(), E = new bb(), F = new bb(), G = new bb(), H = new bb(), I = new bb(), J = new bb(),
            K = new bb(), L = new bb(), M = new bb(), N = new bb(), O = new bb();
    public final int b;
    public int l;

    private bb() {
        b = count * 0x070707;
        l = count % 16;
        m[count++] = this;
    }
}
