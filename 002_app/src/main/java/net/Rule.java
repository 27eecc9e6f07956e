// Rule: 002's name for 001's PropertyBinding (a model part's property and the expression it takes), under the
// names RuleGroup calls: update is sync, matches is load, getFlag is the error count.
package net;

public class Rule extends PropertyBinding {
    public Rule(String name, String path) {
        super(name, path);
    }

    public static int getFlag() {
        return getErrorCount();
    }

    public void update() {
        sync();
    }

    public boolean matches(RuleContext context) {
        return load(context);
    }
}
