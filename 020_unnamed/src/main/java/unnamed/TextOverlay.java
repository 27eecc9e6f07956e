package unnamed;

import net.minecraft.client.K;
import net.minecraft.n9;

/**
 * An entry of the HUD-mod suite's armour list, as OptionsScreen previews it: an item stack's icon (width x height), a
 * gap, and, when shown, the durability it has left. flowFlag is an obfuscator's flag that the screen reads.
 */
public class TextOverlay {
    public static int flowFlag;
    private final n9 stack;
    private final int width;
    private final int height;
    private final int gap;
    private final boolean showDurability;

    public TextOverlay(n9 stack, int width, int height, int gap, boolean showDurability) {
        this.stack = stack;
        this.width = width;
        this.height = height;
        this.gap = gap;
        this.showDurability = showDurability;
    }

    private String text() {
        return showDurability ? String.valueOf(stack.k() - stack.i()) : "";
    }

    public int getWidth() {
        return width + gap + K.M().G.b(text());
    }

    public void draw(int x, int y) {
        K.M().ar().a(K.M().G, stack, x, y);
        K.M().G.a(text(), x + width + gap, y + (height - 8) / 2, 0xFFFFFF);
    }
}
