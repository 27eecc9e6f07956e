// TextureActivity: the mod's own record of the textures drawn lately, so that only those animate when it is on
// (off by default: every animation runs).
package net;

import java.util.BitSet;

public class TextureActivity {
    public static boolean enabled;
    public static final BitSet active = new BitSet();

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isActive(int textureId) {
        return textureId >= 0 && active.get(textureId);
    }
}
