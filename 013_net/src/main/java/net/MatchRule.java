// MatchRule: the mod's own rule of option values: for each of its keys, the pattern the option of that name must
// match (PatternMatcher). Nothing in the part makes one.
package net;

import java.util.LinkedHashMap;
import java.util.Map;

public class MatchRule {
    private final Map<String, String> patterns = new LinkedHashMap<>();

    public MatchRule(Map<String, String> patterns) {
        this.patterns.putAll(patterns);
    }

    public String[] getKeys() {
        return patterns.keySet().toArray(new String[0]);
    }

    public String getPattern(String key) {
        return patterns.get(key);
    }
}
