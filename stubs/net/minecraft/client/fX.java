// Stand-in for the game's class fX (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class fX {
    /** The tessellator (020's static getter; a call through an instance, as before, does nothing more). */
    public static fX a() { return c; }
    /** The pack's files, by "domain/path". */
    public final java.util.Map<String, byte[]> files = new java.util.HashMap<>();

    public java.io.InputStream a(net.minecraft.ng a0) throws java.io.IOException {
        byte[] data = files.get(a0.toString());
        if (data == null) {
            throw new java.io.FileNotFoundException(a0.toString());
        }
        return new java.io.ByteArrayInputStream(data);
    }

    public boolean b(net.minecraft.ng a0) {
        return files.containsKey(a0.toString());
    }

    // 020's tessellator under the same name: its one instance (c), its buffer (c()) and the draw (b()).
    public static fX c = new fX();
    private final fZ buffer = new fZ();
    public fZ c() { return buffer; }
    public void b() { buffer.b(); }
}
