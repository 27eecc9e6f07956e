package unnamed;

import java.util.Map;
import java.util.Properties;

import net.minecraft.client.O;
import net.minecraft.client.dG;
import net.minecraft.client.gb;
import net.minecraft.client.hj;
import net.minecraft.client.hv;
import net.minecraft.client.iU;
import net.minecraft.client.jk;
import net.minecraft.lA;
import net.minecraft.uO;
import org.lwjgl.opengl.GL11;

/**
 * An item overlay rule of a resource pack, as OverlayManager files, sorts and matches it: its kind (1 an item's model,
 * 2 a texture drawn over the items whose tag list holds its ids, 3 a texture by name), the item ids it is filed under
 * (slots), its filters on a stack (damage, with a mask or as a percent; count; the tag list's ids and levels; tags),
 * its texture, blend, speed and rotation. The keys its properties are read by are hidden, so it holds only its path.
 */
public class OverlayEntry extends DataEntry {
    public int type, mask;
    public int[] slots;
    public boolean percent;
    public FilterChain damages, names, ids, metas;
    public TagFilter[] nbtFilters;
    public Map entries;
    public lA texture;
    public int blend = BlendMode.DEFAULT;
    public float speed, rotation;
    private dG sprite;
    private hj model;
    private int width;

    /** A filter on a stack's tag. */
    public interface TagFilter {
        boolean matches(uO tag);
    }

    public OverlayEntry(Properties properties, String path) {
        this.name = this.title = this.key = this.sortName = path;
    }

    /** Whether it is a rule of a known kind, to be filed. */
    public boolean matchesName(String path) {
        return type >= 1 && type <= 3;
    }

    /** Registers its texture among the model loader's sprites. */
    public void load(iU map) {
        if (texture != null) {
            sprite = map.b(texture);
        }
    }

    /** Takes its sprite again from the rebuilt atlas, under the sprite's name. */
    public void update(O.Atlas atlas, jk context) {
        if (sprite != null) {
            sprite = atlas.a(sprite.i());
        }
    }

    /** The model it gives the item (none is baked from its sprite in the first commit). */
    public hj render(gb location) {
        return model;
    }

    /** The bound texture's width, 16 where it has none. */
    public float measure(hv textures) {
        if (width <= 0) {
            width = org.lwjgl.opengl.GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
        }
        return width > 0 ? width : 16;
    }
}
