/*
 * Turns one properties file into a texture configuration and later into baked sprite models. The
 * constructor reads each setting through decodeString keys and small parsers, and isValid checks
 * that the resulting combination is usable. loadTextures then builds resource locations and
 * registers sprites, while loadSprites builds a default model plus per-variant models.
 * getSpriteFor picks a variant model by name or falls back to the default, and getWidth/getHeight
 * query the texture size lazily. Property keys, messages and path pieces come from a 65-entry
 * string table that is filled once statically and decoded on first use.
 */
package renronor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.g9;
import net.minecraft.ng;
import net.minecraft.x;
import net.IntRange;
import net.RangeSet;
import net.minecraft.client.eH;
import net.minecraft.client.eL;
import net.minecraft.client.eN;
import net.minecraft.client.eP;
import net.minecraft.client.ea;
import net.minecraft.client.ed;
import net.minecraft.client.eg;
import net.minecraft.client.fN;
import net.minecraft.client.fR;
import net.minecraft.client.fe;
import net.minecraft.client.g8;

import org.lwjgl.opengl.GL11;

/**
 * Settings are public fields that callers read directly; the constructor fills them, and
 * loadTextures and loadSprites fill the location and sprite fields later.
 */
public class CustomTextureConfig
{
    /**
     * Base file name of the source path without directory or extension; isValid rejects null or
     * empty.
     */
    public String name = null;
    /**
     * Directory part of the source path, used as the root when relative texture paths are
     * resolved.
     */
    public String basePath = null;
    /**
     * One of the TYPE_ constants; TYPE_UNKNOWN here makes isValid fail.
     */
    public int type = TYPE_DEFAULT;
    /**
     * Sorted, duplicate-free ids from parseIntList; null only when neither id property is present.
     */
    public int[] ids = null;
    /**
     * Resolved single texture path from resolveTexture; null for TYPE_RANDOM without an explicit
     * file.
     */
    public String texturePath = null;
    /**
     * Variant entries keyed by their full property key, values already resolved against basePath;
     * null when no such keys exist.
     */
    public Map<String, String> variants = null;
    /**
     * Parsed only when its property exists; in getTextureNames the minimum of its first range
     * selects texture names.
     */
    public RangeSet weights = null;
    public boolean hasTint = false;
    /**
     * Read only alongside weights; stays 0 otherwise.
     */
    public int index = 0;
    /**
     * Each layer field is null when its property is absent or any token in it fails to parse.
     */
    public RangeSet bottomLayer = null;
    public RangeSet middleLayer = null;
    public RangeSet topLayer = null;
    /**
     * Null when no rule-prefixed keys exist, otherwise one TextureRule per such key.
     */
    public TextureRule[] rules = null;
    public int blend = 1;
    public float xOffset = 0.0f;
    public float yOffset = 0.0f;
    public int offset = 0;
    /**
     * Left at 0 by the constructor when its property is missing or unparsable.
     */
    public int delay;
    public float scale = 1f;
    /**
     * Set by loadTextures; getWidth and getHeight need it to query real sizes.
     */
    public ng textureLocation;
    /**
     * Variant key to location, filled by loadTextures for every variant.
     */
    public Map locations;
    public ed sprite;
    /**
     * Variant key to the rm.a result, filled only for TYPE_DEFAULT.
     */
    public Map sprites;
    /**
     * Built by loadSprites and returned by getSpriteFor whenever no variant model matches.
     */
    public fR defaultSprite;
    /**
     * Keys are variant keys with the variant prefix removed; created only when at least one
     * matching variant exists.
     */
    public Map<String, fR> spriteMap;
    /**
     * Cached pixel sizes; 0 means not yet queried, see getWidth.
     */
    private int width;
    private int height;

    /**
     * Returned by parseType for unrecognised values so that isValid can report the file instead of
     * loading it.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_FIXED = 2;
    public static final int TYPE_RANDOM = 3;

    /**
     * For a path such as "a/b/stone.cfg", name becomes "stone" and basePath "a/b"; basePath must
     * be known before variants and texturePath are resolved against it.
     */
    public CustomTextureConfig(Properties props, String path)
    {
        // Reset explicitly so that a config which never reaches loadTextures or loadSprites keeps
        // null locations and sprites.
        delay = 0;
        textureLocation = null;
        locations = null;
        sprite = null;
        sprites = null;
        defaultSprite = null;
        spriteMap = null;
        width = 0;
        height = 0;
        this.name = getFileBaseName(path);
        this.basePath = getParentPath(path);
        type = parseType(props.getProperty(decodeString(-19971, -12739)));
        // The second property is read only as a fallback when the first one is absent.
        ids = parseIntList(props.getProperty(decodeString(-19979, -21483)), props.getProperty(decodeString(-20054, -2327)));
        // Variants are parsed before texturePath because resolveTexture can take its default from
        // a variant entry.
        variants = filterPropertiesByPrefix(props, basePath);
        String variantFile = props.getProperty(decodeString(-19999, -21330));
        String imageFile = props.getProperty(decodeString(-19993, -24163));
        String singleFile = props.getProperty(decodeString(-20027, -32067));
        // Three file properties are tried in order, and the first one that is present wins.
        texturePath = resolveTexture(variantFile, imageFile, singleFile, path, basePath, type, variants);
        String weightStr = props.getProperty(decodeString(-20021, 28186));
        // Without this property, weights stays null, hasTint false and index 0.
        if (weightStr != null)
        {
            hasTint = weightStr.contains("");
            weightStr = weightStr.replace("", "");
            // The remaining string is parsed like the layer properties, into a set of integer
            // ranges.
            weights = parseTiles(weightStr);
            index = parseIntOrDefault(props.getProperty(decodeString(-20015, 27111)), 0);
        }
        // A single bad token makes the whole layer null rather than partly filled.
        bottomLayer = parseTiles(props.getProperty(decodeString(-20012, 15351)));
        middleLayer = parseTiles(props.getProperty(decodeString(-20020, 21778)));
        topLayer = parseTiles(props.getProperty(decodeString(-19998, 9575)));
        rules = parseRules(props);
        // Blend parsing is delegated to TextureBinder, and its result replaces the field default
        // of 1.
        blend = TextureBinder.parseBlend(props.getProperty(decodeString(-19996, -17640)));
        xOffset = parseFloatOrDefault(props.getProperty(decodeString(-19978, 3890)), 0.0f);
        yOffset = parseFloatOrDefault(props.getProperty(decodeString(-20008, -27888)), 0.0f);
        offset = parseIntOrDefault(props.getProperty(decodeString(-20018, 18453)), 0);
        delay = parseIntOrDefault(props.getProperty(decodeString(-19981, 15279)), 0);
        // Scale defaults to 1.0 and the other numeric settings to 0, both when missing and when
        // unparsable.
        scale = parseFloatOrDefault(props.getProperty(decodeString(-20001, 5044)), 1.0f);
    }

    /**
     * Drops everything up to the last '/' and then everything from the last '.', so "x/y/tile.a.b"
     * gives "tile.a" and a name with no dot is kept whole.
     */
    private static String getFileBaseName(String path)
    {
        String name = path;
        int pos = path.lastIndexOf('/');
        if (pos >= 0)
        {
            name = path.substring(pos + 1);
        }
        pos = name.lastIndexOf('.');
        if (pos >= 0)
        {
            name = name.substring(0, pos);
        }
        return name;
    }

    /**
     * Returns the empty string when there is no '/', so a bare file name resolves relative to the
     * root.
     */
    private static String getParentPath(String path)
    {
        int pos = path.lastIndexOf('/');
        return pos < 0 ? "" : path.substring(0, pos);
    }

    /**
     * A missing property means TYPE_DEFAULT; only a value that matches none of the three decoded
     * names is warned about and mapped to TYPE_UNKNOWN.
     */
    private int parseType(String str)
    {
        if (str == null)
        {
            return TYPE_DEFAULT;
        }
        if (str.equals(decodeString(-19976, 6228)))
        {
            return TYPE_DEFAULT;
        }
        if (str.equals(decodeString(-20028, 8458)))
        {
            return TYPE_FIXED;
        }
        if (str.equals(decodeString(-19975, -25873)))
        {
            return TYPE_RANDOM;
        }
        DisplayModes.warn(decodeString(-19991, 30874) + str);
        return TYPE_UNKNOWN;
    }

    /**
     * Accepts a space-separated list of numbers, two-number ranges or names, and merges them all
     * into one sorted array.
     */
    private int[] parseIntList(String str1, String str2)
    {
        if (str1 == null)
        {
            str1 = str2;
        }
        if (str1 == null)
        {
            return null;
        }
        str1 = str1.trim();
        // A TreeSet keeps the ids ascending and removes duplicates, so "5 3 3" yields {3, 5}.
        TreeSet ts = new TreeSet();
        String[] tokens = DisplayModes.tokenize(str1, " ");

        for (int i = 0; i < tokens.length; ++i)
        {
            String str = tokens[i];
            // The sentinel -1 means negative numbers are treated like non-numbers and go on to the
            // range or name handling.
            int id = DisplayModes.parseInt(str, -1);

            if (id >= 0)
            {
                ts.add(new Integer(id));
            }
            else
            {
                if (str.contains(""))
                {
                    String[] parts = DisplayModes.tokenize(str, "");

                    // A range is taken only when the token splits into exactly two non-negative
                    // numbers; otherwise the token falls through to the name lookup.
                    if (parts.length == 2)
                    {
                        int id1 = DisplayModes.parseInt(parts[0], -1);
                        int id2 = DisplayModes.parseInt(parts[1], -1);

                        if (id1 >= 0 && id2 >= 0)
                        {
                            // Ends may come in either order; parts 7 and 4 add 4, 5, 6 and 7
                            // inclusive.
                            int min = Math.min(id1, id2);
                            int max = Math.max(id1, id2);

                            for (int block = min; block <= max; ++block)
                            {
                                ts.add(new Integer(block));
                            }
                            // Skips the name lookup below once the range has been added.
                            continue;
                        }
                    }
                }

                // A token that is neither a number nor a range is looked up by name with hE.a, and
                // its id comes from hE.a on that result.
                net.minecraft.hE block1 = net.minecraft.hE.a(str);

                if (block1 == null)
                {
                    // Unknown names are warned about and skipped, so the remaining tokens still
                    // contribute ids.
                    DisplayModes.warn(decodeString(-20003, -26789) + str);
                    continue;
                }

                id = net.minecraft.hE.a(block1);

                if (id < 0)
                {
                    DisplayModes.warn(decodeString(-20003, -26789) + str);
                    continue;
                }

                ts.add(new Integer(id));
            }
        }

        // Unboxes the sorted set into a plain int array in ascending order.
        Integer[] integers = (Integer[]) ts.toArray(new Integer[ts.size()]);
        int[] result = new int[integers.length];

        for (int j = 0; j < result.length; ++j)
        {
            result[j] = integers[j].intValue();
        }

        return result;
    }

    /**
     * Chooses between an explicit file, nothing at all for random configs, a default variant, or a
     * name derived from the properties path itself.
     */
    private static String resolveTexture(String variantFile, String imageFile, String singleFile, String path, String basePath, int type, Map<String, String> variantMap)
    {
        if (variantFile == null)
        {
            variantFile = imageFile;
        }

        if (variantFile == null)
        {
            variantFile = singleFile;
        }

        // An explicit file has its decoded suffix removed and is then resolved against basePath.
        if (variantFile != null)
        {
            String suffix = decodeString(-20019, -11056);

            if (variantFile.endsWith(suffix))
            {
                variantFile = variantFile.substring(0, variantFile.length() - suffix.length());
            }

            return resolvePath(variantFile, basePath);
        }
        else if (type == TYPE_RANDOM)
        {
            return null;
        }
        else
        {
            if (variantMap != null)
            {
                // The variant value is returned as is, because filterPropertiesByPrefix has
                // already resolved it.
                String defaultTexture = variantMap.get(decodeString(-19973, -138));

                if (defaultTexture != null)
                {
                    return defaultTexture;
                }
            }

            // 47 and 46 are the character codes of '/' and '.', so "dir/name.ext" reduces to
            // "name" before it is resolved against basePath.
            int pos = path.lastIndexOf(47);

            if (pos >= 0)
            {
                path = path.substring(pos + 1);
            }

            pos = path.lastIndexOf(46);

            if (pos >= 0)
            {
                path = path.substring(0, pos);
            }

            return resolvePath(path, basePath);
        }
    }

    /**
     * The prefix parameter is really the base path used for resolving; the key filter uses a fixed
     * decoded prefix, and returned keys keep that prefix.
     */
    private static Map filterPropertiesByPrefix(Properties props, String prefix)
    {
        String prefix_vari = decodeString(-19989, -6016);
        Map map1 = filterPropertiesByPrefix2(props, prefix_vari);

        // Returns null instead of an empty map, which lets isValid test variants == null.
        if (map1.size() <= 0)
        {
            return null;
        }
        else
        {
            Set set = map1.keySet();
            // A LinkedHashMap keeps the order in which keys came out of the properties' key set.
            LinkedHashMap map2 = new LinkedHashMap();

            for (Iterator it = set.iterator(); it.hasNext();)
            {
                String key = (String)it.next();
                String value = (String)map1.get(key);
                value = resolvePath(value, prefix);

                map2.put(key, value);
            }

            return map2;
        }
    }

    /**
     * Normalises a texture reference through TextUtils.fixResourcePath, makes it relative to
     * basePath where needed, then strips a file suffix and a leading directory prefix.
     */
    private static String resolvePath(String path, String basePath)
    {
        path = TextUtils.fixResourcePath(path, basePath);

        // Paths already under basePath, or starting with either of two decoded prefixes, are left
        // as they are; every other path gets basePath joined in front.
        if (!path.startsWith(basePath) && !path.startsWith(decodeString(-20023, 9251)) && !path.startsWith(decodeString(-19985, 14787)))
        {
            path = basePath + "" + path;
        }

        // When the path ends with the decoded suffix, its last four characters are removed.
        if (path.endsWith(decodeString(-20019, -11056)))
        {
            path = path.substring(0, path.length() - 4);
        }

        String prefix_textures = decodeString(-20004, 21374);

        // The decoded prefix is removed only from the front of the path, so a path that merely
        // contains it elsewhere keeps it.
        if (path.startsWith(prefix_textures))
        {
            path = path.substring(prefix_textures.length());
        }

        if (path.startsWith(""))
        {
            path = path.substring(1);
        }

        return path;
    }

    /**
     * Null returns the default silently; a present but unparsable value is trimmed, warned about
     * and also falls back, so " 7 " gives 7 and "x" gives val.
     */
    private int parseIntOrDefault(String str, int val)
    {
        if (str == null)
        {
            return val;
        }
        else
        {
            str = str.trim();
            // Integer.MIN_VALUE is the failure sentinel, so text that really parses to that value
            // is treated as unparsable.
            int num = DisplayModes.parseInt(str, Integer.MIN_VALUE);

            if (num == Integer.MIN_VALUE)
            {
                DisplayModes.warn(decodeString(-19970, 29975) + str);
                return val;
            }
            else
            {
                return num;
            }
        }
    }

    private float parseFloatOrDefault(String str, float val)
    {
        if (str == null)
        {
            return val;
        }
        else
        {
            str = str.trim();
            // Float.MIN_VALUE, the smallest positive float, is the failure sentinel, so an input
            // equal to it falls back to the default.
            float num = DisplayModes.parseFloat(str, Float.MIN_VALUE);

            if (num == Float.MIN_VALUE)
            {
                DisplayModes.warn(decodeString(-20029, 21423) + str);
                return val;
            }
            else
            {
                return num;
            }
        }
    }

    /**
     * Parses space-separated range tokens into one RangeSet; "1 3 5" gives three single-value
     * ranges, and one bad token discards the whole set with a warning that quotes the full string.
     */
    private RangeSet parseTiles(String str)
    {
        if (str == null)
        {
            return null;
        }
        else
        {
            String[] tokens = DisplayModes.tokenize(str, " ");
            RangeSet rl = new RangeSet();

            for (int i = 0; i < tokens.length; ++i)
            {
                String token = tokens[i];
                IntRange range = parseRange(token);

                if (range == null)
                {
                    DisplayModes.warn(decodeString(-20025, -23748) + str);
                    return null;
                }

                rl.addRange(range);
            }

            return rl;
        }
    }

    /**
     * Turns one token into an inclusive IntRange, or warns and returns null.
     */
    private IntRange parseRange(String s)
    {
        if (s == null)
        {
            return null;
        }
        else
        {
            s = s.trim();

            if (s.length() - s.replace("", "").length() > 1)
            {
                DisplayModes.warn(decodeString(-20022, -27418) + s);
                return null;
            }
            else
            {
                // The token is split on a decoded separator into one or two numeric parts.
                String[] tokens = DisplayModes.tokenize(s, decodeString(-20024, -15276));
                int[] vals = new int[tokens.length];

                for (int i = 0; i < tokens.length; ++i)
                {
                    // The -1 sentinel rejects negative or non-numeric parts.
                    int val = DisplayModes.parseInt(tokens[i], -1);

                    if (val < 0)
                    {
                        DisplayModes.warn(decodeString(-20022, -27418) + s);
                        return null;
                    }

                    vals[i] = val;
                }

                // A single number gives 0 to v, v to 255, or just v, depending on how the token
                // begins or ends.
                if (vals.length == 1)
                {
                    int val1 = vals[0];

                    if (s.startsWith(""))
                    {
                        return new IntRange(0, val1);
                    }
                    else
                    {
                        return s.endsWith("") ? new IntRange(val1, 255) : new IntRange(val1, val1);
                    }
                }
                else if (vals.length == 2)
                {
                    // Two numbers may come in either order; parts 9 and 3 give the range 3 to 9.
                    int min = Math.min(vals[0], vals[1]);
                    int max = Math.max(vals[0], vals[1]);
                    return new IntRange(min, max);
                }
                else
                {
                    DisplayModes.warn(decodeString(-20022, -27418) + s);
                    return null;
                }
            }
        }
    }

    /**
     * Each property whose key starts with the decoded rule prefix becomes a TextureRule, named by
     * the rest of the key.
     */
    private TextureRule[] parseRules(Properties props)
    {
        String prefix_custom = decodeString(-20017, 22147);
        Map map1 = filterPropertiesByPrefix2(props, prefix_custom);

        if (map1.size() <= 0)
        {
            return null;
        }
        else
        {
            ArrayList list = new ArrayList();
            Set set = map1.keySet();

            for (Iterator it = set.iterator(); it.hasNext();)
            {
                String key = (String)it.next();
                String value = (String)map1.get(key);
                // For a key made of the prefix followed by "x", the rule name is "x".
                String name = key.substring(prefix_custom.length());
                TextureRule rule = new TextureRule(name, value);
                list.add(rule);
            }

            TextureRule[] result = (TextureRule[]) list.toArray(new TextureRule[list.size()]);
            return result;
        }
    }

    /**
     * Copies matching key/value pairs in the iteration order of the properties' key set; an empty
     * map means no key matched.
     */
    private static Map filterPropertiesByPrefix2(Properties props, String prefix)
    {
        LinkedHashMap map = new LinkedHashMap();
        Set set = props.keySet();

        for (Iterator it = set.iterator(); it.hasNext();)
        {
            String key = (String)it.next();
            String value = props.getProperty(key);

            if (key.startsWith(prefix))
            {
                map.put(key, value);
            }
        }

        return map;
    }

    /**
     * Checks run in a fixed order and the first failure warns with the given path and returns
     * false, so at most one problem is reported per call.
     */
    public boolean isValid(String path)
    {
        if (name != null && name.length() > 0)
        {
            if (basePath == null)
            {
                DisplayModes.warn(decodeString(-20030, -8920) + path);
                return false;
            }
            else if (type == TYPE_UNKNOWN)
            {
                DisplayModes.warn(decodeString(-19986, 31022) + path);
                return false;
            }
            else if ((type == TYPE_DEFAULT || type == TYPE_RANDOM) && ids == null)
            {
                DisplayModes.warn(decodeString(-19980, -302) + path);
                return false;
            }
            else if (texturePath == null && variants == null)
            {
                DisplayModes.warn(decodeString(-20000, 22583) + path);
                return false;
            }
            else if (type == TYPE_FIXED && middleLayer == null)
            {
                DisplayModes.warn(decodeString(-19983, -16203) + path);
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            DisplayModes.warn(decodeString(-20031, 31704) + path);
            return false;
        }
    }

    /**
     * Builds locations from the resolved paths; sprites are requested through rm.a only for
     * TYPE_DEFAULT, and other types get locations alone.
     */
    public void loadTextures(ea rm)
    {
        if (texturePath != null)
        {
            textureLocation = toResourceLocation(texturePath);

            if (type == TYPE_DEFAULT)
            {
                ng path = toSpritePath(textureLocation);
                sprite = rm.a(path);
            }
        }

        if (variants != null)
        {
            // Both maps are created together, so sprites exists but stays empty for non-default
            // types.
            locations = new HashMap();
            sprites = new HashMap();
            Iterator it = variants.keySet().iterator();

            while (it.hasNext())
            {
                String key = (String)it.next();
                String value = (String)variants.get(key);
                ng location = toResourceLocation(value);
                locations.put(key, location);

                if (type == TYPE_DEFAULT)
                {
                    ng spritePath = toSpritePath(location);
                    ed icon = rm.a(spritePath);
                    sprites.put(key, icon);
                }
            }
        }
    }

    /**
     * Splits the string into domain and path with ng, may add the decoded texture directory
     * prefix, and appends the decoded suffix.
     */
    private ng toResourceLocation(String s)
    {
        if (s == null)
        {
            return null;
        }
        else
        {
            ng location = new ng(s);
            String domain = location.b();
            String path = location.a();

            if (!path.contains(""))
            {
                path = decodeString(-20004, 21374) + path;
            }

            String pathpng = path + decodeString(-20019, -11056);
            ng rl = new ng(domain, pathpng);

            // A missing resource is only warned about; the location is still returned and stored.
            if (!DisplayModes.hasResource(rl))
            {
                DisplayModes.warn(decodeString(-20006, -7791) + pathpng);
            }

            return rl;
        }
    }

    /**
     * Reverses toResourceLocation: it removes the decoded directory prefix and the suffix but
     * keeps the domain, giving the name form passed to rm.a.
     */
    private ng toSpritePath(ng loc)
    {
        String path = loc.a();
        String prefix = decodeString(-20023, 9251);
        path = StringHelper.removePrefix(path, prefix);
        String suffix = decodeString(-20019, -11056);
        path = StringHelper.removeSuffix(path, suffix);
        String domain = loc.b();
        ng rl = new ng(domain, path);
        return rl;
    }

    /**
     * For default configs this relies on isValid having passed, because getTextureNames reads
     * ids.length; the default model is built before any variant models.
     */
    public void loadSprites(ea rm, eN modelLoader)
    {
        String[] textureNames = this.getTextureNames();
        boolean smooth = isEnabled();
        this.defaultSprite = createSprite(rm, modelLoader, textureNames, smooth);

        if (type == TYPE_DEFAULT && variants != null)
        {
            Iterator it = variants.keySet().iterator();

            while (it.hasNext())
            {
                String key = (String)it.next();
                String value = (String)variants.get(key);
                String prefix_vari = decodeString(-19989, -6016);
                // The same variant prefix used in filterPropertiesByPrefix is stripped, so
                // spriteMap keys match what getSpriteFor looks up through md.a().
                key = StringHelper.removePrefix(key, prefix_vari);

                // Only variants whose stripped key starts with one of two decoded prefixes get
                // their own single-texture model.
                if (key.startsWith(decodeString(-19982, -28210)) || key.startsWith(decodeString(-20016, 21892)))
                {
                    textureNames = new String[] {value};
                    fR sprite = createSprite(rm, modelLoader, textureNames, smooth);

                    // Created lazily, so spriteMap stays null when no variant qualifies.
                    if (spriteMap == null)
                    {
                        spriteMap = new HashMap();
                    }

                    spriteMap.put(key, sprite);
                }
            }
        }
    }

    /**
     * Always true, so loadSprites passes smooth = true to createSprite.
     */
    private boolean isEnabled()
    {
        return true;
    }

    /**
     * Texture names become a model description via buildLocation, then modelLoader.a resolves it,
     * and buildModel bakes the faces.
     */
    private static fR createSprite(ea rm, eN modelLoader, String[] textureNames, boolean smooth)
    {
        net.minecraft.client.eP modelLoc = buildLocation(textureNames);
        eP model = modelLoader.a(rm, modelLoc);
        fR sprite = buildModel(rm, model, smooth);
        return sprite;
    }

    /**
     * Most configs get the single texturePath; a default config with exactly one id gets a
     * two-name list when its block matches one of the special cases below.
     */
    private String[] getTextureNames()
    {
        if (type == TYPE_DEFAULT && ids.length == 1)
        {
            int id = ids[0];
            net.minecraft.hE block = net.minecraft.hE.a(id);

            // The special case needs the block to be g9.bo by identity and weights to hold at
            // least one range.
            if (block == g9.bo && weights != null && weights.getRangeCount() > 0)
            {
                IntRange range = weights.getRange(0);
                int minMeta = range.getMin();
                // bit 0x4000 of the first range's minimum selects the alternate texture pair
                boolean tree = (minMeta & 16384) != 0;
                // lookupOr returns the fallback literal itself when the variant is absent, so the
                // name list always has two entries here.
                String val1 = lookupOr(variants, decodeString(-20014, -6677), decodeString(-20005, -28887));
                String val2 = null;

                if (tree)
                {
                    val2 = lookupOr(variants, decodeString(-20011, 25621), decodeString(-20026, 21661));
                }
                else
                {
                    val2 = lookupOr(variants, decodeString(-19997, -911), decodeString(-19992, 10710));
                }

                String[] textureNames = new String[] {val1, val2};
                return textureNames;
            }

            if (block instanceof net.minecraft.ii)
            {
                net.minecraft.ii bst = (net.minecraft.ii)block;

                if (bst.a_3() == net.minecraft.ii.b.elementlayerone)
                {
                    String woodStr = decodeString(-19969, -30517);
                    String typeStr = decodeString(-20009, 30405);

                    // q values 0 to 3 each pick a decoded name; any other value keeps the initial
                    // one, which is the same as for 0.
                    if (bst.q == 0)
                    {
                        typeStr = decodeString(-20009, 30405);
                    }

                    if (bst.q == 1)
                    {
                        typeStr = decodeString(-19995, -10447);
                    }

                    if (bst.q == 2)
                    {
                        typeStr = decodeString(-19977, 13782);
                    }

                    if (bst.q == 3)
                    {
                        typeStr = decodeString(-19990, -26438);
                    }

                    String woodType = woodStr + "" + typeStr;
                    String prefix = decodeString(-19989, -6016);
                    // Side and top names share the same combined string; the top name only adds a
                    // decoded suffix to it.
                    String sideName = lookupOr(variants, prefix + woodType, decodeString(-19972, 8144) + woodType);
                    String prefix2 = decodeString(-19989, -6016);
                    String suffixTop = decodeString(-20010, 12462);
                    String topName = lookupOr(variants, prefix2 + woodType + suffixTop, decodeString(-19972, 8144) + woodType + suffixTop);
                    String[] textureNames = new String[] {sideName, topName};
                    return textureNames;
                }
            }
        }

        String[] defaultNames = new String[] {texturePath};
        return defaultNames;
    }

    /**
     * The third argument is returned as a value, not looked up; a null map or a missing primary
     * key both give it.
     */
    private String lookupOr(Map<String, String> variants2, String keyPrimary, String keyDefault)
    {
        if (variants2 == null)
        {
            return keyDefault;
        }

        String value = (String)variants2.get(keyPrimary);
        return value == null ? keyDefault : value;
    }

    /**
     * Builds a model description as text from decoded fragments: an opening, one entry per name
     * tagged with its index, separators between entries, and a closing. Two names give entry 0, a
     * separator, entry 1.
     */
    private static net.minecraft.client.eP buildLocation(String[] textureNames)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(decodeString(-19988, 22572));

        // The loop variable named domain is only the entry index written into each fragment.
        for (int domain = 0; domain < textureNames.length; ++domain)
        {
            String path = textureNames[domain];

            if (domain > 0)
            {
                sb.append(decodeString(-19994, 16720));
            }

            sb.append(decodeString(-20007, 2742) + domain + decodeString(-20013, 16018) + path + "");
        }

        sb.append(decodeString(-19987, -13893));
        String json = sb.toString();
        net.minecraft.client.eP model = net.minecraft.client.eP.a(json);
        return model;
    }

    /**
     * Bakes each element face with a fixed rotation and no UV lock; the sprite for one decoded
     * texture key is handed to the builder before any faces are added.
     */
    private static fR buildModel(ea rm, eP model, boolean smooth)
    {
        net.minecraft.client.e rotation = net.minecraft.client.e.elementlayerone;
        boolean uvLocked = false;
        ed textureAtlas = rm.d(model.c(decodeString(-20002, 20656)));
        fN.a builder = (new fN.a(model)).a(textureAtlas);
        Iterator it = model.a().iterator();

        while (it.hasNext())
        {
            eL element = (eL)it.next();
            // Faces are visited per element through the element's side-keyed face map.
            Set facesWithCullface = element.c.keySet();
            Iterator it2 = facesWithCullface.iterator();

            while (it2.hasNext())
            {
                x side = (x)it2.next();
                net.minecraft.client.eF face = (net.minecraft.client.eF)element.c.get(side);

                // With smooth false, each face is rebuilt with its second field set to -1 and the
                // other fields copied.
                if (!smooth)
                {
                    face = new net.minecraft.client.eF(face.b, -1, face.d, face.e);
                }

                // Each face looks up its own sprite through its texture reference face.d.
                ed sprite = rm.d(model.c(face.d));
                net.minecraft.client.eJ bq = createFace(element, face, sprite, side, rotation, uvLocked);

                // Faces whose face.b is null are added without a side; all others are filed under
                // the side that rotation.b maps face.b to.
                if (face.b == null)
                {
                    builder.a(bq);
                }
                else
                {
                    builder.a(rotation.b(face.b), bq);
                }
            }
        }

        return builder.a();
    }

    /**
     * Geometry comes entirely from element fields a_2, b_2, d and e plus the given face, sprite
     * and side.
     */
    private static net.minecraft.client.eJ createFace(eL bme, net.minecraft.client.eF bmf, ed sprite, x facing, net.minecraft.client.e rotation, boolean uvLocked)
    {
        eH baker = new eH();
        net.minecraft.client.eJ bq = baker.a(bme.a_2, bme.b_2, bmf, sprite, facing, rotation, bme.d, uvLocked, bme.e);
        return bq;
    }

    @Override
    public String toString()
    {
        // Combines path, name, type, ids and texturePath into one string for warnings and logs.
        return basePath + "" + name + decodeString(-20032, -26436) + type + decodeString(-19984, 3350) + DisplayModes.arrayToString(ids) + decodeString(-19974, -8668) + texturePath;
    }

    /**
     * Computes the width once and caches it. If called before loadTextures has set
     * textureLocation, 16 is cached and later calls never query again.
     */
    public float getWidth(eg tm)
    {
        if (width <= 0)
        {
            if (textureLocation != null)
            {
                int textureId = tm.b(textureLocation).c();
                // The value fe.H() returns before the query is handed back to fe.i afterwards, so
                // the fe.i(textureId) call does not outlast the size query.
                int entry = fe.H();
                fe.i(textureId);
                width = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
                fe.i(entry);
            }

            // A missing location or a non-positive level-0 width both fall back to 16.
            if (width <= 0)
            {
                width = 16;
            }
        }

        return width;
    }

    /**
     * Same lazy query as getWidth but for height, with its own cache and the same fallback of 16.
     */
    public float getHeight(eg tm)
    {
        if (height <= 0)
        {
            if (textureLocation != null)
            {
                int textureId = tm.b(textureLocation).c();
                int entry = fe.H();
                fe.i(textureId);
                height = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
                fe.i(entry);
            }

            if (height <= 0)
            {
                height = 16;
            }
        }

        return height;
    }

    /**
     * Returns the variant model when md is non-null, variants exist and spriteMap has an entry for
     * md.a(); otherwise returns defaultSprite, which is null before loadSprites.
     */
    public fR getSpriteFor(g8 md)
    {
        if (md != null && variants != null)
        {
            String name = md.a();
            fR sp = null;

            if (spriteMap != null)
            {
                sp = (fR)spriteMap.get(name);

                if (sp != null)
                {
                    return sp;
                }
            }
        }

        return defaultSprite;
    }

    /**
     * Indexed by decodeString; an entry is decoded only once and cached in decodedStrings.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Builds the encrypted string table; entries are decrypted on demand by decodeString
    static
    {
        // 65 slots, the same size as decodedStrings, so every index from decodeString must be
        // below 65.
        String[] encodedStrings1 = new String[65];
        int count = 0;
        String input = "";
        int inputLength = "".length();
        // Each part's length comes from the character just before it, starting with 5 for the
        // first part.
        char partLength = 5;
        int pos = -1;

        segments:
        while (true)
        {
            // Parts of the first input use key 35; the second input switches to 125.
            int xorKey = 35;
            ++pos;
            String part = input.substring(Math.min(pos, inputLength), Math.min(pos + partLength, inputLength));
            int mode = -1;

            while (true)
            {
                char[] chars = part.toCharArray();
                int j = 0;

                if (chars.length > 0) do
                {
                    int keyIndex = j % 7;
                    // m1 cycles through seven constants by position, so character 8 (index 1) is
                    // XORed with 35 ^ 42 = 9.
                    int m1 = keyIndex >= 6 ? 86 : (keyIndex >= 5 ? 27 : (keyIndex >= 4 ? 34 : (keyIndex >= 3 ? 127 : (keyIndex >= 2 ? 3 : (keyIndex >= 1 ? 42 : 68)))));
                    chars[j] = (char)(chars[j] ^ (xorKey ^ m1));
                    ++j;
                }
                while (j < chars.length);

                String result = new String(chars).intern();

                // Mode -1 handles the first input and mode 0 the second; both store the part and
                // advance past it.
                switch (mode)
                {
                    case 0:
                        encodedStrings1[count++] = result;

                        if ((pos += partLength) < inputLength)
                        {
                            // When more input remains, its next character gives the length of the
                            // following part.
                            partLength = input.charAt(pos);
                            break;
                        }

                        // Leaving the outer loop ends the table build after the last part of the
                        // second input.
                        break segments;

                    default:
                        encodedStrings1[count++] = result;

                        if ((pos += partLength) < inputLength)
                        {
                            partLength = input.charAt(pos);
                            continue segments;
                        }

                        // The first input is exhausted, so the loop switches to the second input
                        // with an initial part length of 28.
                        input = "";
                        inputLength = "".length();
                        partLength = 28;
                        pos = -1;
                        break;
                }

                xorKey = 125;
                ++pos;
                part = input.substring(Math.min(pos, inputLength), Math.min(pos + partLength, inputLength));
                mode = 0;
            }
        }

        // The built table is published only after every part has been stored.
        encodedStrings = encodedStrings1;
        decodedStrings = new String[65];
    }

    // Decrypts and caches one entry of the string table
    private static String decodeString(int i, int j)
    {
        // The low 16 bits of i XOR 0xffffb1ea give the slot: -19971 gives 23, and -20054 gives 64,
        // the highest slot in use.
        int index = (i ^ 0xffffb1ea) & 0xffff;

        // A cached result is returned directly, so the XOR work runs once per slot.
        if (decodedStrings[index] == null)
        {
            // Missing or empty entries return "" without being cached, so they are checked again
            // on every call.
            if (encodedStrings[index] == null || encodedStrings[index].isEmpty()) return "";
            char[] chars = encodedStrings[index].toCharArray();
            int k1;

            // The low byte of the first stored character picks a per-string base k1 from a
            // 256-entry substitution table; the default case covers 255.
            switch (chars[0] & 255)
            {
                case 0:
                    k1 = 38;
                    break;
                case 1:
                    k1 = 87;
                    break;
                case 2:
                    k1 = 210;
                    break;
                case 3:
                    k1 = 7;
                    break;
                case 4:
                    k1 = 108;
                    break;
                case 5:
                    k1 = 232;
                    break;
                case 6:
                    k1 = 138;
                    break;
                case 7:
                    k1 = 106;
                    break;
                case 8:
                    k1 = 200;
                    break;
                case 9:
                    k1 = 149;
                    break;
                case 10:
                    k1 = 214;
                    break;
                case 11:
                    k1 = 28;
                    break;
                case 12:
                    k1 = 134;
                    break;
                case 13:
                    k1 = 56;
                    break;
                case 14:
                    k1 = 204;
                    break;
                case 15:
                    k1 = 206;
                    break;
                case 16:
                    k1 = 151;
                    break;
                case 17:
                    k1 = 105;
                    break;
                case 18:
                    k1 = 253;
                    break;
                case 19:
                    k1 = 245;
                    break;
                case 20:
                    k1 = 4;
                    break;
                case 21:
                    k1 = 130;
                    break;
                case 22:
                    k1 = 65;
                    break;
                case 23:
                    k1 = 178;
                    break;
                case 24:
                    k1 = 49;
                    break;
                case 25:
                    k1 = 57;
                    break;
                case 26:
                    k1 = 186;
                    break;
                case 27:
                    k1 = 14;
                    break;
                case 28:
                    k1 = 135;
                    break;
                case 29:
                    k1 = 101;
                    break;
                case 30:
                    k1 = 22;
                    break;
                case 31:
                    k1 = 230;
                    break;
                case 32:
                    k1 = 133;
                    break;
                case 33:
                    k1 = 193;
                    break;
                case 34:
                    k1 = 67;
                    break;
                case 35:
                    k1 = 140;
                    break;
                case 36:
                    k1 = 117;
                    break;
                case 37:
                    k1 = 0;
                    break;
                case 38:
                    k1 = 218;
                    break;
                case 39:
                    k1 = 228;
                    break;
                case 40:
                    k1 = 183;
                    break;
                case 41:
                    k1 = 181;
                    break;
                case 42:
                    k1 = 196;
                    break;
                case 43:
                    k1 = 80;
                    break;
                case 44:
                    k1 = 174;
                    break;
                case 45:
                    k1 = 198;
                    break;
                case 46:
                    k1 = 11;
                    break;
                case 47:
                    k1 = 148;
                    break;
                case 48:
                    k1 = 185;
                    break;
                case 49:
                    k1 = 159;
                    break;
                case 50:
                    k1 = 111;
                    break;
                case 51:
                    k1 = 118;
                    break;
                case 52:
                    k1 = 144;
                    break;
                case 53:
                    k1 = 60;
                    break;
                case 54:
                    k1 = 73;
                    break;
                case 55:
                    k1 = 92;
                    break;
                case 56:
                    k1 = 89;
                    break;
                case 57:
                    k1 = 123;
                    break;
                case 58:
                    k1 = 201;
                    break;
                case 59:
                    k1 = 110;
                    break;
                case 60:
                    k1 = 163;
                    break;
                case 61:
                    k1 = 155;
                    break;
                case 62:
                    k1 = 202;
                    break;
                case 63:
                    k1 = 27;
                    break;
                case 64:
                    k1 = 205;
                    break;
                case 65:
                    k1 = 37;
                    break;
                case 66:
                    k1 = 112;
                    break;
                case 67:
                    k1 = 203;
                    break;
                case 68:
                    k1 = 132;
                    break;
                case 69:
                    k1 = 211;
                    break;
                case 70:
                    k1 = 78;
                    break;
                case 71:
                    k1 = 221;
                    break;
                case 72:
                    k1 = 69;
                    break;
                case 73:
                    k1 = 9;
                    break;
                case 74:
                    k1 = 171;
                    break;
                case 75:
                    k1 = 32;
                    break;
                case 76:
                    k1 = 179;
                    break;
                case 77:
                    k1 = 217;
                    break;
                case 78:
                    k1 = 222;
                    break;
                case 79:
                    k1 = 77;
                    break;
                case 80:
                    k1 = 64;
                    break;
                case 81:
                    k1 = 58;
                    break;
                case 82:
                    k1 = 10;
                    break;
                case 83:
                    k1 = 213;
                    break;
                case 84:
                    k1 = 137;
                    break;
                case 85:
                    k1 = 18;
                    break;
                case 86:
                    k1 = 192;
                    break;
                case 87:
                    k1 = 250;
                    break;
                case 88:
                    k1 = 143;
                    break;
                case 89:
                    k1 = 41;
                    break;
                case 90:
                    k1 = 55;
                    break;
                case 91:
                    k1 = 96;
                    break;
                case 92:
                    k1 = 252;
                    break;
                case 93:
                    k1 = 139;
                    break;
                case 94:
                    k1 = 44;
                    break;
                case 95:
                    k1 = 172;
                    break;
                case 96:
                    k1 = 158;
                    break;
                case 97:
                    k1 = 190;
                    break;
                case 98:
                    k1 = 99;
                    break;
                case 99:
                    k1 = 199;
                    break;
                case 100:
                    k1 = 76;
                    break;
                case 101:
                    k1 = 207;
                    break;
                case 102:
                    k1 = 29;
                    break;
                case 103:
                    k1 = 16;
                    break;
                case 104:
                    k1 = 246;
                    break;
                case 105:
                    k1 = 145;
                    break;
                case 106:
                    k1 = 91;
                    break;
                case 107:
                    k1 = 39;
                    break;
                case 108:
                    k1 = 95;
                    break;
                case 109:
                    k1 = 234;
                    break;
                case 110:
                    k1 = 23;
                    break;
                case 111:
                    k1 = 223;
                    break;
                case 112:
                    k1 = 19;
                    break;
                case 113:
                    k1 = 243;
                    break;
                case 114:
                    k1 = 241;
                    break;
                case 115:
                    k1 = 182;
                    break;
                case 116:
                    k1 = 20;
                    break;
                case 117:
                    k1 = 100;
                    break;
                case 118:
                    k1 = 236;
                    break;
                case 119:
                    k1 = 43;
                    break;
                case 120:
                    k1 = 126;
                    break;
                case 121:
                    k1 = 107;
                    break;
                case 122:
                    k1 = 162;
                    break;
                case 123:
                    k1 = 191;
                    break;
                case 124:
                    k1 = 166;
                    break;
                case 125:
                    k1 = 175;
                    break;
                case 126:
                    k1 = 36;
                    break;
                case 127:
                    k1 = 187;
                    break;
                case 128:
                    k1 = 208;
                    break;
                case 129:
                    k1 = 79;
                    break;
                case 130:
                    k1 = 120;
                    break;
                case 131:
                    k1 = 220;
                    break;
                case 132:
                    k1 = 212;
                    break;
                case 133:
                    k1 = 71;
                    break;
                case 134:
                    k1 = 229;
                    break;
                case 135:
                    k1 = 248;
                    break;
                case 136:
                    k1 = 154;
                    break;
                case 137:
                    k1 = 103;
                    break;
                case 138:
                    k1 = 197;
                    break;
                case 139:
                    k1 = 6;
                    break;
                case 140:
                    k1 = 75;
                    break;
                case 141:
                    k1 = 68;
                    break;
                case 142:
                    k1 = 156;
                    break;
                case 143:
                    k1 = 240;
                    break;
                case 144:
                    k1 = 21;
                    break;
                case 145:
                    k1 = 8;
                    break;
                case 146:
                    k1 = 25;
                    break;
                case 147:
                    k1 = 242;
                    break;
                case 148:
                    k1 = 237;
                    break;
                case 149:
                    k1 = 17;
                    break;
                case 150:
                    k1 = 72;
                    break;
                case 151:
                    k1 = 189;
                    break;
                case 152:
                    k1 = 15;
                    break;
                case 153:
                    k1 = 13;
                    break;
                case 154:
                    k1 = 98;
                    break;
                case 155:
                    k1 = 5;
                    break;
                case 156:
                    k1 = 45;
                    break;
                case 157:
                    k1 = 127;
                    break;
                case 158:
                    k1 = 35;
                    break;
                case 159:
                    k1 = 42;
                    break;
                case 160:
                    k1 = 157;
                    break;
                case 161:
                    k1 = 119;
                    break;
                case 162:
                    k1 = 235;
                    break;
                case 163:
                    k1 = 146;
                    break;
                case 164:
                    k1 = 26;
                    break;
                case 165:
                    k1 = 131;
                    break;
                case 166:
                    k1 = 93;
                    break;
                case 167:
                    k1 = 165;
                    break;
                case 168:
                    k1 = 47;
                    break;
                case 169:
                    k1 = 227;
                    break;
                case 170:
                    k1 = 168;
                    break;
                case 171:
                    k1 = 31;
                    break;
                case 172:
                    k1 = 3;
                    break;
                case 173:
                    k1 = 251;
                    break;
                case 174:
                    k1 = 254;
                    break;
                case 175:
                    k1 = 86;
                    break;
                case 176:
                    k1 = 170;
                    break;
                case 177:
                    k1 = 53;
                    break;
                case 178:
                    k1 = 54;
                    break;
                case 179:
                    k1 = 244;
                    break;
                case 180:
                    k1 = 247;
                    break;
                case 181:
                    k1 = 115;
                    break;
                case 182:
                    k1 = 188;
                    break;
                case 183:
                    k1 = 33;
                    break;
                case 184:
                    k1 = 239;
                    break;
                case 185:
                    k1 = 164;
                    break;
                case 186:
                    k1 = 109;
                    break;
                case 187:
                    k1 = 167;
                    break;
                case 188:
                    k1 = 224;
                    break;
                case 189:
                    k1 = 142;
                    break;
                case 190:
                    k1 = 88;
                    break;
                case 191:
                    k1 = 225;
                    break;
                case 192:
                    k1 = 50;
                    break;
                case 193:
                    k1 = 194;
                    break;
                case 194:
                    k1 = 184;
                    break;
                case 195:
                    k1 = 176;
                    break;
                case 196:
                    k1 = 219;
                    break;
                case 197:
                    k1 = 63;
                    break;
                case 198:
                    k1 = 46;
                    break;
                case 199:
                    k1 = 122;
                    break;
                case 200:
                    k1 = 152;
                    break;
                case 201:
                    k1 = 94;
                    break;
                case 202:
                    k1 = 12;
                    break;
                case 203:
                    k1 = 255;
                    break;
                case 204:
                    k1 = 83;
                    break;
                case 205:
                    k1 = 113;
                    break;
                case 206:
                    k1 = 233;
                    break;
                case 207:
                    k1 = 104;
                    break;
                case 208:
                    k1 = 102;
                    break;
                case 209:
                    k1 = 161;
                    break;
                case 210:
                    k1 = 85;
                    break;
                case 211:
                    k1 = 124;
                    break;
                case 212:
                    k1 = 61;
                    break;
                case 213:
                    k1 = 114;
                    break;
                case 214:
                    k1 = 82;
                    break;
                case 215:
                    k1 = 215;
                    break;
                case 216:
                    k1 = 129;
                    break;
                case 217:
                    k1 = 40;
                    break;
                case 218:
                    k1 = 48;
                    break;
                case 219:
                    k1 = 116;
                    break;
                case 220:
                    k1 = 34;
                    break;
                case 221:
                    k1 = 84;
                    break;
                case 222:
                    k1 = 216;
                    break;
                case 223:
                    k1 = 141;
                    break;
                case 224:
                    k1 = 51;
                    break;
                case 225:
                    k1 = 90;
                    break;
                case 226:
                    k1 = 231;
                    break;
                case 227:
                    k1 = 52;
                    break;
                case 228:
                    k1 = 2;
                    break;
                case 229:
                    k1 = 125;
                    break;
                case 230:
                    k1 = 62;
                    break;
                case 231:
                    k1 = 121;
                    break;
                case 232:
                    k1 = 147;
                    break;
                case 233:
                    k1 = 74;
                    break;
                case 234:
                    k1 = 81;
                    break;
                case 235:
                    k1 = 128;
                    break;
                case 236:
                    k1 = 160;
                    break;
                case 237:
                    k1 = 150;
                    break;
                case 238:
                    k1 = 153;
                    break;
                case 239:
                    k1 = 59;
                    break;
                case 240:
                    k1 = 226;
                    break;
                case 241:
                    k1 = 30;
                    break;
                case 242:
                    k1 = 97;
                    break;
                case 243:
                    k1 = 66;
                    break;
                case 244:
                    k1 = 70;
                    break;
                case 245:
                    k1 = 1;
                    break;
                case 246:
                    k1 = 249;
                    break;
                case 247:
                    k1 = 238;
                    break;
                case 248:
                    k1 = 180;
                    break;
                case 249:
                    k1 = 24;
                    break;
                case 250:
                    k1 = 173;
                    break;
                case 251:
                    k1 = 169;
                    break;
                case 252:
                    k1 = 136;
                    break;
                case 253:
                    k1 = 195;
                    break;
                case 254:
                    k1 = 209;
                    break;
                default:
                    k1 = 177;
            }

            // The two starting keys are j's low and high bytes minus k1, wrapped into 0 to 255:
            // for j = -12739 the bytes are 61 and 206, and with k1 = 38 they become 23 and 168.
            int low = (j & 255) - k1;

            if (low < 0)
            {
                low += 256;
            }

            int high = ((j & 0xffff) >>> 8) - k1;

            if (high < 0)
            {
                high += 256;
            }

            // Even positions use the low key and odd positions the high key, so the two halves of
            // the string are decoded in separate streams.
            for (int n = 0; n < chars.length; ++n)
            {
                if (n % 2 == 0)
                {
                    chars[n] = (char)(chars[n] ^ low);
                    // The key is rotated right by 3 within 8 bits and XORed with the character
                    // just decoded, so 23 rotates to 226 and each character depends on the ones
                    // before it at the same parity.
                    low = ((low >>> 3 | low << 5) ^ chars[n]) & 255;
                }
                else
                {
                    chars[n] = (char)(chars[n] ^ high);
                    high = ((high >>> 3 | high << 5) ^ chars[n]) & 255;
                }
            }

            // Stored interned, so repeated calls return the same String instance.
            decodedStrings[index] = (new String(chars)).intern();
        }

        return decodedStrings[index];
    }
}
