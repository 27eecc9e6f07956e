// Range: the heights of a mob texture's rule, as ItemReplacer names them: 001's IntRange (min to max).
package dortevex;

public class Range extends net.IntRange {
    public Range(int min, int max) {
        super(min, max);
    }
}
