/*
 * Builds one item texture rule from a Properties set and checks it before use. The constructor
 * reads each property through ConfigReader and the private parse helpers and stores the results in
 * public fields. validate then derives item filters or item names from the rule name when none
 * were given, rejects bad settings, and dispatches on type to a per-type texture-count check; the
 * layered check also reshapes the weights. resolveModels turns item names and texture paths into
 * registry models, which matchesModel searches, while the other matches methods test ids, metadata
 * and conditions against the parsed filters. Property keys, warning texts and accepted tokens all
 * come from the STRINGS table filled by the static initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import net.minecraft.abc;
import net.minecraft.aeh;
import net.minecraft.client.rl;
import net.minecraft.tp;

public class ItemMatchRule
{
    /**
     * Taken from the constructor's prefix argument and required to be non-empty by validate;
     * parseItemNumber and findItemNames also derive fallback item ids and names from it.
     */
    public String name = null;
    /**
     * Resolution root for item names and textures; parseItemNames and parseTextures read it, so
     * the constructor must set it before calling them.
     */
    public String basePath = null;
    public IdFilter[] matchItems = null;
    public int[] metadata;
    public String[] itemNames = null;
    /**
     * One of the TYPE_ constants; 0 (TYPE_NONE) is what parseType returns for an unknown token and
     * validate rejects it.
     */
    public int type = TYPE_NONE;
    public String[] textures = null;
    /**
     * Holds 0 until validate replaces it through detectMatchMode, 1 to 3 from a recognized token,
     * or 128 for an unknown one, which validate rejects.
     */
    public int matchMode = SUBTYPE_NONE;
    /**
     * Bit set of faces built by parseFaces; 63 sets the six low bits, and bit 128 marks an unknown
     * face token, which makes validate fail.
     */
    public int faceMask = 63;
    public abc[] conditions = null;
    public int minDamage = 0;
    public int sizeLimit = 1024;
    public int weight = 0;
    public boolean useGlint = false;
    public int width = 0;
    public int height = 0;
    public int[] weights = null;
    public int blend = 1;
    /**
     * Filled by validateLayered with running sums of weights, one entry per texture.
     */
    public int[] cumulativeWeights = null;
    /**
     * Sum of the layered weights; kept at 1 or more so it stays positive even when the weights add
     * up to zero or less.
     */
    public int totalWeight = 1;
    /**
     * Registry models for itemNames, produced by resolveModels and searched by matchesModel.
     */
    public rl[] itemModels = null;
    public rl[] textureModels = null;
    /**
     * TYPE_ values are the codes parseType returns and validate switches on to choose a per-type
     * check.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_STANDARD = 1;
    public static final int TYPE_FIXED = 2;
    public static final int TYPE_SINGLE = 3;
    public static final int TYPE_LAYERED = 4;
    public static final int TYPE_GRID = 5;
    public static final int TYPE_FIXED_NAMED = 6;
    public static final int TYPE_ONE = 7;
    public static final int TYPE_SEVEN = 8;
    public static final int TYPE_SEVEN_NAMED = 9;
    /**
     * SUBTYPE_ values are the match modes: 1 when matching by numeric item filters and 2 when
     * matching by item names, as detectMatchMode assigns them.
     */
    public static final int SUBTYPE_NONE = 0;
    public static final int SUBTYPE_1 = 1;
    public static final int SUBTYPE_2 = 2;
    public static final int SUBTYPE_3 = 3;
    public static final int FLAG_INVALID_128 = 128;
    /**
     * Face bits as parseFace returns them; each token maps to one bit or to a preset combination.
     */
    public static final int FLAG_A = 1;
    public static final int FLAG_B = 2;
    public static final int FLAG_C = 4;
    public static final int FLAG_D = 8;
    public static final int FLAG_E = 16;
    public static final int FLAG_F = 32;
    /**
     * 60 is 4 + 8 + 16 + 32, the four bits above the first two, and 63 adds 1 and 2 for all six.
     */
    public static final int FLAGS_SIDES = 60;
    public static final int FLAGS_ALL = 63;
    public static final int FLAG_HIDDEN = 128;
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_SECOND = 2;
    public static final int FLAGS_SIX = 6;
    public static final int FLAG_INVALID = 128;
    
    /**
     * Shared text table filled once in the static initializer; indexes into it pick property keys,
     * accepted tokens and warning prefixes.
     */
    private static final String[] STRINGS;
    
    public ItemMatchRule(final Properties properties, final String prefix)
    {
        final String[] strings = ItemMatchRule.STRINGS;
        // The constructor only parses; nothing is checked until validate is called, so fields may
        // still be null or hold the 128 error markers afterwards.
        final ConfigReader reader = new ConfigReader(strings[3]);
        // name and basePath come from the prefix rather than from the properties, and basePath
        // must be set before parseItemNames and parseTextures run below.
        this.name = reader.parseName(prefix);
        this.basePath = reader.parseBasePath(prefix);
        this.matchItems = reader.parseIdFilters(properties.getProperty(strings[17]));
        this.metadata = reader.parseIntList(properties.getProperty(strings[46]));
        this.itemNames = this.parseItemNames(properties.getProperty(strings[39]));
        this.type = parseType(properties.getProperty(strings[86]));
        this.textures = this.parseTextures(properties.getProperty(strings[9]));
        this.matchMode = parseSubtype(properties.getProperty(strings[56]));
        this.faceMask = parseFaces(properties.getProperty(strings[76]));
        this.conditions = reader.parseConditions(properties.getProperty(strings[75]));
        // A missing value gives -1, replacing the field's initial 0.
        this.minDamage = reader.parseInt(properties.getProperty(strings[44]), -1);
        // Falls back to 1024, the same value as the field initializer.
        this.sizeLimit = reader.parseInt(properties.getProperty(strings[18]), 1024);
        this.weight = reader.parseIntValue(properties.getProperty(strings[13]));
        this.useGlint = ConfigReader.parseBoolean(properties.getProperty(strings[49]));
        this.width = reader.parseIntValue(properties.getProperty(strings[29]));
        this.height = reader.parseIntValue(properties.getProperty(strings[31]));
        this.weights = reader.parseIntList(properties.getProperty(strings[34]));
        // An unknown blend token is logged and replaced by 1, so this field never carries the 128
        // marker that validate tests for.
        this.blend = parseBlend(properties.getProperty(strings[61]));
    }
    
    /**
     * Splits the names on spaces, drops a four-character suffix equal to STRINGS[27], and resolves
     * each name against basePath; a null input stays null so validate can derive names later.
     */
    private String[] parseItemNames(final String names) {
        final boolean debug = GameAccess.getGuard() == null;
        if (names == null) {
            return null;
        }
        String[] items = GameAccess.tokenize(names, " ");
        for (int i = 0; i < items.length; ++i) {
            if (debug) {
                break;
            }
            String item = items[i];
            if (item.endsWith(ItemMatchRule.STRINGS[27])) {
                item = item.substring(0, item.length() - 4);
            }
            item = TextureUtil.resolvePath(item, this.basePath);
            items[i] = item;
        }
        return items;
    }
    
    /**
     * Keeps only the last path segment and drops its extension; for example "a/b/c.x" becomes "c".
     * The codes 47 and 46 are the slash and dot characters.
     */
    private static String stripPathAndExtension(String texture) {
        String stripped = texture;
        final int slashIndex = texture.lastIndexOf(47);
        if (slashIndex >= 0) {
            stripped = texture.substring(slashIndex + 1);
        }
        final int dotIndex = stripped.lastIndexOf(46);
        if (dotIndex >= 0) {
            stripped = stripped.substring(0, dotIndex);
        }
        return stripped;
    }
    
    /**
     * Returns everything before the last slash, or an empty string when there is no slash; for
     * example "a/b/c" gives "a/b".
     */
    private static String getParentPath(String texture) {
        final int slashIndex = texture.lastIndexOf(47);
        return (slashIndex < 0) ? "" : texture.substring(0, slashIndex);
    }
    
    /**
     * Splits the list on STRINGS[12] and expands numeric ranges, then normalizes every entry into
     * a path under basePath. A null input returns null so that validate reports the missing
     * textures.
     */
    private String[] parseTextures(final String texturesStr) {
        final boolean debug = GameAccess.getGuard() == null;
        if (texturesStr == null) {
            return null;
        }
        List<String> expandedTextures = new ArrayList<>();
        String[] items = GameAccess.tokenize(texturesStr, ItemMatchRule.STRINGS[12]);
        for (final String item : items) {
            boolean isRange = item.contains("");
            if (debug) {
                return items;
            }
            if (isRange) {
                // A range has exactly two parts, and both must parse as non-negative integers;
                // anything else falls through and is kept as a literal texture name.
                final String[] rangeParts = GameAccess.tokenize(item, "");
                if (rangeParts.length == 2) {
                    final int start = GameAccess.parseInt(rangeParts[0], -1);
                    final int end = GameAccess.parseInt(rangeParts[1], -1);
                    if (start >= 0 && end >= 0) {
                        // A reversed range is logged; the loop below then adds nothing, because
                        // start is already past end.
                        if (start > end) {
                            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[8]).append(item).append(ItemMatchRule.STRINGS[62]).append(texturesStr)));
                            if (debug) {
                                break;
                            }
                        }
                        // Each number from start to end inclusive becomes its own texture name;
                        // for example 3 and 5 give "3", "4" and "5".
                        int i = start;
                        while (i <= end) {
                            expandedTextures.add(String.valueOf(i));
                            ++i;
                            if (debug) {
                                break;
                            }
                        }
                        // Skips the literal add below, so the range text itself is never stored as
                        // a texture.
                        continue;
                    }
                }
            }
            expandedTextures.add(item);
        }
        // Second pass: each name is resolved against basePath and then prefixed, trimmed and
        // stripped in a fixed order.
        items = expandedTextures.toArray(new String[expandedTextures.size()]);
        for (int i = 0; i < items.length; ++i) {
            String texture = items[i];
            texture = TextureUtil.resolvePath(texture, this.basePath);
            // Names that already start with basePath or with one of two other roots keep their
            // place; all other names get basePath put in front.
            if (!texture.startsWith(this.basePath) && !texture.startsWith(ItemMatchRule.STRINGS[78]) && !texture.startsWith(ItemMatchRule.STRINGS[28])) {
                texture = this.basePath + "" + texture;
            }
            // Removes a four-character suffix equal to STRINGS[27]; the fixed 4 assumes that entry
            // is four characters long.
            if (texture.endsWith(ItemMatchRule.STRINGS[27])) {
                texture = texture.substring(0, texture.length() - 4);
            }
            // A leading STRINGS[65] is stripped after the basePath step, so it is removed even
            // when that step added basePath in front of it.
            if (texture.startsWith(ItemMatchRule.STRINGS[65])) {
                texture = texture.substring(ItemMatchRule.STRINGS[65].length());
            }
            if (texture.startsWith("")) {
                texture = texture.substring(1);
            }
            items[i] = texture;
            if (debug) {
                break;
            }
        }
        return items;
    }
    
    /**
     * Maps the blend token to 1, 2 or 6; a missing or unknown token yields 1, and the unknown case
     * is also logged.
     */
    private static int parseBlend(final String param) {
        if (param == null) {
            return 1;
        }
        if (param.equals(ItemMatchRule.STRINGS[64])) {
            return 2;
        }
        if (param.equals(ItemMatchRule.STRINGS[25])) {
            return 6;
        }
        GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[40]).append(param)));
        return 1;
    }
    
    /**
     * ORs together the bits of every comma-separated face token; for example tokens worth 4 and 8
     * give 12. If any token is unknown its 128 bit stays set, and validate later rejects the rule.
     * A missing value means all six faces, 63.
     */
    private static int parseFaces(final String param) {
        final boolean debug = GameAccess.getGuard() == null;
        if (param == null) {
            return 63;
        }
        final String[] facesStrArr = GameAccess.tokenize(param, ItemMatchRule.STRINGS[12]);
        int faces = 0;
        for (final String faceStr : facesStrArr) {
            final int face = parseFace(faceStr);
            faces |= face;
            if (debug) {
                break;
            }
        }
        return faces;
    }
    
    /**
     * Compares case-insensitively by lowercasing first; two tokens map to 1, two to 2, and single
     * tokens map to 4, 8, 32, 16, the side group 60 and the full set 63.
     */
    private static int parseFace(String faceStr) {
        faceStr = faceStr.toLowerCase();
        if (faceStr.equals(ItemMatchRule.STRINGS[10]) || faceStr.equals(ItemMatchRule.STRINGS[33])) {
            return 1;
        }
        if (faceStr.equals(ItemMatchRule.STRINGS[69]) || faceStr.equals(ItemMatchRule.STRINGS[84])) {
            return 2;
        }
        if (faceStr.equals(ItemMatchRule.STRINGS[68])) {
            return 4;
        }
        if (faceStr.equals(ItemMatchRule.STRINGS[53])) {
            return 8;
        }
        if (faceStr.equals(ItemMatchRule.STRINGS[45])) {
            return 32;
        }
        if (faceStr.equals(ItemMatchRule.STRINGS[52])) {
            return 16;
        }
        if (faceStr.equals(ItemMatchRule.STRINGS[83])) {
            return 60;
        }
        if (faceStr.equals(ItemMatchRule.STRINGS[25])) {
            return 63;
        }
        GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[6]).append(faceStr)));
        // 128 is the error bit that parseFaces ORs into the mask and that validate checks.
        return 128;
    }
    
    /**
     * A missing mode returns 0, which tells validate to detect the mode itself; an unknown token
     * returns the 128 error marker.
     */
    private static int parseSubtype(final String mode) {
        if (mode == null) {
            return 0;
        }
        if (mode.equals(ItemMatchRule.STRINGS[60])) {
            return 1;
        }
        if (mode.equals(ItemMatchRule.STRINGS[59])) {
            return 2;
        }
        if (mode.equals(ItemMatchRule.STRINGS[43])) {
            return 3;
        }
        GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[55]).append(mode)));
        return 128;
    }
    
    /**
     * Linear search that returns the first element whose c() value equals itemName, or null when
     * none matches; itemName must not be null, because equals is called on it.
     */
    public static tp findByName(final String itemName, final Collection discovered) {
        final boolean debug = GameAccess.getGuard() == null;
        for (final Object item : discovered) {
            if (itemName.equals(((tp) item).c())) {
                return (tp) item;
            }
            if (debug) {
                break;
            }
        }
        return null;
    }
    
    /**
     * A missing type defaults to 1, the standard type; recognized tokens map to 1 through 9, and
     * an unknown one is logged and gives 0, which validate rejects.
     */
    private static int parseType(final String textype) {
        if (textype == null) {
            return 1;
        }
        if (textype.equals(ItemMatchRule.STRINGS[54]) || textype.equals(ItemMatchRule.STRINGS[14])) {
            return 1;
        }
        if (textype.equals(ItemMatchRule.STRINGS[35]) || textype.equals(ItemMatchRule.STRINGS[37])) {
            return 2;
        }
        if (textype.equals(ItemMatchRule.STRINGS[1])) {
            return 6;
        }
        if (textype.equals(ItemMatchRule.STRINGS[69])) {
            return 3;
        }
        if (textype.equals(ItemMatchRule.STRINGS[15])) {
            return 4;
        }
        if (textype.equals(ItemMatchRule.STRINGS[72])) {
            return 5;
        }
        if (textype.equals(ItemMatchRule.STRINGS[51])) {
            return 7;
        }
        if (textype.equals(ItemMatchRule.STRINGS[32]) || textype.equals(ItemMatchRule.STRINGS[80])) {
            return 8;
        }
        if (textype.equals(ItemMatchRule.STRINGS[77]) || textype.equals(ItemMatchRule.STRINGS[67])) {
            return 9;
        }
        GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[0]).append(textype)));
        return 0;
    }
    
    /**
     * Runs the checks in a fixed order and stops at the first failure, logging it with the
     * filename. The fallbacks for matchItems and itemNames must run before the empty-match check,
     * and matchMode detection relies on their results.
     */
    public boolean validate(final String filename) {
        if (this.name == null || this.name.isEmpty()) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[5]).append(filename)));
            return false;
        }
        if (this.basePath == null) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[57]).append(filename)));
            return false;
        }
        if (this.matchItems == null) {
            // When no explicit ids were given, a number embedded in the rule name becomes the item
            // filter.
            this.matchItems = this.parseItems();
        }
        if (this.itemNames == null && this.matchItems == null) {
            // Only tried when the name gave no numeric id; the name itself is used when the model
            // registry knows it.
            this.itemNames = this.findItemNames();
        }
        if (this.matchItems == null && this.itemNames == null) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[4]).append(filename)));
            return false;
        }
        if (this.type == 0) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[24]).append(filename)));
            return false;
        }
        if (this.textures == null || this.textures.length <= 0) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[23]).append(filename)));
            return false;
        }
        if (this.matchMode == 0) {
            this.matchMode = this.detectMatchMode();
        }
        if (this.matchMode == 128) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[11]).append(filename)));
            return false;
        }
        // A positive weight is rejected, and the warning shows the weight instead of the filename.
        if (this.weight > 0) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[26]).append(this.weight)));
            return false;
        }
        // 0x80 is the 128 marker that parseFaces sets for an unknown face token.
        if ((this.faceMask & 0x80) != 0x0) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[36]).append(filename)));
            return false;
        }
        if ((this.blend & 0x80) != 0x0) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[19]).append(filename)));
            return false;
        }
        // Each type has its own texture-count rule; the default branch covers codes outside 1 to
        // 9.
        switch (this.type) {
            case 1: {
                return this.validateStandard(filename);
            }
            case 2: {
                return this.validateFixed(filename);
            }
            case 3: {
                return this.validateSingle(filename);
            }
            case 4: {
                return this.validateLayered(filename);
            }
            case 5: {
                return this.validateGrid(filename);
            }
            case 6: {
                return this.validateFixedNamed(filename);
            }
            case 7: {
                return this.validateOne(filename);
            }
            case 8: {
                return this.validateSeven(filename);
            }
            case 9: {
                return this.validateSevenNamed(filename);
            }
            default: {
                GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[0]).append(filename)));
                return false;
            }
        }
    }
    
    /**
     * Filters take precedence: with matchItems present the mode is 1, with only itemNames it is 2,
     * and with neither it is 128, which validate rejects.
     */
    private int detectMatchMode() {
        return (this.matchItems != null) ? 1 : ((this.itemNames != null) ? 2 : 128);
    }
    
    /**
     * Wraps each id found in the rule name in its own IdFilter; returns null when the name holds
     * no id.
     */
    private IdFilter[] parseItems() {
        final boolean debug = GameAccess.getGuard() == null;
        final int[] items = this.parseItemNumber();
        if (items == null) {
            return null;
        }
        final IdFilter[] filters = new IdFilter[items.length];
        for (int i = 0; i < filters.length; ++i) {
            if (debug) {
                break;
            }
            filters[i] = new IdFilter(items[i]);
        }
        return filters;
    }
    
    /**
     * The name must begin with STRINGS[60], the same token that parseSubtype maps to mode 1, and
     * be followed by at least one digit. Digits are read up to the first non-digit character; for
     * a name made of the prefix and "12rest", this returns {12}.
     */
    private int[] parseItemNumber() {
        final boolean debug = GameAccess.getGuard() == null;
        if (!this.name.startsWith(ItemMatchRule.STRINGS[60])) {
            return null;
        }
        final String idString = ItemMatchRule.STRINGS[60];
        int offset = idString.length();
        while (offset < this.name.length()) {
            final char c = this.name.charAt(offset);
            if (debug) {
                if (c == '0') {
                    return null;
                }
                final int id = GameAccess.parseInt(this.name.substring(idString.length(), offset), -1);
                return (id < 0) ? null : new int[] { id };
            }
            if (c < '0' || c > '9') {
                break;
            }
            ++offset;
        }
        // No digit follows the prefix, so there is no id.
        if (offset == idString.length()) {
            return null;
        }
        final String offsetStr = this.name.substring(idString.length(), offset);
        final int id = GameAccess.parseInt(offsetStr, -1);
        // parseInt returns -1 on failure, and any negative result is treated as no id.
        return (id < 0) ? null : new int[] { id };
    }
    
    /**
     * Returns the rule name as the only item name when findModel resolves it, otherwise null.
     */
    private String[] findItemNames() {
        final rl rl = findModel(this.name);
        return (rl == null) ? null : new String[] { this.name };
    }
    
    /**
     * Looks up the name as given first, then with STRINGS[30] in front; it returns null only when
     * both lookups fail.
     */
    private static rl findModel(final String name) {
        final net.minecraft.client.dl modelRegistry = net.minecraft.client.ao.y().C();
        rl rl = modelRegistry.c(name);
        if (rl == null) {
            rl = modelRegistry.c(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[30]).append(name)));
        }
        return rl;
    }
    
    /**
     * The standard type needs at least 47 textures.
     */
    private boolean validateStandard(final String filename) {
        if (this.textures == null) {
            this.textures = this.parseTextures(ItemMatchRule.STRINGS[50]);
        }
        if (this.textures.length < 47) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[21]).append(filename)));
            return false;
        }
        return true;
    }
    
    /**
     * Both fixed types need exactly four textures, and they share the same warning text.
     */
    private boolean validateFixed(final String filename) {
        if (this.textures == null) {
            this.textures = this.parseTextures(ItemMatchRule.STRINGS[71]);
        }
        if (this.textures.length != 4) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[85]).append(filename)));
            return false;
        }
        return true;
    }
    
    private boolean validateFixedNamed(final String filename) {
        if (this.textures == null) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[81]).append(filename)));
            return false;
        }
        if (this.textures.length != 4) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[85]).append(filename)));
            return false;
        }
        return true;
    }
    
    /**
     * Both seven types need exactly seven textures.
     */
    private boolean validateSeven(final String filename) {
        if (this.textures == null) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[22]).append(filename)));
            return false;
        }
        if (this.textures.length != 7) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[79]).append(filename)));
            return false;
        }
        return true;
    }
    
    private boolean validateSevenNamed(final String filename) {
        if (this.textures == null) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[66]).append(filename)));
            return false;
        }
        if (this.textures.length != 7) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[79]).append(filename)));
            return false;
        }
        return true;
    }
    
    /**
     * Makes the weights match the texture count, then builds running sums. Extra weights are cut
     * off, and missing ones are filled with Averages.average of the given weights. For example,
     * weights 2, 3 and 5 give cumulativeWeights 2, 5 and 10 and a totalWeight of 10. Without
     * weights the rule passes and totalWeight stays 1.
     */
    private boolean validateLayered(final String filename) {
        final boolean debug = GameAccess.getGuard() == null;
        if (this.textures == null || this.textures.length <= 0) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[38]).append(filename)));
            return false;
        }
        if (this.weights != null) {
            if (this.weights.length > this.textures.length) {
                GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[63]).append(filename)));
                final int[] newWeights = new int[this.textures.length];
                System.arraycopy(this.weights, 0, newWeights, 0, newWeights.length);
                this.weights = newWeights;
            }
            resize: {
                if (this.weights.length < this.textures.length) {
                    GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[16]).append(filename)));
                    final int[] newWeights = new int[this.textures.length];
                    System.arraycopy(this.weights, 0, newWeights, 0, this.weights.length);
                    // missing weights are filled with the average of the given ones
                    final int averageWeight = Averages.average(this.weights);
                    for (int i = this.weights.length; i < newWeights.length; ++i) {
                        newWeights[i] = averageWeight;
                        if (debug) {
                            break resize;
                        }
                    }
                    this.weights = newWeights;
                }
                // Allocated after any resizing, so its length matches the final weights array.
                this.cumulativeWeights = new int[this.weights.length];
            }
            int sum = 0;
            int i = 0;
            while (true) {
                if (i < this.weights.length) {
                    sum += this.weights[i];
                    this.cumulativeWeights[i] = sum;
                    ++i;
                    if (debug) {
                        break;
                    }
                    continue;
                }
                this.totalWeight = sum;
                break;
            }
            // Sums of zero or less are logged and replaced by 1, so totalWeight stays positive.
            if (this.totalWeight <= 0) {
                GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[47]).append(sum)));
                this.totalWeight = 1;
            }
        }
        return true;
    }
    
    /**
     * Width and height must each be between 1 and 16, and the texture count must equal their
     * product; for example 4 by 3 needs 12 textures.
     */
    private boolean validateGrid(final String filename) {
        if (this.textures == null) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[38]).append(filename)));
            return false;
        }
        if (this.width <= 0 || this.width > 16) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[48]).append(filename)));
            return false;
        }
        if (this.height <= 0 || this.height > 16) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[41]).append(filename)));
            return false;
        }
        if (this.textures.length != this.width * this.height) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[74]).append(filename)));
            return false;
        }
        return true;
    }
    
    private boolean validateOne(final String filename) {
        if (this.textures == null) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[38]).append(filename)));
            return false;
        }
        if (this.textures.length != 1) {
            GameAccess.warn(ItemMatchRule.STRINGS[7]);
            return false;
        }
        return true;
    }
    
    /**
     * The single type, like the one type, needs exactly one texture.
     */
    private boolean validateSingle(final String filename) {
        if (this.textures == null) {
            this.textures = this.parseTextures(ItemMatchRule.STRINGS[20]);
        }
        if (this.textures.length != 1) {
            GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[2]).append(filename)));
            return false;
        }
        return true;
    }
    
    /**
     * Resolves item names and texture paths separately; a null source array leaves the matching
     * model array unset.
     */
    public void resolveModels(final net.minecraft.client.dl modelRegistry) {
        if (this.itemNames != null) {
            this.itemModels = loadModels(this.itemNames, modelRegistry);
        }
        if (this.textures != null) {
            this.textureModels = loadModels(this.textures, modelRegistry);
        }
    }
    
    /**
     * Each name is parsed into a domain and a path. The path plus STRINGS[27] is checked as a
     * resource, and a missing resource only triggers a warning. The path, without a leading
     * STRINGS[78], is then looked up in the registry, and the result is added in input order.
     */
    private static rl[] loadModels(final String[] itemNames, final net.minecraft.client.dl modelRegistry) {
        final boolean debug = GameAccess.getGuard() == null;
        if (itemNames == null) {
            return null;
        }
        final List<rl> list = new ArrayList<>();
        for (final String name : itemNames) {
            if (debug) {
                return (rl[]) (Object[]) itemNames;
            }
            final aeh location = new aeh(name);
            final String domain = location.a();
            String itemName = location.c();
            if (!itemName.contains("")) {
                itemName = String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[65]).append(itemName));
            }
            final String modelPath = String.valueOf(new StringBuilder().append(itemName).append(ItemMatchRule.STRINGS[27]));
            final aeh modelLocation = new aeh(domain, modelPath);
            if (!GameAccess.hasResource(modelLocation)) {
                GameAccess.warn(String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[73]).append(modelPath)));
            }
            String namePath = itemName;
            if (itemName.startsWith(ItemMatchRule.STRINGS[78])) {
                namePath = itemName.substring(ItemMatchRule.STRINGS[78].length());
            }
            final aeh nameLocation = new aeh(domain, namePath);
            final rl dynamicItem = modelRegistry.b(nameLocation);
            list.add(dynamicItem);
        }
        final rl[] models = list.toArray(new rl[list.size()]);
        return models;
    }
    
    /**
     * True when any of the parsed id filters accepts the id.
     */
    public boolean matchesItemId(final int id) {
        return FilterUtil.anyFlagMatches(id, this.matchItems);
    }
    
    /**
     * Both tests must pass: an id filter must accept the id together with the meta, and the meta
     * must appear in the metadata list.
     */
    public boolean matchesItemIdAndMeta(final int id, final int meta) {
        return FilterUtil.anyPredicateMatchesAt(id, meta, this.matchItems) && FilterUtil.containsInt(meta, this.metadata);
    }
    
    public boolean matchesModel(final rl rl) {
        return FilterUtil.containsElement(rl, this.itemModels);
    }
    
    @Override
    public String toString() {
        return String.valueOf(new StringBuilder().append(ItemMatchRule.STRINGS[82]).append(this.name).append(ItemMatchRule.STRINGS[70]).append(this.basePath).append(ItemMatchRule.STRINGS[42]).append(GameAccess.arrayToString((Object[])this.matchItems)).append(ItemMatchRule.STRINGS[58]).append(GameAccess.arrayToString((Object[])this.itemNames)));
    }
    
    /**
     * True when the conditions array contains the given value, as FilterUtil.containsTarget
     * decides.
     */
    public boolean matchesCondition(final abc type) {
        return FilterUtil.containsTarget(type, this.conditions);
    }
    
    /**
     * Starts at -1, so a rule with no metadata list and no filter values reports -1. Otherwise it
     * returns the largest value found in the metadata list and in every filter's values.
     */
    public int getMaxMetadata() {
        int maxMeta = -1;
        maxMeta = maxOf(this.metadata, maxMeta);
        final boolean debug = GameAccess.getGuard() == null;
        if (this.matchItems != null) {
            for (final IdFilter idFilter : this.matchItems) {
                maxMeta = maxOf(idFilter.getValues(), maxMeta);
                if (debug) {
                    break;
                }
            }
        }
        return maxMeta;
    }
    
    /**
     * Returns the larger of maxMeta and the highest entry of metaArr; a null array leaves maxMeta
     * unchanged.
     */
    private int maxOf(final int[] metaArr, final int maxMeta) {
        final boolean debug = GameAccess.getGuard() == null;
        int max = maxMeta;
        if (metaArr != null) {
            for (final int meta : metaArr) {
                if (debug) {
                    return meta;
                }
                if (meta > max) {
                    max = meta;
                }
            }
        }
        return max;
    }
    
    static {
        // decodes the string table from two encoded blocks, each with its own key
        final String[] decoded = new String[87];
        int decodeIdx = 0;
        String decoderString = "";
        int decoderStringLen = decoderString.length();
        // Each chunk's length is read from the character just before it, and the first chunk
        // starts with length 16.
        char chunkLength = '\u0010';
        int chunkOffset = -1;
        int keyBase = 91;
        boolean secondBlock = false;
        while (true) {
            ++chunkOffset;
            final char[] chunkChars = decoderString.substring(chunkOffset, chunkOffset + chunkLength).toCharArray();
            int keyIdx = 0;
            do {
                int key;
                // The key cycles through seven constants by position in the chunk, and each one is
                // XORed with the current block's keyBase.
                switch (keyIdx % 7) {
                    case 0: {
                        key = 80;
                        break;
                    }
                    case 1: {
                        key = 86;
                        break;
                    }
                    case 2: {
                        key = 9;
                        break;
                    }
                    case 3: {
                        key = 122;
                        break;
                    }
                    case 4: {
                        key = 59;
                        break;
                    }
                    case 5: {
                        key = 20;
                        break;
                    }
                    default: {
                        key = 66;
                        break;
                    }
                }
                chunkChars[keyIdx] = (char) (chunkChars[keyIdx] ^ (keyBase ^ key));
                ++keyIdx;
            } while (keyIdx < chunkChars.length);
            // Entries are interned and stored in the order they are read, which sets the index
            // used everywhere as STRINGS[n].
            decoded[decodeIdx++] = new String(chunkChars).intern();
            chunkOffset += chunkLength;
            // When the first block runs out, the loop switches to the second block with its own
            // first length and keyBase; when the second runs out, decoding ends.
            if (chunkOffset < decoderStringLen) {
                chunkLength = decoderString.charAt(chunkOffset);
            }
            else if (!secondBlock) {
                decoderString = "";
                decoderStringLen = decoderString.length();
                chunkLength = '\"';
                chunkOffset = -1;
                keyBase = 36;
                secondBlock = true;
            }
            else {
                break;
            }
        }
        STRINGS = decoded;
    }
}
