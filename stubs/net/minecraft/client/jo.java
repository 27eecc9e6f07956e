// Stand-in for the game's resource pack repository (class jo, obfuscated name): its folder (f), the packs selected
// (e, set with a) and the folder's scan (c).
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class jo {
    private final File folder;
    private List<js> selected = new ArrayList<>();

    public jo(File folder) {
        this.folder = folder;
    }

    public void c() {
        folder.mkdirs();
    }

    public File f() { return folder; }

    public List e() { return selected; }

    public void a(List packs) { selected = new ArrayList<>(packs); }
}
