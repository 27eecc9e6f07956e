// Stand-in for the game's class fs (obfuscated name), with the members the client calls: in 015_renronor a resource pack
// in a folder or a zip file b; a folder pack reads its files under assets/<domain>/<path>.
package net.minecraft.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class fs extends fX {
    public File b;

    public fs(File root) {
        b = root;
    }

    private File file(net.minecraft.ng location) {
        return new File(b, "assets/" + location.b() + "/" + location.a());
    }

    @Override
    public InputStream a(net.minecraft.ng location) throws java.io.IOException {
        return b != null && b.isDirectory() ? new FileInputStream(file(location)) : super.a(location);
    }

    @Override
    public boolean b(net.minecraft.ng location) {
        return b != null && b.isDirectory() ? file(location).isFile() : super.b(location);
    }
}
