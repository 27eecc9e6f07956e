// Stand-in for the game's key binding ks (obfuscated name) of the 1.8 client 020_unnamed runs in: whether it is held (h);
// a() lets go of every binding.
package net.minecraft.client;

public class ks {
    private static final java.util.List<ks> ALL = new java.util.ArrayList<>();
    public boolean h;

    public ks() {
        ALL.add(this);
    }

    public static void a() {
        for (ks binding : ALL) {
            binding.h = false;
        }
    }
}
