// FilterChain: a list of number ranges that a value is matched against (001's net.RangeSet under 019's name).
package unnamed;

public class FilterChain extends net.RangeSet {
    public boolean matches(int value) {
        return contains(value);
    }

    public void addFilter(net.IntRange range) {
        add(range);
    }
}
