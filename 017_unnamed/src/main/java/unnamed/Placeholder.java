/*
 * Rule built from a single name, passed twice to BaseRule, with all other fields null.
 */
package unnamed;

public class Placeholder extends BaseRule {

    public Placeholder(String name) {
        super(name, name, (String) null, new String[]{null}, (String) null, (String) null);
    }

}
