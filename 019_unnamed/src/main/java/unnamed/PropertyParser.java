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
}
