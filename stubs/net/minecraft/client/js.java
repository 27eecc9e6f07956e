// Stand-in for the game's resource pack entry (class js, obfuscated name): a pack file, its name (d) and
// description (e); a() loads it (a zip file or a folder).
package net.minecraft.client;

import java.io.File;
import java.io.IOException;

public class js {
    private final File file;

    public js(File file) {
        this.file = file;
    }

    public String d() { return file.getName(); }

    /** One entry a file, as the repository keeps them. */
    @Override
    public boolean equals(Object other) { return other instanceof js && ((js) other).file.equals(file); }

    @Override
    public int hashCode() { return file.hashCode(); }

    public String e() { return file.getPath(); }

    public void a() throws IOException {
        if (!file.isDirectory()) {
            new java.util.zip.ZipFile(file).close();
        }
    }
}
