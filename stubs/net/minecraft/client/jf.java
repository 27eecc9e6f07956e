// Stand-in for the game's resource pack (obfuscated name jf): the default pack reads assets/<namespace>/<path> from the class path.
// The default pack is an i7, a pack in a folder or zip file an i3; jf is also 019's tessellator.
package net.minecraft.client;

public class jf {
    /** Whether the pack holds the resource. */
    public boolean b(net.minecraft.t3 a0) {
        return jf.class.getResource(name(a0)) != null;
    }

    /** The resource's stream, or null. */
    public java.io.InputStream a(net.minecraft.t3 a0) throws java.io.IOException {
        return jf.class.getResourceAsStream(name(a0));
    }

    protected static String name(net.minecraft.t3 location) {
        return "/assets/" + location.b() + "/" + location.a();
    }
    // 019's tessellator calls: the one tessellator (c()), its buffer (b()) and the draw (a()).
    private static final jf tessellator = new jf();
    private final net.minecraft.client.n buffer = new net.minecraft.client.n();
    public static jf c() { return tessellator; }
    public net.minecraft.client.n b() { return buffer; }
    public void a() { }
}
