/*
 * Chooses which resource replaces a given one. The first constructor stores a fixed variant array,
 * picked by a state number modulo its length. The second parses numbered properties into Resolver
 * rules, and the first rule that accepts the state picks the result. Both constructors derive
 * primaryKey and secondaryKey from the resource path through a PropertyParser. matches checks a
 * configuration before use: it returns false, and logs in most cases, when neither variants nor
 * rules exist, a rule fails verify, or a variant resource is missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.lA;
import net.minecraft.nZ;
import net.minecraft.rP;
import net.minecraft.rU;

public class VariantRules {
    
    public String primaryKey = null;
    public String secondaryKey = null;
    /**
     * Only the first constructor sets variants and only the second sets rules, so the other stays
     * null; choose and matches branch on which one is non-null.
     */
    public lA[] variants = null;
    public Resolver[] rules = null;
    

    public VariantRules(String resourcePath, lA[] variants) {
        PropertyParser parser = new PropertyParser(strings[6]);
        this.primaryKey = parser.parsePrimaryKey(resourcePath);
        this.secondaryKey = parser.parseSecondaryKey(resourcePath);
        this.variants = variants;
    }
    
    /**
     * Every parsed rule receives defaultResource, and a properties object with no numbered rule
     * keys yields an empty, non-null rules array.
     */
    public VariantRules(Properties resourceProperties, String resourcePath, lA defaultResource) {
        PropertyParser parser = new PropertyParser(strings[10]);
        this.primaryKey = parser.parsePrimaryKey(resourcePath);
        this.secondaryKey = parser.parseSecondaryKey(resourcePath);
        this.rules = parseRules(resourceProperties, defaultResource, parser);
    }
    
    /**
     * With flags null, rules are tried in array order and the first whose accepts is true decides
     * through select. Otherwise a variant is picked by index, e.g. bB 7 with 3 variants gives
     * index 1. With neither, the input resource is returned as is.
     */
    public lA choose(lA resource, rP textureState) {
        rU[] flags = ControlFlags.get();
        if ((flags == null)
                && (this.rules != null)) {
            for (int i = 0; i < this.rules.length; i++) {
                Resolver rule = this.rules[i];
                if (rule.accepts(textureState)) {
                    return rule.select(resource, textureState.bB);
                }
            }
        }
        
        if (this.variants != null) {
            int index = textureState.bB % this.variants.length;
            return this.variants[index];
        }
        
        return resource;
    }
    
    /**
     * Rule numbers start at 1 and run up to properties.size(), the count of all properties. With 5
     * properties, numbers 1 to 5 are tried, and a number with no main key adds no rule.
     */
    private Resolver[] parseRules(Properties properties, lA defaultResource, PropertyParser parser) {
        rU[] flags = ControlFlags.get();
        List<Resolver> resolvers = new ArrayList();
        int size = properties.size();
        // with flags set, the first index is read before the bound is checked
        for (int i = 0; ((flags != null) && (i == 0)) || (i < size); i++) {
            int val = i + 1;
            String v = properties.getProperty(strings[1] + val);
            if (v != null) {
                int[] biomes = parser.parseIntList(v);
                // Heights, weights and the filter chain are read under other key prefixes with the
                // same number; a missing key passes null to the parser.
                int[] heights = parser.parseIntList(properties.getProperty(strings[12] + val));
                nZ[] weights = parser.parseWeights(properties.getProperty(strings[7] + val));
                FilterChain range = parser.parseFilterChain(properties.getProperty(strings[11] + val));
                // When no filter chain was given, the rule falls back to a range built from
                // separate min and max keys.
                if ((flags == null)
                        && (range == null)) {
                    range = parseRange(properties, val);
                }
                resolvers.add(new Resolver(defaultResource, biomes, heights, weights, range));
            }
        }
        return (Resolver[]) resolvers.toArray(new Resolver[resolvers.size()]);
    }
    
    /**
     * Returns null when both bounds are absent. A missing side defaults to 0 or 256, and an
     * unparsable or negative bound becomes -1, is logged and returns null. For example, min "10"
     * with no max gives a matcher over 10 to 256.
     */
    private FilterChain parseRange(Properties properties, int num) {
        rU[] flags = ControlFlags.get();
        String min = properties.getProperty(strings[3] + num);
        String max = properties.getProperty(strings[8] + num);
        if ((min == null) && ((flags != null) || (max == null))) return null;
        int bmin = 0;
        int bmax = 256;
        if ((flags != null) || (min != null)) {
            bmin = Client.parseInt(min, -1);
            if ((flags == null) && (bmin < 0)) {
                Client.log(strings[13] + min);
                return null;
            }
        }
        if ((flags != null) || (max != null)) {
            bmax = Client.parseInt(max, -1);
            if ((flags == null) && (bmax < 0)) {
                Client.log(strings[0] + max);
                return null;
            }
        }
        if (bmax < 0) {
            Client.log(strings[2] + min + strings[4] + max);
            return null;
        }
        // The chain holds a single IntMatcher over the two bounds.
        FilterChain filters = new FilterChain();
        filters.addFilter(new IntMatcher(bmin, bmax));
        return filters;
    }
    
    /**
     * With flags null, every rule must pass verify for the name; the first failure returns false
     * without logging.
     */
    public boolean matches(String name) {
        rU[] flags = ControlFlags.get();
        if (flags == null) {
            if ((this.variants == null)
                    && (this.rules == null)) {
                Client.log(strings[5] + name);
                return false;
            }
            
            if (this.rules != null) {
                for (int i = 0; i < this.rules.length; i++) {
                    if (!this.rules[i].verify(name)) {
                        return false;
                    }
                }
            }
        }
        
        if (this.variants != null) {
            // Variants are checked in order with Client.hasResource, and the first missing one is
            // logged by its b() value and stops the check with false.
            for (int i = 0; ((flags != null) && (i == 0)) || (i < this.variants.length); i++) {
                lA resource = this.variants[i];
                boolean found = Client.hasResource(resource);
                if (flags != null) {
                    return found;
                }
                if (!found) {
                    Client.log(strings[9] + resource.b());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns its argument unchanged.
     */
    private static WrappedException passThrough(WrappedException paramWrappedException) {
        return paramWrappedException;
    }
    
    /**
     * Key prefixes for the numbered properties and the texts for log messages, indexed as used
     * above.
     */
    private static final String[] strings;
    
    // decodes the string table in two passes with different keys
    static {
        String[] decoded = new String[14];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int size = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0013';
        int pos = -1;
        int key = 27;
        boolean secondPass = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();
            for (int l = 0; l < chars.length; l++) {
                switch (l % 7) {
                case 0: chars[l] = (char) (chars[l] ^ (key ^ 0x34)); break;
                case 1: chars[l] = (char) (chars[l] ^ (key ^ 0x11)); break;
                case 2: chars[l] = (char) (chars[l] ^ (key ^ 0x5C)); break;
                case 3: chars[l] = (char) (chars[l] ^ (key ^ 0x44)); break;
                case 4: chars[l] = (char) (chars[l] ^ (key ^ 0x26)); break;
                case 5: chars[l] = (char) (chars[l] ^ (key ^ 0x4F)); break;
                default: chars[l] = (char) (chars[l] ^ (key ^ 0x60)); break;
                }
            }
            decoded[size++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            // After the first data string runs out, the loop resets data, chunk length, position
            // and key once and keeps filling later slots, then stops when the second string runs
            // out.
            if (secondPass) {
                break;
            }
            secondPass = true;
            data = "";
            dataLength = "".length();
            chunkLength = '\b';
            pos = -1;
            key = 106;
        }
        strings = decoded;
    }
}
