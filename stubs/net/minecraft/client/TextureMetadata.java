// Stand-in for the game's texture metadata section (ks in 003_dortevex's code; ks is 020's key binding, so
// TextureLoader names it TextureMetadata): blur (b()) and clamp (a()).
package net.minecraft.client;

public class TextureMetadata {
    private final boolean blur, clamp;

    public TextureMetadata(boolean blur, boolean clamp, java.util.List<Integer> levels) {
        this.blur = blur;
        this.clamp = clamp;
    }

    public boolean b() {
        return blur;
    }

    public boolean a() {
        return clamp;
    }
}
