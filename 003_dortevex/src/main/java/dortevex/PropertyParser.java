package dortevex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.aV;

/**
 * The mob textures' parser of property values: 001's parser (numbers, ranges, name matchers, id values) with the
 * biomes of this game.
 */
public class PropertyParser extends net.BlockLookup {
    public PropertyParser(String context) {
        super(context);
    }

    /** The file name of a properties path. */
    public String decodeName(String path) {
        return parseName(path);
    }

    /** The folder of a properties path. */
    public String decodeDescription(String path) {
        return parseBasePath(path);
    }

    public int[] parseIntArray(String value) {
        return parseIntList(value);
    }

    /** Biomes by name (case and spaces aside) or id; null for no value. */
    public aV[] parseTags(String value) {
        if (value == null) {
            return null;
        }
        List<aV> found = new ArrayList<>();
        for (String token : value.trim().split("[ ,]+")) {
            aV biome = null;
            for (aV known : aV.a_10()) {
                if (known.i.replace(" ", "").equalsIgnoreCase(token) || String.valueOf(known.af).equals(token)) {
                    biome = known;
                }
            }
            if (biome == null) {
                Checks.warn(token);
            } else {
                found.add(biome);
            }
        }
        return found.toArray(new aV[0]);
    }

    public net.RangeSet parseSettings(String value) {
        return parseRangeSet(value);
    }

    public Matcher parseMatcher(String key, String value) {
        return value == null ? null : new Matcher(key, value);
    }

    /** The id values; INVALID_CONDITIONS when one is wrong. */
    public Condition[] parseConditions(String value) {
        net.IdValues[] parsed = parseIdValues(value);
        if (parsed == INVALID_ID_VALUES) {
            return INVALID_CONDITIONS;
        }
        return parsed == null ? null : java.util.Arrays.stream(parsed).map(Condition::new).toArray(Condition[]::new);
    }

    public static final Condition[] INVALID_CONDITIONS = new Condition[0];
}
