/*
 * Holds one rule read from a Properties set and checks it before use: the rule ties block ids with
 * metadata, pV values and ed objects to lists of tile names and their loaded ed objects. The
 * constructor fills the fields through PropertyReader and the private parsers. isValid then fills
 * in missing data (tile matchers from digits in the path, tile names from a lookup, the connect
 * type), checks the tile count for the chosen method and rebuilds the weights. After that,
 * updateIcons loads the ed arrays and the match methods answer queries. Every key, prefix and
 * warning text comes from decode, which unmasks entries built by the static initializer and caches
 * each one.
 */
package renronor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import net.minecraft.ng;
import net.minecraft.pV;

public class ConnectedProperties
{
    /**
     * The rule name taken from the path by PropertyReader.parseName; isValid rejects the rule when
     * it is null or empty, and parseTileIndices reads tile digits from it.
     */
    public String path = null;
    /**
     * The directory part of the path; the name parsers resolve relative names against it, so it
     * must be set before they run.
     */
    public String basePath = null;
    /**
     * Block matchers from the properties, or one matcher per index found by detectTileSprites;
     * matchesBlockId and matchesBlock test against them.
     */
    public MetaMatcher[] tileSprites = null;
    /**
     * Integer list that matchesBlock uses as the allowed metadata values; getMaxValue also scans
     * it.
     */
    public int[] faceLayers = null;
    public String[] tileNames = null;
    /**
     * One of the TYPE_ constants as returned by parseMethod; 0 means the method text was not
     * recognised, and isValid rejects it.
     */
    public int method = 0;
    /**
     * Normalised tile names; the count required depends on the method (for example at least 47,
     * exactly 4, exactly 7, or width*height).
     */
    public String[] matchTileNames = null;
    /**
     * One of the CONNECT_ values, or 128 when the text was not recognised; isValid replaces the
     * default 0 with a guess.
     */
    public int connectType = CONNECT_DEFAULT;
    /**
     * OR of FACE_ bits; bit 128 is set when any face token was not recognised, and isValid then
     * rejects the rule.
     */
    public int faceMask = FACE_ALL;
    public pV[] biomes = null;
    /**
     * The field starts at 0, but the constructor replaces it with -1 when the property is absent.
     */
    public int minHeight = 0;
    public int maxHeight = 1024;
    /**
     * Must be zero or below for isValid to accept the rule.
     */
    public int innerSeams = 0;
    public boolean useRandomSeed = false;
    public int width = 0;
    public int height = 0;
    /**
     * Per-tile weights; validateFixed trims or pads this array to the length of matchTileNames.
     */
    public int[] weights = null;
    public int layer = LAYER_BASE;
    /**
     * Running totals of weights, so sumWeights[i] is the sum of weights[0..i]; validateFixed fills
     * it.
     */
    public int[] sumWeights = null;
    /**
     * Last value of sumWeights, raised to 1 when the sum is not positive, so it is never zero
     * after validateFixed.
     */
    public int totalWeight = 1;
    /**
     * Filled by updateIcons with one entry per tileNames entry, in the same order.
     */
    public net.minecraft.client.ed[] tileIcons = null;
    /**
     * Filled by updateIcons with one entry per matchTileNames entry, in the same order.
     */
    public net.minecraft.client.ed[] matchIcons = null;
    /**
     * Method codes; parseMethod returns 1 through 9 and 0 for unknown text, and isValid dispatches
     * on these same values.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CTM = 1;
    public static final int TYPE_HORIZONTAL = 2;
    public static final int TYPE_TOP = 3;
    public static final int TYPE_RANDOM = 4;
    public static final int TYPE_REPEAT = 5;
    public static final int TYPE_FIXED = 6;
    public static final int TYPE_HORIZONTAL_VERTICAL = 7;
    public static final int TYPE_VERTICAL = 8;
    public static final int TYPE_CTM_COMPACT = 9;
    /**
     * Connect codes returned by parseConnect; guessMethodType picks BLOCK when tile matchers exist
     * and TILE when only names exist.
     */
    public static final int CONNECT_DEFAULT = 0;
    public static final int CONNECT_BLOCK = 1;
    public static final int CONNECT_TILE = 2;
    public static final int CONNECT_MATERIAL = 3;
    /**
     * FACE_NONE, FACE_FLAG_HIDDEN and FLAG_DISABLED all share 128, which lies above the six face
     * bits, so the value can mark a parse failure without clashing with a real face.
     */
    public static final int FACE_NONE = 128;
    public static final int FACE_BOTTOM = 1;
    public static final int FACE_TOP = 2;
    public static final int FACE_NORTH = 4;
    public static final int FACE_SOUTH = 8;
    public static final int FACE_WEST = 16;
    public static final int FACE_EAST = 32;
    /**
     * SIDES is 4|8|16|32 = 60 and ALL adds BOTTOM and TOP: 60|1|2 = 63.
     */
    public static final int FACE_SIDES = 60;
    public static final int FACE_ALL = 63;
    public static final int FACE_FLAG_HIDDEN = 128;
    /**
     * parseLayer yields 1 by default, 2 for one recognised value and 6 for another.
     */
    public static final int LAYER_BASE = 1;
    public static final int LAYER_OVERLAY = 2;
    public static final int LAYER_MASK = 6;
    public static final int FLAG_DISABLED = 128;

    /**
     * Reads every setting by a key from the decode table; a missing key gives null, and each
     * parser then supplies its default. basePath is assigned before parseTileNames and
     * parseMatchTileNames run, because both resolve names against this.basePath.
     */
    public ConnectedProperties(Properties properties, String path)
	{
		// One PropertyReader, built with a decoded text, serves every parse step below.
		PropertyReader proreader = new PropertyReader(decode(20169, 11333));
	    this.path = proreader.parseName(path);
	    this.basePath = proreader.parseBasePath(path);
	    this.tileSprites = proreader.parseMatchBlocks(properties.getProperty(decode(20192, 1197)));
	    this.faceLayers = proreader.parseIntList(properties.getProperty(decode(20199, 32093)));
	    this.tileNames = parseTileNames(properties.getProperty(decode(20112, 31087)));
	    this.method = parseMethod(properties.getProperty(decode(20100, 14377)));
	    this.matchTileNames = parseMatchTileNames(properties.getProperty(decode(20218, 13696)));
	    this.connectType = parseConnect(properties.getProperty(decode(20190, 23728)));
	    this.faceMask = parseFaces(properties.getProperty(decode(20180, 9482)));
	    this.biomes = proreader.parseBiomes(properties.getProperty(decode(20162, 28479)));
	    // Defaults here are -1 for the lower bound and 1024 for the upper bound when the key is
	    // absent.
	    this.minHeight = proreader.parseInt(properties.getProperty(decode(20223, -11867)), -1);
	    this.maxHeight = proreader.parseInt(properties.getProperty(decode(20117, 14778)), 1024);
	    this.innerSeams = proreader.parseIntValue(properties.getProperty(decode(20098, -2017)));
	    this.useRandomSeed = PropertyReader.parseBoolean(properties.getProperty(decode(20207, 21783)));
	    this.width = proreader.parseIntValue(properties.getProperty(decode(20220, -7522)));
	    this.height = proreader.parseIntValue(properties.getProperty(decode(20219, -8344)));
	    this.weights = proreader.parseIntList(properties.getProperty(decode(20108, -27609)));
	    this.layer = parseLayer(properties.getProperty(decode(20212, -9682)));
	}

    /**
     * Splits the value on spaces and, for each token, removes the last four characters when it
     * ends with the decoded suffix, then resolves it against basePath. It rewrites the tokenised
     * array in place and returns null for a null value.
     */
    private String[] parseTileNames(String str)
    {
        if (str == null)
        {
            return null;
        }
        else
        {
            String[] astring = DisplayModes.tokenize(str, " ");

            for (int i = 0; i < astring.length; ++i)
            {
                String s = astring[i];

                if (s.endsWith(decode(20197, -3028)))
                {
                    s = s.substring(0, s.length() - 4);
                }
                
                // This needs basePath, which the constructor has already set by the time it calls
                // this method.
                s = TextUtils.fixResourcePath(s, this.basePath);
                astring[i] = s;
            }

            return astring;
        }
    }

    /**
     * Keeps the text after the last '/' (char 47) and drops everything from the last '.' (char
     * 46); for example "a/b/c.png" becomes "c", and a name with neither character comes back
     * unchanged.
     */
    private static String getName(String path)
    {
        int i = path.lastIndexOf(47);

        if (i >= 0)
        {
            path = path.substring(i + 1);
        }

        int j = path.lastIndexOf(46);

        if (j >= 0)
        {
            path = path.substring(0, j);
        }

        return path;
    }

    /**
     * Returns everything before the last '/'; for example "a/b/c.png" gives "a/b", and a path with
     * no '/' gives "".
     */
    private static String getParentPath(String path)
    {
        int i = path.lastIndexOf(47);
        return i < 0 ? "" : path.substring(0, i);
    }

    /**
     * Splits the value into tokens and expands numeric ranges, then normalises each name: resolve
     * it against basePath, add the basePath prefix unless it already starts with basePath or with
     * one of two decoded prefixes, strip the four-character suffix and a leading decoded prefix.
     * Returns null for a null value.
     */
    private String[] parseMatchTileNames(String str)
    {
        if (str == null)
        {
            return null;
        }
        else
        {
            ArrayList arraylist = new ArrayList();
            // Uses the same separator table entry as parseFaces.
            String[] astring = DisplayModes.tokenize(str, decode(20203, -30348));

            for (int i = 0; i < astring.length; ++i)
            {
                String s = astring[i];

                if (s.contains(""))
                {
                    String[] astring1 = DisplayModes.tokenize(s, "");

                    // A range is written as two parts; when a token does not split into exactly
                    // two, it is kept as a plain name.
                    if (astring1.length == 2)
                    {
                        int j = DisplayModes.parseInt(astring1[0], -1);
                        int k = DisplayModes.parseInt(astring1[1], -1);

                        // Both ends must parse as non-negative numbers, since parseInt returns -1
                        // on failure; otherwise the token is kept as written.
                        if (j >= 0 && k >= 0)
                        {
                            // A reversed range such as 5 to 3 only logs a warning and adds nothing
                            // to the list.
                            if (j > k)
                            {
                                DisplayModes.warn(new StringBuilder(decode(20168, -26037)).append(s).append(decode(20119, -20730)).append(str).toString());
                            }
                            else
                            {
                                // Expands an ascending range inclusively; for example 3 to 5 adds
                                // "3", "4" and "5" as separate names.
                                for (int l = j; l <= k; ++l)
                                {
                                    arraylist.add(String.valueOf(l));
                                }
                            }
                        }
                        else
                        {
                            arraylist.add(s);
                        }
                    }
                    else
                    {
                        arraylist.add(s);
                    }
                }
                else
                {
                    arraylist.add(s);
                }
            }

            String[] astring2 = (String[])arraylist.toArray(new String[arraylist.size()]);

            // The second pass works on the expanded list, so numbers produced by a range get the
            // same basePath handling as typed names.
            for (int i1 = 0; i1 < astring2.length; ++i1)
            {
                String s1 = astring2[i1];
                s1 = TextUtils.fixResourcePath(s1, this.basePath);

                // Names already under basePath, or under either decoded root prefix, keep their
                // form; others get basePath in front.
                if (!s1.startsWith(this.basePath) && !s1.startsWith(decode(20198, 14676)) && !s1.startsWith(decode(20115, 30603)))
                {
                    s1 = new StringBuilder(String.valueOf(this.basePath)).append("").append(s1).toString();
                }

                // Removes the last four characters when the name ends with the decoded suffix, the
                // same rule parseTileNames applies.
                if (s1.endsWith(decode(20197, -3028)))
                {
                    s1 = s1.substring(0, s1.length() - 4);
                }

                String s2 = decode(20107, -15172);

                if (s1.startsWith(s2))
                {
                    s1 = s1.substring(s2.length());
                }

                if (s1.startsWith(""))
                {
                    s1 = s1.substring(1);
                }

                astring2[i1] = s1;
            }

            return astring2;
        }
    }

    /**
     * Maps the layer text to a mask: null gives 1, one recognised value gives 2, another gives 6,
     * and anything else logs a warning and falls back to 1.
     */
    private static int parseLayer(String str)
    {
        if (str == null)
        {
            return 1;
        }
        else if (str.equals(decode(20200, -1381)))
        {
            return 2;
        }
        else if (str.equals(decode(20113, 1549)))
        {
            return 6;
        }
        else
        {
            DisplayModes.warn(new StringBuilder(decode(20106, 29515)).append(str).toString());
            return 1;
        }
    }

    /**
     * ORs together the bit for each token; a null value means FACE_ALL (63). For example, two
     * tokens that map to 1 and 60 give 61, and any unknown token adds bit 128.
     */
    private static int parseFaces(String str)
    {
        if (str == null)
        {
            return FACE_ALL;
        }
        else
        {
            String[] astring = DisplayModes.tokenize(str, decode(20203, -30348));
            int i = 0;

            for (int j = 0; j < astring.length; ++j)
            {
                String s = astring[j];
                // OR keeps the mask free of duplicates, so repeating a face token does not change
                // the result.
                i |= parseFace(s);
            }

            return i;
        }
    }

    /**
     * Compares the lower-cased token with decoded names: two spellings give 1, two give 2, and
     * single names give 4, 8, 32, 16, 60 or 63. Any other token logs a warning and returns 128.
     */
    private static int parseFace(String str)
    {
        str = str.toLowerCase();

        if (str.equals(decode(20193, -10101)) || str.equals(decode(20096, -8926)))
        {
            return 1;
        }
        else if (str.equals(decode(20164, 2834)) || str.equals(decode(20191, -26005)))
        {
            return 2;
        }
        else if (str.equals(decode(20194, 26570)))
        {
            return 4;
        }
        else if (str.equals(decode(20167, 9626)))
        {
            return 8;
        }
        else if (str.equals(decode(20102, 16692)))
        {
            return 32;
        }
        else if (str.equals(decode(20214, 31077)))
        {
            return 16;
        }
        else if (str.equals(decode(20222, -7870)))
        {
            return 60;
        }
        else if (str.equals(decode(20113, 1549)))
        {
            return FACE_ALL;
        }
        else
        {
            DisplayModes.warn(new StringBuilder(decode(20170, 23369)).append(str).toString());
            return 128;
        }
    }

    /**
     * Returns 0 for a null value and 1, 2 or 3 for the three recognised texts; an unknown text
     * logs a warning and returns 128, which isValid rejects.
     */
    private static int parseConnect(String str)
    {
        if (str == null)
        {
            return 0;
        }
        else if (str.equals(decode(20172, 11509)))
        {
            return 1;
        }
        else if (str.equals(decode(20179, -3422)))
        {
            return 2;
        }
        else if (str.equals(decode(20206, 22713)))
        {
            return 3;
        }
        else
        {
            DisplayModes.warn(new StringBuilder(decode(20204, 126)).append(str).toString());
            return 128;
        }
    }

    /**
     * Walks the collection in order and returns the first element whose a() equals name, or null
     * when none does. Every element is cast to fX, so the collection must hold only fX objects,
     * and name must not be null because name.equals runs on each element.
     */
    public static net.minecraft.fX getByName(String name, Collection collection)
    {
        Iterator iterator = collection.iterator();
        net.minecraft.fX pointlight;

        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }

            // The do-while checks hasNext before each cast, so an empty collection returns null
            // without casting anything.
            pointlight = (net.minecraft.fX)iterator.next();
        }
        while (!name.equals(pointlight.a()));

        return pointlight;
    }

    /**
     * A null value defaults to 1. Two spellings each map to 1, 2, 8 and 9, and single texts map to
     * 6, 3, 4, 5 and 7. Anything else logs a warning and returns 0, which isValid treats as an
     * invalid method.
     */
    private static int parseMethod(String str)
    {
        if (str == null)
        {
            return 1;
        }
        else if (!str.equals(decode(20103, 13914)) && !str.equals(decode(20165, -4009)))
        {
            if (!str.equals(decode(20208, -6512)) && !str.equals(decode(20195, 10521)))
            {
                if (str.equals(decode(20188, -8556)))
                {
                    return 6;
                }
                else if (str.equals(decode(20164, 2834)))
                {
                    return 3;
                }
                else if (str.equals(decode(20104, -7920)))
                {
                    return 4;
                }
                else if (str.equals(decode(20166, 5195)))
                {
                    return 5;
                }
                else if (str.equals(decode(20205, 8373)))
                {
                    return 7;
                }
                else if (!str.equals(decode(20173, 7770)) && !str.equals(decode(20182, 24345)))
                {
                    if (!str.equals(decode(20176, -14102)) && !str.equals(decode(20163, -8700)))
                    {
                        DisplayModes.warn(new StringBuilder(decode(20185, -20716)).append(str).toString());
                        return 0;
                    }
                    else
                    {
                        return 9;
                    }
                }
                else
                {
                    return 8;
                }
            }
            else
            {
                return 2;
            }
        }
        else
        {
            return 1;
        }
    }

    /**
     * Checks the parsed settings in order and returns false at the first problem, logging it with
     * name. It also fills in fields on the way: tileSprites from the path, tileNames from a
     * lookup, and connectType from guessMethodType; the validateFixed step changes weights,
     * sumWeights and totalWeight. Call it before updateIcons so that detected tileNames also get
     * their ed objects loaded.
     */
    public boolean isValid(String name)
    {
        if (this.path != null && this.path.length() > 0)
        {
            if (this.basePath == null)
            {
                DisplayModes.warn(new StringBuilder(decode(20187, 29276)).append(name).toString());
                return false;
            }
            else
            {
                // Sprite detection runs first; name detection is tried only when both lists are
                // still empty.
                if (this.tileSprites == null)
                {
                    this.tileSprites = this.detectTileSprites();
                }

                if (this.tileNames == null && this.tileSprites == null)
                {
                    this.tileNames = this.detectTileNames();
                }

                // A rule needs at least one source of matching, either block matchers or tile
                // names.
                if (this.tileSprites == null && this.tileNames == null)
                {
                    DisplayModes.warn(new StringBuilder(decode(20217, 3790)).append(name).toString());
                    return false;
                }
                else if (this.method == 0)
                {
                    DisplayModes.warn(new StringBuilder(decode(20178, 8619)).append(name).toString());
                    return false;
                }
                else if (this.matchTileNames != null && this.matchTileNames.length > 0)
                {
                    // A default connect type becomes 1 when tile matchers exist, 2 when only names
                    // exist, and 128 otherwise, which the next check rejects.
                    if (this.connectType == 0)
                    {
                        this.connectType = this.guessMethodType();
                    }

                    if (this.connectType == 128)
                    {
                        DisplayModes.warn(new StringBuilder(decode(20114, -6581)).append(name).toString());
                        return false;
                    }
                    else if (this.innerSeams > 0)
                    {
                        DisplayModes.warn(new StringBuilder(decode(20101, -27388)).append(this.innerSeams).toString());
                        return false;
                    }
                    else if ((this.faceMask & 128) != 0)
                    {
                        DisplayModes.warn(new StringBuilder(decode(20099, 20053)).append(name).toString());
                        return false;
                    }
                    else if ((this.layer & 128) != 0)
                    {
                        DisplayModes.warn(new StringBuilder(decode(20184, 6291)).append(name).toString());
                        return false;
                    }
                    else
                    {
                        // Each case number equals a TYPE_ constant, so TYPE_HORIZONTAL_VERTICAL
                        // (7) goes to validateSingle and TYPE_CTM_COMPACT (9) goes to
                        // validateBottom.
                        switch (this.method)
                        {
                            case 1:
                                return this.validateCtm(name);
                            case 2:
                                return this.validateHorizontal(name);
                            case 3:
                                return this.validateRandom(name);
                            case 4:
                                return this.validateFixed(name);
                            case 5:
                                return this.validateGrid(name);
                            case 6:
                                return this.validateTop(name);
                            case 7:
                                return this.validateSingle(name);
                            case 8:
                                return this.validateVertical(name);
                            case 9:
                                return this.validateBottom(name);
                            default:
                                DisplayModes.warn(new StringBuilder(decode(20185, -20716)).append(name).toString());
                                return false;
                        }
                    }
                }
                else
                {
                    DisplayModes.warn(new StringBuilder(decode(20174, -21866)).append(name).toString());
                    return false;
                }
            }
        }
        else
        {
            DisplayModes.warn(new StringBuilder(decode(20175, -5756)).append(name).toString());
            return false;
        }
    }

    /**
     * Nested ternary: tileSprites non-null gives 1, otherwise non-null tileNames gives 2,
     * otherwise 128.
     */
    private int guessMethodType()
    {
        return this.tileSprites != null ? 1 : (this.tileNames != null ? 2 : 128);
    }

    /**
     * Builds one MetaMatcher per index from parseTileIndices, so the result has one element or is
     * null.
     */
    private MetaMatcher[] detectTileSprites()
    {
        int[] aint = this.parseTileIndices();

        if (aint == null)
        {
            return null;
        }
        else
        {
            MetaMatcher[] metamatcher = new MetaMatcher[aint.length];

            for (int i = 0; i < metamatcher.length; ++i)
            {
                metamatcher[i] = new MetaMatcher(aint[i]);
            }

            return metamatcher;
        }
    }

    /**
     * Looks for the decoded prefix at the start of path followed by decimal digits and returns
     * those digits as a single-element array. Returns null when the prefix is missing, when no
     * digits follow, or when parseInt yields a negative number.
     */
    private int[] parseTileIndices()
    {
        if (!this.path.startsWith(decode(20172, 11509)))
        {
            return null;
        }
        else
        {
            // This is the same table entry parseConnect maps to 1.
            String s = decode(20172, 11509);
            int i = s.length();

            for (int j = i; j < this.path.length(); ++j)
            {
                char c0 = this.path.charAt(j);

                // Characters 48 through 57 are '0' to '9'; the scan stops at the first non-digit.
                if (c0 >= 48 && c0 <= 57)
                {
                    continue;
                }

                // A non-digit right after the prefix means there is no index, so nothing is
                // detected.
                if (j == i)
                {
                    return null;
                }

                String s1 = this.path.substring(i, j);
                int k = DisplayModes.parseInt(s1, -1);
                return k < 0 ? null : new int[] {k};
            }

            // The loop ran to the end, so every character after the prefix was a digit; for
            // example, the prefix followed by "12" gives {12}.
            if (this.path.length() == i)
            {
                return null;
            }

            String s2 = this.path.substring(i);
            int l = DisplayModes.parseInt(s2, -1);
            return l < 0 ? null : new int[] {l};
        }
    }

    /**
     * Returns path alone as the tile name list when getIcon finds an entry for it, otherwise null.
     */
    private String[] detectTileNames()
    {
        net.minecraft.client.ed textureatlassprite = getIcon(this.path);
        return textureatlassprite == null ? null : new String[] {this.path};
    }

    /**
     * Looks up the name in the ea returned by g.M().ae(); when d gives null, it retries once with
     * a decoded prefix in front and returns that result, which may also be null.
     */
    private static net.minecraft.client.ed getIcon(String iconName)
    {
        net.minecraft.client.ea textureatlas = net.minecraft.client.g.M().ae();
        net.minecraft.client.ed textureatlassprite = textureatlas.d(iconName);

        if (textureatlassprite != null)
        {
            return textureatlassprite;
        }
        else
        {
            textureatlassprite = textureatlas.d(new StringBuilder(decode(20221, 2763)).append(iconName).toString());
            return textureatlassprite != null ? textureatlassprite : null;
        }
    }

    /**
     * Uses a decoded default list when no names were given, then requires at least 47 names.
     */
    private boolean validateCtm(String name)
    {
        if (this.matchTileNames == null)
        {
            this.matchTileNames = this.parseMatchTileNames(decode(20201, 12349));
        }

        // Unlike the other checks, this one accepts more than 47 names.
        if (this.matchTileNames.length < 47)
        {
            DisplayModes.warn(new StringBuilder(decode(20181, 2288)).append(name).toString());
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Uses its own decoded default list when names are missing, then requires exactly 4.
     */
    private boolean validateHorizontal(String name)
    {
        if (this.matchTileNames == null)
        {
            this.matchTileNames = this.parseMatchTileNames(decode(20196, 28494));
        }

        if (this.matchTileNames.length != 4)
        {
            DisplayModes.warn(new StringBuilder(decode(20183, -15200)).append(name).toString());
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Has no default list; it needs exactly 4 names.
     */
    private boolean validateTop(String name)
    {
        if (this.matchTileNames == null)
        {
            DisplayModes.warn(new StringBuilder(decode(20097, 29186)).append(name).toString());
            return false;
        }
        else if (this.matchTileNames.length != 4)
        {
            DisplayModes.warn(new StringBuilder(decode(20183, -15200)).append(name).toString());
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Needs exactly 7 names and has no default list.
     */
    private boolean validateVertical(String name)
    {
        if (this.matchTileNames == null)
        {
            DisplayModes.warn(new StringBuilder(decode(20111, 21092)).append(name).toString());
            return false;
        }
        else if (this.matchTileNames.length != 7)
        {
            DisplayModes.warn(new StringBuilder(decode(20209, 8935)).append(name).toString());
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Same count rule as validateVertical, exactly 7 names, and it shares the same count warning;
     * only the missing-names warning differs.
     */
    private boolean validateBottom(String name)
    {
        if (this.matchTileNames == null)
        {
            DisplayModes.warn(new StringBuilder(decode(20177, -5200)).append(name).toString());
            return false;
        }
        else if (this.matchTileNames.length != 7)
        {
            DisplayModes.warn(new StringBuilder(decode(20209, 8935)).append(name).toString());
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Needs at least one name. When weights were given, it resizes them to match the names, builds
     * the running totals in sumWeights, and sets totalWeight. Without weights, sumWeights stays
     * null and totalWeight keeps its previous value.
     */
    private boolean validateFixed(String name)
    {
        if (this.matchTileNames != null && this.matchTileNames.length > 0)
        {
            if (this.weights != null)
            {
                int i;

                // Extra weights are dropped; for example, 3 names with weights {2,4,6,8} leave
                // {2,4,6}.
                if (this.weights.length > this.matchTileNames.length)
                {
                    DisplayModes.warn(new StringBuilder(decode(20171, -9226)).append(name).toString());
                    i = this.matchTileNames.length;
                    int[] aint = new int[i];
                    System.arraycopy(this.weights, 0, aint, 0, aint.length);
                    this.weights = aint;
                }

                // When weights are too few, the missing ones are padded with the value
                // ArrayAverager.average returns for the given weights; for example, 3 names with
                // {2,4} gain one entry with that value.
                if (this.weights.length < this.matchTileNames.length)
                {
                    DisplayModes.warn(new StringBuilder(decode(20202, -21249)).append(name).toString());
                    i = this.matchTileNames.length;
                    int[] aint1 = new int[i];
                    System.arraycopy(this.weights, 0, aint1, 0, this.weights.length);
                    // The average is computed from the original short array before this.weights is
                    // replaced.
                    int k = ArrayAverager.average(this.weights);

                    for (int j = this.weights.length; j < aint1.length; ++j)
                    {
                        aint1[j] = k;
                    }

                    this.weights = aint1;
                }

                // Running totals: weights {2,4,6} give sumWeights {2,6,12} and totalWeight 12.
                this.sumWeights = new int[this.weights.length];
                int l = 0;

                for (int i1 = 0; i1 < this.weights.length; ++i1)
                {
                    l += this.weights[i1];
                    this.sumWeights[i1] = l;
                }

                this.totalWeight = l;

                // A zero or negative sum, including one that overflowed int, is raised to 1.
                // sumWeights keeps its computed values.
                if (this.totalWeight <= 0)
                {
                    DisplayModes.warn(new StringBuilder(decode(20216, -13135)).append(l).toString());
                    this.totalWeight = 1;
                }
            }

            return true;
        }
        else
        {
            DisplayModes.warn(new StringBuilder(decode(20160, 12085)).append(name).toString());
            return false;
        }
    }

    /**
     * Width and height must each be between 1 and 16, and the name count must equal width*height;
     * for example, width 2 and height 3 need 6 names.
     */
    private boolean validateGrid(String name)
    {
        if (this.matchTileNames == null)
        {
            DisplayModes.warn(new StringBuilder(decode(20160, 12085)).append(name).toString());
            return false;
        }
        else if (this.width > 0 && this.width <= 16)
        {
            if (this.height > 0 && this.height <= 16)
            {
                if (this.matchTileNames.length != this.width * this.height)
                {
                    DisplayModes.warn(new StringBuilder(decode(20189, -13587)).append(name).toString());
                    return false;
                }
                else
                {
                    return true;
                }
            }
            else
            {
                DisplayModes.warn(new StringBuilder(decode(20213, 11697)).append(name).toString());
                return false;
            }
        }
        else
        {
            DisplayModes.warn(new StringBuilder(decode(20105, 23168)).append(name).toString());
            return false;
        }
    }

    /**
     * Requires exactly one name; the count warning here does not include the rule name.
     */
    private boolean validateSingle(String name)
    {
        if (this.matchTileNames == null)
        {
            DisplayModes.warn(new StringBuilder(decode(20160, 12085)).append(name).toString());
            return false;
        }
        else if (this.matchTileNames.length != 1)
        {
            DisplayModes.warn(decode(20118, 28169));
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Fills in a decoded default list when names are missing, then requires exactly one name.
     */
    private boolean validateRandom(String name)
    {
        if (this.matchTileNames == null)
        {
            this.matchTileNames = this.parseMatchTileNames(decode(20211, -22856));
        }

        if (this.matchTileNames.length != 1)
        {
            DisplayModes.warn(new StringBuilder(decode(20161, 21941)).append(name).toString());
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Replaces tileIcons and matchIcons from the given ea; a list that is null leaves its array
     * unchanged.
     */
    public void updateIcons(net.minecraft.client.ea textureMap)
    {
        if (this.tileNames != null)
        {
            this.tileIcons = loadIcons(this.tileNames, textureMap);
        }

        if (this.matchTileNames != null)
        {
            this.matchIcons = loadIcons(this.matchTileNames, textureMap);
        }
    }

    /**
     * Builds one ed entry per name, keeping the input order. For each name it builds an ng, takes
     * its b() and a() parts, appends the four-character suffix, and logs a warning when
     * DisplayModes.hasResource says that path is missing. It then strips a decoded prefix and adds
     * the result of textureMap.a to the list either way.
     */
    private static net.minecraft.client.ed[] loadIcons(String[] names, net.minecraft.client.ea textureMap)
    {
        if (names == null)
        {
            return null;
        }
        else
        {
            ArrayList arraylist = new ArrayList();

            for (int i = 0; i < names.length; ++i)
            {
                String s = names[i];
                // s1 and s2 are the two parts that b() and a() return; both are reused to build
                // the ng objects below.
                ng resourcelocation = new ng(s);
                String s1 = resourcelocation.b();
                String s2 = resourcelocation.a();

                if (!s2.contains(""))
                {
                    s2 = new StringBuilder(decode(20107, -15172)).append(s2).toString();
                }

                // The suffixed form is used only for the existence check; the lookup further down
                // uses the form without it.
                String s3 = new StringBuilder(String.valueOf(s2)).append(decode(20197, -3028)).toString();
                ng resourcelocation1 = new ng(s1, s3);

                // A missing resource only logs a warning; the entry is still looked up and added,
                // so the output length always equals names.length.
                if (!DisplayModes.hasResource(resourcelocation1))
                {
                    DisplayModes.warn(new StringBuilder(decode(20109, 5376)).append(s3).toString());
                }

                // This is the same prefix table entry that parseMatchTileNames treats as an
                // accepted root.
                String s4 = decode(20198, 14676);

                if (s2.startsWith(s4))
                {
                    s2 = s2.substring(s4.length());
                }

                resourcelocation = new ng(s1, s2);
                // Whatever textureMap.a returns, null included, is stored at this name's position.
                net.minecraft.client.ed textureatlassprite = textureMap.a(resourcelocation);
                arraylist.add(textureatlassprite);
            }

            net.minecraft.client.ed[] atextureatlassprite = (net.minecraft.client.ed[])arraylist.toArray(new net.minecraft.client.ed[arraylist.size()]);
            return atextureatlassprite;
        }
    }

    /**
     * Delegates the id-only test against tileSprites to MatchUtil.
     */
    public boolean matchesBlockId(int blockId)
    {
        return MatchUtil.matchesAnyId(blockId, this.tileSprites);
    }

    /**
     * Requires both a tileSprites match for the id and metadata, and then that metadata appears in
     * faceLayers; the two MatchUtil checks run in that order.
     */
    public boolean matchesBlock(int blockId, int metadata)
    {
        if (!MatchUtil.matchesAnyMeta(blockId, metadata, this.tileSprites))
        {
            return false;
        }
        else
        {
            return MatchUtil.containsInt(metadata, this.faceLayers);
        }
    }

    /**
     * True when MatchUtil finds icon in tileIcons, which is empty until updateIcons runs.
     */
    public boolean matchesIcon(net.minecraft.client.ed icon)
    {
        return MatchUtil.containsElement(icon, this.tileIcons);
    }

    @Override
    public String toString()
    {
        return new StringBuilder(decode(20110, 21529)).append(this.path).append(decode(20215, 28646)).append(this.basePath).append(decode(20210, 9227)).append(DisplayModes.arrayToString(this.tileSprites)).append(decode(20186, -20779)).append(DisplayModes.arrayToString(this.tileNames)).toString();
    }

    /**
     * Delegates to MatchUtil with the pV values parsed from the properties.
     */
    public boolean matchesBiome(pV biome)
    {
        return MatchUtil.containsType(biome, this.biomes);
    }

    /**
     * Returns the largest value among faceLayers and every metadata list of tileSprites, or -1
     * when all are null or empty; for example, faceLayers {2,5} with one matcher whose metas are
     * {7} gives 7.
     */
    public int getMaxValue()
    {
        int i = -1;
        i = this.maxOf(this.faceLayers, i);

        if (this.tileSprites != null)
        {
            for (int j = 0; j < this.tileSprites.length; ++j)
            {
                MetaMatcher metamatcher = this.tileSprites[j];
                i = this.maxOf(metamatcher.getMetas(), i);
            }
        }

        return i;
    }

    /**
     * Returns the largest element that exceeds initial, or initial itself when values is null or
     * has no larger element.
     */
    private int maxOf(int[] values, int initial)
    {
        if (values == null)
        {
            return initial;
        }
        else
        {
            int i = initial;

            for (int j = 0; j < values.length; ++j)
            {
                int k = values[j];

                if (k > i)
                {
                    i = k;
                }
            }

            return i;
        }
    }

    // Decrypts the string table entry selected by key and caches the result
    private static String decode(int key, int value)
    {
        // XOR with 0x4EC3, kept to 16 bits, turns the key into an array slot; for example 20166
        // (0x4EC6) selects slot 5. A key whose slot is 87 or above throws
        // ArrayIndexOutOfBoundsException.
        key = (key ^ 0x4ec3) & 0xffff;
        // A null or empty table entry returns "" without caching, so crypted[0] below always
        // exists.
        if (encodedStrings[key] == null || encodedStrings[key].isEmpty()) return "";
        // Each slot is decoded once; later calls return the interned cached string.
        if (decodedStrings[key] == null)
        {
            char[] crypted = encodedStrings[key].toCharArray();

            int offset;
            // The low byte of the first character selects an offset from the fixed table, and that
            // offset adjusts both stream seeds below.
            switch (crypted[0] & 0xff)
            {
                case  0: offset = (220); break;
                case  1: offset = (208); break;
                case  2: offset = ( 95); break;
                case  3: offset = (200); break;
                case  4: offset = (  7); break;
                case  5: offset = (206); break;
                case  6: offset = ( 13); break;
                case  7: offset = (  5); break;
                case  8: offset = ( 15); break;
                case  9: offset = (240); break;
                case 10: offset = (180); break;
                case 11: offset = ( 45); break;
                case 12: offset = (116); break;
                case 13: offset = ( 28); break;
                case 14: offset = ( 68); break;
                case 15: offset = (158); break;
                case 16: offset = (  4); break;
                case 17: offset = (251); break;
                case 18: offset = ( 43); break;
                case 19: offset = (175); break;
                case 20: offset = (227); break;
                case 21: offset = (229); break;
                case 22: offset = ( 71); break;
                case 23: offset = ( 26); break;
                case 24: offset = ( 17); break;
                case 25: offset = (170); break;
                case 26: offset = ( 76); break;
                case 27: offset = ( 55); break;
                case 28: offset = (113); break;
                case 29: offset = ( 57); break;
                case 30: offset = ( 90); break;
                case 31: offset = (198); break;
                case 32: offset = (242); break;
                case 33: offset = ( 62); break;
                case 34: offset = (248); break;
                case 35: offset = (195); break;
                case 36: offset = (161); break;
                case 37: offset = (110); break;
                case 38: offset = ( 24); break;
                case 39: offset = (183); break;
                case 40: offset = (163); break;
                case 41: offset = (212); break;
                case 42: offset = (140); break;
                case 43: offset = (138); break;
                case 44: offset = ( 97); break;
                case 45: offset = (209); break;
                case 46: offset = (188); break;
                case 47: offset = (108); break;
                case 48: offset = (254); break;
                case 49: offset = (214); break;
                case 50: offset = ( 44); break;
                case 51: offset = (105); break;
                case 52: offset = (231); break;
                case 53: offset = (192); break;
                case 54: offset = (124); break;
                case 55: offset = (145); break;
                case 56: offset = (233); break;
                case 57: offset = ( 30); break;
                case 58: offset = (166); break;
                case 59: offset = ( 31); break;
                case 60: offset = ( 89); break;
                case 61: offset = (150); break;
                case 62: offset = (103); break;
                case 63: offset = (223); break;
                case 64: offset = (151); break;
                case 65: offset = ( 58); break;
                case 66: offset = ( 74); break;
                case 67: offset = (221); break;
                case 68: offset = (129); break;
                case 69: offset = ( 99); break;
                case 70: offset = (215); break;
                case 71: offset = (171); break;
                case 72: offset = (246); break;
                case 73: offset = (247); break;
                case 74: offset = (  0); break;
                case 75: offset = (139); break;
                case 76: offset = (133); break;
                case 77: offset = (207); break;
                case 78: offset = (134); break;
                case 79: offset = (131); break;
                case 80: offset = (176); break;
                case 81: offset = (255); break;
                case 82: offset = (118); break;
                case 83: offset = ( 67); break;
                case 84: offset = (127); break;
                case 85: offset = ( 38); break;
                case 86: offset = (226); break;
                case 87: offset = (211); break;
                case 88: offset = (245); break;
                case 89: offset = (114); break;
                case 90: offset = (147); break;
                case 91: offset = (  6); break;
                case 92: offset = (156); break;
                case 93: offset = ( 87); break;
                case 94: offset = ( 60); break;
                case 95: offset = (128); break;
                case 96: offset = (244); break;
                case 97: offset = ( 29); break;
                case 98: offset = (222); break;
                case 99: offset = (143); break;
                case 100: offset = ( 12); break;
                case 101: offset = (157); break;
                case 102: offset = ( 49); break;
                case 103: offset = (199); break;
                case 104: offset = ( 54); break;
                case 105: offset = (144); break;
                case 106: offset = ( 86); break;
                case 107: offset = (230); break;
                case 108: offset = (100); break;
                case 109: offset = ( 66); break;
                case 110: offset = (201); break;
                case 111: offset = (196); break;
                case 112: offset = (191); break;
                case 113: offset = ( 35); break;
                case 114: offset = (109); break;
                case 115: offset = (  8); break;
                case 116: offset = ( 40); break;
                case 117: offset = ( 56); break;
                case 118: offset = (119); break;
                case 119: offset = (165); break;
                case 120: offset = (190); break;
                case 121: offset = ( 59); break;
                case 122: offset = (213); break;
                case 123: offset = (184); break;
                case 124: offset = (237); break;
                case 125: offset = (141); break;
                case 126: offset = (186); break;
                case 127: offset = (232); break;
                case 128: offset = ( 32); break;
                case 129: offset = (126); break;
                case 130: offset = ( 64); break;
                case 131: offset = (117); break;
                case 132: offset = (182); break;
                case 133: offset = ( 92); break;
                case 134: offset = (  2); break;
                case 135: offset = (169); break;
                case 136: offset = (249); break;
                case 137: offset = (154); break;
                case 138: offset = (216); break;
                case 139: offset = (189); break;
                case 140: offset = (173); break;
                case 141: offset = ( 52); break;
                case 142: offset = ( 79); break;
                case 143: offset = (197); break;
                case 144: offset = (112); break;
                case 145:
                    offset = (125);
                    break;
                case 146:
                    offset = (218);
                    break;
                case 147:
                    offset = (36);
                    break;
                case 148:
                    offset = (78);
                    break;
                case 149:
                    offset = (84);
                    break;
                case 150:
                    offset = (1);
                    break;
                case 151:
                    offset = (23);
                    break;
                case 152:
                    offset = (27);
                    break;
                case 153:
                    offset = (241);
                    break;
                case 154:
                    offset = (164);
                    break;
                case 155:
                    offset = (160);
                    break;
                case 156:
                    offset = (18);
                    break;
                case 157:
                    offset = (53);
                    break;
                case 158:
                    offset = (16);
                    break;
                case 159:
                    offset = (142);
                    break;
                case 160:
                    offset = (25);
                    break;
                case 161:
                    offset = (243);
                    break;
                case 162:
                    offset = (106);
                    break;
                case 163:
                    offset = (21);
                    break;
                case 164:
                    offset = (174);
                    break;
                case 165:
                    offset = (148);
                    break;
                case 166:
                    offset = (178);
                    break;
                case 167:
                    offset = (137);
                    break;
                case 168:
                    offset = (50);
                    break;
                case 169:
                    offset = (153);
                    break;
                case 170:
                    offset = (181);
                    break;
                case 171:
                    offset = (177);
                    break;
                case 172:
                    offset = (167);
                    break;
                case 173:
                    offset = (63);
                    break;
                case 174:
                    offset = (203);
                    break;
                case 175:
                    offset = (51);
                    break;
                case 176:
                    offset = (162);
                    break;
                case 177:
                    offset = (88);
                    break;
                case 178:
                    offset = (80);
                    break;
                case 179:
                    offset = (219);
                    break;
                case 180:
                    offset = (98);
                    break;
                case 181:
                    offset = (253);
                    break;
                case 182:
                    offset = (91);
                    break;
                case 183:
                    offset = (82);
                    break;
                case 184:
                    offset = (224);
                    break;
                case 185:
                    offset = (94);
                    break;
                case 186:
                    offset = (132);
                    break;
                case 187:
                    offset = (77);
                    break;
                case 188:
                    offset = (252);
                    break;
                case 189:
                    offset = (19);
                    break;
                case 190:
                    offset = (107);
                    break;
                case 191:
                    offset = (93);
                    break;
                case 192:
                    offset = (194);
                    break;
                case 193:
                    offset = (204);
                    break;
                case 194:
                    offset = (152);
                    break;
                case 195:
                    offset = (14);
                    break;
                case 196:
                    offset = (9);
                    break;
                case 197:
                    offset = (250);
                    break;
                case 198:
                    offset = (172);
                    break;
                case 199:
                    offset = (238);
                    break;
                case 200:
                    offset = (70);
                    break;
                case 201:
                    offset = (34);
                    break;
                case 202:
                    offset = (202);
                    break;
                case 203:
                    offset = (122);
                    break;
                case 204:
                    offset = (228);
                    break;
                case 205:
                    offset = (33);
                    break;
                case 206:
                    offset = (115);
                    break;
                case 207:
                    offset = (85);
                    break;
                case 208:
                    offset = (149);
                    break;
                case 209:
                    offset = (42);
                    break;
                case 210:
                    offset = (96);
                    break;
                case 211:
                    offset = (185);
                    break;
                case 212:
                    offset = (81);
                    break;
                case 213:
                    offset = (73);
                    break;
                case 214:
                    offset = (72);
                    break;
                case 215:
                    offset = (235);
                    break;
                case 216:
                    offset = (41);
                    break;
                case 217:
                    offset = (146);
                    break;
                case 218:
                    offset = (37);
                    break;
                case 219:
                    offset = (39);
                    break;
                case 220:
                    offset = (234);
                    break;
                case 221:
                    offset = (121);
                    break;
                case 222:
                    offset = (20);
                    break;
                case 223:
                    offset = (130);
                    break;
                case 224:
                    offset = (47);
                    break;
                case 225:
                    offset = (61);
                    break;
                case 226:
                    offset = (236);
                    break;
                case 227:
                    offset = (48);
                    break;
                case 228:
                    offset = (136);
                    break;
                case 229:
                    offset = (3);
                    break;
                case 230:
                    offset = (193);
                    break;
                case 231:
                    offset = (83);
                    break;
                case 232:
                    offset = (155);
                    break;
                case 233:
                    offset = (239);
                    break;
                case 234:
                    offset = (22);
                    break;
                case 235:
                    offset = (11);
                    break;
                case 236:
                    offset = (225);
                    break;
                case 237:
                    offset = (159);
                    break;
                case 238:
                    offset = (120);
                    break;
                case 239:
                    offset = (10);
                    break;
                case 240:
                    offset = (101);
                    break;
                case 241:
                    offset = (75);
                    break;
                case 242:
                    offset = (123);
                    break;
                case 243:
                    offset = (205);
                    break;
                case 244:
                    offset = (217);
                    break;
                case 245:
                    offset = (179);
                    break;
                case 246:
                    offset = (187);
                    break;
                case 247:
                    offset = (135);
                    break;
                case 248:
                    offset = (111);
                    break;
                case 249:
                    offset = (65);
                    break;
                case 250:
                    offset = (104);
                    break;
                case 251:
                    offset = (102);
                    break;
                case 252:
                    offset = (69);
                    break;
                case 253:
                    offset = (168);
                    break;
                case 254:
                    offset = (210);
                    break;
                default:
                    offset = (46);
                    break;

            }

            int tmp;
            int pos;

            // The even-position seed is the low byte of value minus offset, wrapped into 0..255.
            int cycle = (value & 0x00FF) - offset;
            if (cycle < 0) cycle += 256;

            // The odd-position seed is bits 8 to 15 of value minus the same offset, also wrapped
            // into 0..255.
            int shift = (value & 0xFFFF) >>> 8;
            shift = shift - offset;
            if (shift < 0) shift += 256;

            // Even and odd positions use two separate streams. After each character is XORed, its
            // stream rotates right by three bits within a byte and is XORed with the decoded
            // character, so every output character depends on the ones before it in the same
            // stream.
            for (pos = 0; pos < crypted.length; pos++) {
                if (pos % 2 == 0) {
                    crypted[pos] ^= cycle;
                    tmp = (int) crypted[pos];

                    // Because cycle stays in 0..255, the shift pair masked to a byte is an 8-bit
                    // rotation; for example, 0x01 becomes 0x20.
                    cycle = (cycle >>> 3 | cycle << 5);
                    cycle ^= tmp;
                    cycle = cycle & 0xFF;
                } else {
                    crypted[pos] ^= shift;
                    tmp = (int) crypted[pos];

                    shift = (shift >>> 3 | shift << 5);
                    shift ^= tmp;
                    shift = shift & 0xFF;
                }
            }
            // The cache is written only after the whole array is decoded.
            decodedStrings[key] = new String(crypted).intern();
        }

        return decodedStrings[key];
    }

    /**
     * Masked source strings indexed by slot; decodedStrings has the same size and caches decode
     * results.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Splits the two packed data strings into length-prefixed chunks and unmasks each chunk
    static
    {
        // Capacity is 87 chunks; more chunks in the data would overflow this array.
        String[] encoded = new String[87];
        int count = 0;
        String str = "";
        int len = "".length();
        // The first chunk of the first data string has length 3 and is unmasked with key 61; after
        // that, each chunk's length is the character just before it.
        int chunkLength = 3;
        int y = -1;
        int key = 61;
        boolean lastPart = false;

        while (true)
        {
            ++y;
            // Math.min clamps both ends, so a length that runs past the string yields a shorter or
            // empty chunk rather than an exception.
            char[] c = str.substring(Math.min(y, str.length()), Math.min(y + chunkLength, str.length())).toCharArray();
            int v = 0;

            while (v < c.length)
            {
                int mask;

                // The mask cycles over seven values by position within the chunk; position 8 uses
                // 26, so under key 61 that character is XORed with 61^26 = 39.
                switch (v % 7)
                {
                    case 0: mask = 123; break;
                    case 1: mask = 26; break;
                    case 2: mask = 89; break;
                    case 3: mask = 42; break;
                    case 4: mask = 107; break;
                    case 5: mask = 22; break;
                    default: mask = 31; break;
                }

                // key ^ mask is the full XOR value for this character.
                c[v] = (char) (c[v] ^ (key ^ mask));
                ++v;
            }

            encoded[count++] = new String(c).intern();
            // y moves to the length character of the next chunk; the ++y at the top of the loop
            // then steps past it to the chunk's first character.
            y += chunkLength;

            // When a length character remains it sets the next chunk length; otherwise the loop
            // either ends or switches to the second data string.
            if (y < len)
            {
                chunkLength = str.charAt(y);
            }
            else if (lastPart)
            {
                break;
            }
            else
            {
                // The second string starts with a fixed first chunk length of 46 and key 125, and
                // lastPart makes the loop stop when it is used up.
                str = "";
                len = "".length();
                chunkLength = 46;
                y = -1;
                key = 125;
                lastPart = true;
            }
        }

        // Both arrays get length 87, so every slot that decode can compute from a valid key has a
        // cache entry.
        encodedStrings = encoded;
        decodedStrings = new String[87];
    }

}
