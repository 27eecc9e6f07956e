// Condition: one id value of a mob texture's rule, as ItemReplacer names it: 001's id values IdValues (an id, and
// the values it may have).
package dortevex;

public class Condition extends net.IdValues {
    public Condition(net.IdValues parsed) {
        super(parsed);
    }
}
