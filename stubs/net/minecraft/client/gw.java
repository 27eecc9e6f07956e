// Stand-in for the game class gw (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class gw {
    /** 019's resource pack: files under a folder, by "assets/<namespace>/<path>". */
    public java.io.File folder = new java.io.File(".");
    public gw() { }
    public gw(java.io.File folder) { this.folder = folder; }
    private java.io.File file(net.minecraft.lA location) {
        return new java.io.File(folder, "assets/" + location.a() + "/" + location.b());
    }
    public java.io.InputStream b(net.minecraft.lA location) throws java.io.IOException {
        return new java.io.FileInputStream(file(location));
    }
    public boolean a(net.minecraft.lA location) {
        return location != null && file(location).isFile(); // no resource has no name (hidden names give none)
    }
}
