// Stand-in for the game's resource pack (obfuscated name jf): the default pack reads assets/<namespace>/<path> from the class path.
package net.minecraft.client;

public class jf extends net.minecraft.client.i7 {
    /** Whether the pack holds the resource. */
    public boolean b(net.minecraft.t3 a0) {
        return jf.class.getResource(name(a0)) != null;
    }

    /** The resource's stream, or null. */
    public java.io.InputStream a(net.minecraft.t3 a0) {
        return jf.class.getResourceAsStream(name(a0));
    }

    private static String name(net.minecraft.t3 location) {
        return "/assets/" + location.b() + "/" + location.a();
    }
}
