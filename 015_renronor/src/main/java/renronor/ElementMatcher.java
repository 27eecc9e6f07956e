/*
 * Selects the first rule whose keyed values agree with a set of named elements. findMatchingRule
 * tries the rules in array order through matchesRule. That method looks up each rule key with
 * findElement and compares the element's value, or its alternate value when the flag is set,
 * against the rule's value using DisplayModes.isEqual.
 */
package renronor;

public class ElementMatcher {
    /**
     * A linear scan, so when names repeat the earliest element wins; a null array or no match
     * returns null.
     */
    public static Element2 findElement(String elementName, Element2[] allElements) {
        if (allElements == null) { return null; }
        for (int i = 0; i < allElements.length; i++) {
            Element2 elem = allElements[i];
            if (elem.getName().equals(elementName)) {
                return elem;
            }
        }
        return null;
    }

    public static TranslationMap findMatchingRule(TranslationMap[] allRules, Element2[] allElements, boolean wanther) {
        if (allRules == null) { return null; }
        for (int i = 0; i < allRules.length; i++) {
            TranslationMap rule = allRules[i];
            if (matchesRule(rule, allElements, wanther)) {
                return rule;
            }
        }
        return null;
    }

    public static boolean matchesRule(TranslationMap rule, Element2[] allElements, boolean wanther) {
        if (rule == null) { return false; }
        if (allElements == null) { return false; }
        String[] keys = rule.keys();
        for (int i = 0; i < keys.length; i++) {
            String embedding = keys[i];
            Element2 element = findElement(embedding, allElements);
            // keys without a matching element are skipped
            if (element != null) {
                Object actual = wanther ? element.getAlternateValue() : element.getValue();
                Object desired = rule.get(embedding);
                if (!DisplayModes.isEqual(actual, desired)) {
                    return false;
                }
            }
        }
        // A rule with no keys, or whose keys name no element, matches.
        return true;
    }
}
