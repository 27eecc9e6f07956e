// Stand-in for the game's resource pack entry (class js, obfuscated name): a pack file, its name (d) and
// description (e); a() loads it (a zip file or a folder). In 017 it is also the screens' button,
// which is 019's button ee (its place and size as ee's too).
package net.minecraft.client;

import java.io.File;
import java.io.IOException;

public class js extends ee {
    private final File file;

    public js(File file) {
        super(0, 0, 0, null);
        this.file = file;
    }

    /** 017: a screen's button, its id (f), place (l_2, i) and text (o); enabled (h) and shown (n). */
    public int f, l_2, i;
    public String o;
    public boolean h = true, n = true;

    public js(int id, int x, int y, String text) {
        super(id, x, y, text);
        this.file = null;
        this.f = id;
        this.l_2 = x;
        this.i = y;
        this.o = text;
    }

    public String d() { return file.getName(); }



    /** One entry a file, as the repository keeps them. */
    @Override
    public boolean equals(Object other) { return other instanceof js && ((js) other).file.equals(file); }

    @Override
    public int hashCode() { return file.hashCode(); }

    public String e() { return file.getPath(); }

    /** The pack this entry stands for (one for the entry, as the game keeps it). */
    private i3 pack;

    public i3 pack() {
        if (pack == null) {
            pack = new i3(file);
        }
        return pack;
    }

    public void a() throws IOException {
        if (!file.isDirectory()) {
            new java.util.zip.ZipFile(file).close();
        }
    }
}
