// Stand-in for the game's file resource pack (class i3, obfuscated name): a pack in a folder or a zip file (b), read
// under assets/<namespace>/<path> as the default pack is; a file it hasn't is a FileNotFoundException.
package net.minecraft.client;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class i3 extends net.minecraft.client.jf {
    public java.io.File b;

    public i3(File file) {
        this.b = file;
    }

    @Override
    public boolean b(net.minecraft.t3 location) {
        try (InputStream in = a(location)) {
            return true;
        } catch (IOException missing) {
            return false;
        }
    }

    @Override
    public InputStream a(net.minecraft.t3 location) throws IOException {
        String name = name(location).substring(1);
        if (b.isDirectory()) {
            File file = new File(b, name);
            if (file.isFile()) {
                return new java.io.FileInputStream(file);
            }
        } else if (b.isFile()) {
            try (ZipFile zip = new ZipFile(b)) {
                ZipEntry entry = zip.getEntry(name);
                if (entry != null && !entry.isDirectory()) {
                    return new java.io.ByteArrayInputStream(zip.getInputStream(entry).readAllBytes());
                }
            }
        }
        throw new FileNotFoundException(name);
    }
}
