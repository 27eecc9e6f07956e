// IntMatcher: a range of numbers from min to max (001's net.IntRange under the name VariantRules uses).
package unnamed;

public class IntMatcher extends net.IntRange {
    public IntMatcher(int min, int max) {
        super(min, max);
    }
}
