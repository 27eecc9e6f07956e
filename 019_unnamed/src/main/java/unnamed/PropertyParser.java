// PropertyParser: the graphics side's parser of properties values (001's net.BlockLookup under 019's name, with
// 019's method names).
package unnamed;

public class PropertyParser extends net.BlockLookup {
    public PropertyParser(String context) {
        super(context);
    }

    /** Ranges such as "1 3-5 7": null where the value is absent or one of them is invalid. */
    public FilterChain parseFilter(String value) {
        net.RangeSet ranges = parseRangeSet(value);
        if (ranges == null) {
            return null;
        }
        FilterChain chain = new FilterChain();
        for (int i = 0; i < ranges.size(); i++) {
            chain.add(ranges.get(i));
        }
        return chain;
    }

    public FilterChain parseFilterChain(String value) {
        return parseFilter(value);
    }

    public int parseInteger(String value, int fallback) {
        return parseInt(value, fallback);
    }

    /** A resource path's keys as VariantRules keeps them: its file name and its folder. */
    public String parsePrimaryKey(String path) {
        return parseName(path);
    }

    public String parseSecondaryKey(String path) {
        return parseBasePath(path);
    }

    /** Biomes by id, as VariantRules's rules name them (null where none are given). */
    public net.minecraft.nZ[] parseWeights(String value) {
        if (value == null) {
            return null;
        }
        int[] ids = parseIntList(value);
        net.minecraft.nZ[] biomes = new net.minecraft.nZ[ids.length];
        for (int i = 0; i < ids.length; i++) {
            biomes[i] = new net.minecraft.nZ(ids[i]);
        }
        return biomes;
    }

    /** Blocks with their metadata, as 019's matchers (null where the value is absent). */
    @Override
    public IntMatcher2[] parseMatchers(String value) {
        net.MetaMatcher[] found = super.parseMatchers(value);
        if (found == null) {
            return null;
        }
        IntMatcher2[] matchers = new IntMatcher2[found.length];
        for (int i = 0; i < found.length; i++) {
            matchers[i] = new IntMatcher2(found[i].getMeta(), found[i].getMetas());
        }
        return matchers;
    }

    @Override
    public IntMatcher2[] parse(String value) {
        return parseMatchers(value);
    }
}
