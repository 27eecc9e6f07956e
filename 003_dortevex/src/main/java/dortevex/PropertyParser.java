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

    public net.NbtPath parseMatcher(String key, String value) {
        return parseNbtPath(key, value);
    }

    public net.IdValues[] parseConditions(String value) {
        return parseIdValues(value);
    }
}
