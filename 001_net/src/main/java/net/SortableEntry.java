// SortableEntry: the mod's own custom item texture rule, read from a rule's properties file: which items,
// damage, stack sizes, enchantments, NBT and hand it matches, the texture it gives, and how it sorts (weight,
// order, group, name).
package net;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import net.minecraft.r_;
import net.minecraft.t3;

/**
 * Builds one texture rule from the properties file at the given path. Paths in the file are
 * resolved against that file's folder. The plain fields are read by callers that match items
 * against rules and sort them. isValid decides whether a parsed rule is kept, and parseRanges
 * turns range text into a RangeSet of IntRanges.
 */
public class SortableEntry {
    public int priority;
    public String group;
    public String name;
    public int order;
    /** 1 item, 2 enchantment glint, 3 armor. */
    public int type = 1;
    public int[] itemIds;
    public t3 texture;
    public Map<String, t3> textures;
    public RangeSet damageRange;
    public int damageMask;
    public boolean damagePercent;
    public RangeSet stackSizeRange;
    public RangeSet enchantmentIdRange;
    public RangeSet enchantmentLevelRange;
    public NbtPath[] nbtMatchers;
    /** 0 any, 1 main hand, 2 off hand. */
    public int hand;
    public int blend = 1;
    public float speed;
    public float rotation;
    private static int count;

    public SortableEntry(Properties props, String path) {
        // "a/b/sword.properties" gives the name "sword" and the group "a/b". With no slash,
        // lastIndexOf is -1, so the name is the whole file name and the group is empty.
        this.name = path.substring(path.lastIndexOf('/') + 1).replace(".properties", "");
        this.group = path.substring(0, Math.max(0, path.lastIndexOf('/')));
        // count is static, so order numbers rules in the order they were created, across all
        // instances.
        this.order = count++;
        String kind = props.getProperty("type", "item");
        this.type = kind.equals("enchantment") ? 2 : kind.equals("armor") ? 3 : 1;
        // "items" takes precedence over "matchItems", and "texture" over "tile"; itemIds stays
        // null when neither key is present.
        String items = props.getProperty("items", props.getProperty("matchItems"));
        if (items != null) {
            String[] ids = r_.a(items, " ");
            this.itemIds = new int[ids.length];
            for (int i = 0; i < ids.length; ++i) {
                this.itemIds[i] = r_.b(ids[i], -1);
            }
        }
        String tex = props.getProperty("texture", props.getProperty("tile"));
        // ".png" is appended when missing. Through StringUtil.resolve, "/x/y.png" becomes
        // "x/y.png", while "y.png" becomes "<rule folder>/y.png".
        this.texture = tex == null ? null : new t3(StringUtil.resolve(path, tex.endsWith(".png") ? tex : tex + ".png"));
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("texture.")) {
                if (this.textures == null) {
                    this.textures = new HashMap<>();
                }
                // "texture." is 8 characters long, so "texture.layer0" is stored under "layer0".
                this.textures.put(key.substring(8), new t3(StringUtil.resolve(path, props.getProperty(key))));
            }
        }
        String damage = props.getProperty("damage");
        if (damage != null) {
            // "50-100%" marks the range as a percentage, and "50-100" is what gets parsed.
            this.damagePercent = damage.endsWith("%");
            this.damageRange = parseRanges(StringUtil.removeSuffix(damage, "%"));
        }
        this.damageMask = r_.b(props.getProperty("damageMask"), 0);
        this.stackSizeRange = parseRanges(props.getProperty("stackSize"));
        this.enchantmentIdRange = parseRanges(props.getProperty("enchantmentIDs"));
        this.enchantmentLevelRange = parseRanges(props.getProperty("enchantmentLevels"));
        String handName = props.getProperty("hand", "any");
        this.hand = handName.equals("main") ? 1 : handName.equals("off") ? 2 : 0;
        this.priority = r_.b(props.getProperty("weight"), 0);
        this.speed = r_.a(props.getProperty("speed"), 0.0F);
        this.rotation = r_.a(props.getProperty("rotation"), 0.0F);
    }

    /** "1-5 7 9-" as ranges; null when absent. */
    static RangeSet parseRanges(String text) {
        if (text == null) {
            return null;
        }
        RangeSet set = new RangeSet();
        for (String part : r_.a(text, " ")) {
            // The search for the dash starts at index 1, so a leading minus sign stays part of the
            // first number rather than being read as a separator.
            int dash = part.indexOf('-', 1);
            int min = r_.b(dash < 0 ? part : part.substring(0, dash), 0);
            // "7" gives 7-7, and "1-5" gives 1-5. "9-" has its dash as the last character, so it
            // is open-ended up to Integer.MAX_VALUE.
            int max = dash < 0 ? min : dash == part.length() - 1 ? Integer.MAX_VALUE : r_.b(part.substring(dash + 1), min);
            set.add(new IntRange(min, max));
        }
        return set;
    }

    /** A rule is used when it names a texture and, for items, the items it matches. */
    public boolean isValid(String path) {
        // A rule may name only texture.* entries and no main texture. It is rejected only when
        // both are absent.
        if (this.texture == null && this.textures == null) {
            r_.d("No texture: " + path);
            return false;
        }
        // Only item rules (type 1) need items; enchantment and armor rules pass without them.
        if (this.type == 1 && this.itemIds == null) {
            r_.d("No items: " + path);
            return false;
        }
        return true;
    }

    public static void updateIcons(net.minecraft.client.iu textures) {}

    public static void updateModels(net.minecraft.client.jT models) {}

    public void refreshModels() {}

    /** The baked model of the rule's texture; the stand-in game bakes none. */
    public net.minecraft.client.jS getModel(t3 location, boolean shaded) {
        return null;
    }

    public float getTextureScale(net.minecraft.client.iG textures) {
        return 1.0F;
    }

    public void updateModelTexture(Object textures, net.minecraft.client.f1 helper) {}
}
