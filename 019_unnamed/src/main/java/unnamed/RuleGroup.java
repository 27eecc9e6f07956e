// Stands in for one line of ResourceTableLoader's table (not in the first commit): the blocks it matches and the id they stand for.
package unnamed;

public class RuleGroup {
    private final int result;
    private final IntMatcher2[] matchers;

    public RuleGroup(int result, IntMatcher2[] matchers) {
        this.result = result;
        this.matchers = matchers;
    }

    /** The block ids of its matchers (the table's slots it goes in). */
    public int[] getValues() {
        int[] values = new int[this.matchers.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = this.matchers[i].getType();
        }
        return values;
    }

    /** Whether one of its matchers matches the block and metadata. */
    public boolean matchesAny(int blockId, int metadata) {
        for (IntMatcher2 matcher : this.matchers) {
            if (matcher.matchesMeta(blockId, metadata)) {
                return true;
            }
        }
        return false;
    }

    public int getResult() {
        return this.result;
    }
}
