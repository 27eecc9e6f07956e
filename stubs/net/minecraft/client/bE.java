// Stand-in for the game's class bE (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bE extends net.minecraft.client.aU {
    /** 019's vertex element types. */
    public static final bE BYTE = new bE(), UBYTE = new bE(), SHORT = new bE(), FLOAT = new bE();

    /** 003_dortevex: a resource pack, a folder holding assets/<namespace>/<path> (none for the game's own). */
    public final java.io.File file;

    public bE() {
        this(null);
    }

    public bE(java.io.File file) {
        this.file = file;
    }

    /** Opens a resource of the pack. */
    public java.io.InputStream a(net.minecraft.sP location) throws java.io.IOException {
        if (file == null) throw new java.io.FileNotFoundException(location.toString());
        return new java.io.FileInputStream(new java.io.File(file, "assets/" + location.b() + "/" + location.a()));
    }
}
