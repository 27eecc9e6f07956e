// BlockLookup: the mod's own parser of property values (ids, id ranges, blocks with their metadata, biomes,
// colours, integers, booleans, name matchers); a value it can't read is logged under the loader's name
// (the context) and skipped, or gives the caller's default.
package net;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.bv;
import net.minecraft.r_;
import net.minecraft.vk;

public class BlockLookup {
    /** The answers for a value with an error that the random-texture rules check (id values, entity categories). */
    public static final IdValues[] INVALID_ID_VALUES = new IdValues[0];
    public static final net.minecraft.aC[] INVALID_CATEGORIES = new net.minecraft.aC[0];
    private final String context;

    public BlockLookup(String context) {
        this.context = context;
    }

    public void warn(String message) {
        r_.c(context + ": " + message);
    }

    private static String[] tokens(String value) {
        return r_.a(value, " ,");
    }

    /** The file name of a path, less its folder and extension. */
    public String parseName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The folder of a path ("" for none). */
    public String parseBasePath(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    public String getName(String path) {
        return parseName(path);
    }

    public String getBasePath(String path) {
        return parseBasePath(path);
    }

    public String lookupName(String path) {
        return parseName(path);
    }

    public String lookupLabel(String path) {
        return parseBasePath(path);
    }

    public int parseInt(String value, int def) {
        if (value == null) {
            return def;
        }
        int parsed = r_.b(value.trim(), Integer.MIN_VALUE);
        if (parsed == Integer.MIN_VALUE) {
            warn("Invalid number: " + value);
            return def;
        }
        return parsed;
    }

    /** A colour in hex, RRGGBB or AARRGGBB. */
    public static int parseColor(String value, int def) {
        if (value == null) {
            return def;
        }
        try {
            return (int) Long.parseLong(value.trim(), 16);
        } catch (NumberFormatException e) {
            r_.c("Invalid color: " + value);
            return def;
        }
    }

    public Boolean parseBooleanObject(String value) {
        if (value == null) {
            return null;
        }
        String s = value.trim().toLowerCase();
        if (s.equals("true") || s.equals("false")) {
            return Boolean.valueOf(s);
        }
        warn("Invalid boolean: " + value);
        return null;
    }

    /** Numbers and ranges "a-b" (a range given backwards counts the same). */
    public int[] parseIntList(String value) {
        return parseIds(value, false);
    }

    /** Block ids: numbers, ranges "a-b" and block names. */
    public int[] parseIds(String value) {
        return parseIds(value, true);
    }

    private int[] parseIds(String value, boolean names) {
        if (value == null) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (String token : tokens(value)) {
            IntRange range = parseRange(token);
            int id = names && range == null ? blockId(token) : -1;
            if (range != null) {
                for (int i = range.getMin(); i <= range.getMax(); ++i) {
                    ids.add(i);
                }
            } else if (id >= 0) {
                ids.add(id);
            } else {
                warn("Invalid id: " + token);
            }
        }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    /** "n" or "a-b" (a leading minus is a negative number); null when it is neither. */
    private static IntRange parseRange(String token) {
        int dash = token.indexOf('-', 1);
        int min = r_.b(dash < 0 ? token : token.substring(0, dash), Integer.MIN_VALUE);
        int max = dash < 0 ? min : r_.b(token.substring(dash + 1), Integer.MIN_VALUE);
        return min == Integer.MIN_VALUE || max == Integer.MIN_VALUE ? null : new IntRange(min, max);
    }

    /** A block's id by its name, with or without the "minecraft:" namespace; -1 for none. */
    private static int blockId(String name) {
        String plain = name.startsWith("minecraft:") ? name.substring(10) : name;
        for (bv block : bv.b) {
            if (block.B().equals(plain)) {
                return bv.a(block);
            }
        }
        return -1;
    }

    public RangeSet parseRangeSet(String value) {
        if (value == null) {
            return null;
        }
        RangeSet set = new RangeSet();
        for (String token : tokens(value)) {
            IntRange range = parseRange(token);
            if (range == null) {
                warn("Invalid range: " + token);
                return null;
            }
            set.add(range);
        }
        return set;
    }

    /** Blocks with their metadata: "block", "block:m1,m2", "block:a-b", the block by id or name. */
    public MetaMatcher[] parseMatchers(String value) {
        if (value == null) {
            return null;
        }
        List<MetaMatcher> matchers = new ArrayList<>();
        for (String token : r_.a(value, " ")) {
            MetaMatcher matcher = parseMatcher(token);
            if (matcher != null) {
                matchers.add(matcher);
            }
        }
        return matchers.toArray(new MetaMatcher[0]);
    }

    private MetaMatcher parseMatcher(String token) {
        String[] parts = token.split(":");
        int first = 1;
        String name = parts[0];
        if (parts.length > 1 && parseRange(parts[0]) == null && parseRange(parts[1].split(",")[0]) == null) {
            name = parts[0] + ":" + parts[1];
            first = 2;
        }
        IntRange idRange = parseRange(name);
        int id = idRange != null && idRange.getMin() == idRange.getMax() ? idRange.getMin() : blockId(name);
        if (id < 0) {
            warn("Invalid block: " + token);
            return null;
        }
        if (parts.length <= first) {
            return new MetaMatcher(id);
        }
        int[] metas = parseIntList(String.join(",", java.util.Arrays.copyOfRange(parts, first, parts.length)));
        for (int meta : metas) {
            if (meta < 0 || meta > 15) {
                warn("Invalid metadata: " + token);
                return null;
            }
        }
        return new MetaMatcher(id, metas);
    }

    public MetaMatcher[] parse(String value) {
        return parseMatchers(value);
    }

    public MetaMatcher[] parseMatcherList(String value) {
        return parseMatchers(value);
    }

    /** The blocks a file's name gives, e.g. a colour map named after its block. */
    public MetaMatcher[] parseMatchersFromName(String name) {
        return parseMatchers(name);
    }

    /** Biomes by name (case and spaces aside) or id. */
    public vk[] parseBiomes(String value) {
        if (value == null) {
            return null;
        }
        List<vk> biomes = new ArrayList<>();
        for (String token : tokens(value)) {
            vk found = null;
            for (vk biome : vk.q.values()) {
                if (biome.aj.replace(" ", "").equalsIgnoreCase(token) || String.valueOf(biome.aB).equals(token)) {
                    found = biome;
                }
            }
            if (found == null) {
                warn("Biome not found: " + token);
            } else {
                biomes.add(found);
            }
        }
        return biomes.toArray(new vk[0]);
    }

    /** A matcher of names: the value, with its match options (pattern, ipattern, regex, iregex). */
    public NbtPath parseNbtPath(String key, String value) {
        return value == null ? null : new NbtPath(key, value);
    }

    /** "id" or "id:v1,v2" (values and ranges); INVALID_ID_VALUES when one is wrong. */
    public IdValues[] parseIdValues(String value) {
        if (value == null) {
            return null;
        }
        List<IdValues> list = new ArrayList<>();
        for (String token : r_.a(value, " ")) {
            String[] parts = token.split(":", 2);
            int id = r_.b(parts[0], -1);
            int[] values = parts.length > 1 ? parseIntList(parts[1]) : null;
            if (id < 0 || values != null && values.length == 0) {
                warn("Invalid value: " + token);
                return INVALID_ID_VALUES;
            }
            list.add(new IdValues(id, values));
        }
        return list.toArray(new IdValues[0]);
    }
}
