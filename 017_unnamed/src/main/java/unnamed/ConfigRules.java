/*
 * Loads block rules from a properties file and answers lookups by block id. loadRules clears the
 * table, reads keys made of a prefix plus a numeric index, parses each value into matchers, and
 * files the resulting RuleGroup under the block ids it names. resolve then scans the groups stored
 * for a block and returns the result of the first match. Both methods share the static rules
 * array, so until loadRules has stored something, resolve hands back its input unchanged; reset
 * returns it to that pass-through state.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ConfigRules {

    private static RuleGroup[][] rules;

    private static final String[] strings;

    /**
     * Returns blockId unchanged when no rules are loaded, the id falls outside the table, or no
     * group is stored for it; for example, with a table of length 10, blockId 12 comes back as 12.
     */
    public static int resolve(int blockId, int metadata) {
        final String[] strings_ = Resources.getFlags();

        if (rules == null) return blockId;
        if (blockId < 0 || blockId >= rules.length) return blockId;
        final RuleGroup[] candidates = rules[blockId];
        if (candidates == null) return blockId;

        // Groups are tried in the order they were added for this id, so when two keys cover the
        // same block, the earlier one's result wins.
        for (final RuleGroup rule : candidates) {
            final boolean check = rule.matchesAny(blockId, metadata);
            // When Resources.getFlags() gives a non-null array, the first group alone decides and
            // the answer is 1 for a match or 0 otherwise, in place of a rule result.
            if (strings_ != null) return check ? 1 : 0;
            if (check) return rule.getResult();
            if (strings_ != null) break;
        }

        return blockId;
    }

    /**
     * The table is cleared first, so a missing file or a failed read leaves resolve in
     * pass-through mode instead of keeping earlier rules.
     */
    public static void loadRules(ResourceSource source) {
        final String[] strings_ = Resources.getFlags();
        reset();
        final String file = strings[6];

        try {
            final InputStream stream = source.openStream(file);
            // A null stream means the source has no such file; nothing is logged in that case.
            if (stream == null) return;
            
            final Properties props = new OrderedProperties();
            props.load(stream);
            stream.close();

            SystemProps.info(strings[2] + file);
            
            final List<List<RuleGroup>> table = new ArrayList<>();
            final PropertyParser blockConfigReader = new PropertyParser(strings[5]);

            // A key must start with the prefix in strings[4] and end in a non-negative index, and
            // its value must parse to at least one matcher; a key failing any of these is logged
            // with warn and skipped.
            for (final Object o : props.keySet()) {
                final String key = (String)o;
                final String value = props.getProperty(key);
                final boolean hasPrefix = key.startsWith(strings[4]);

                if (strings_ != null) {
                    if (hasPrefix) rules = toRuleArray(table);
                    return;
                }

                if (!hasPrefix) {
                    SystemProps.warn(strings[1] + key);
                    if (strings_ == null) continue;
                }

                // -1 is passed as the fallback, so the index < 0 test below handles a malformed
                // number the same way as a negative one.
                int index = SystemProps.parseInt(PathFilter.stripPrefix(key, strings[4]), -1);

                if (index < 0) {
                    SystemProps.warn(strings[1] + key);
                    if (strings_ == null) continue;
                }

                final IntMatcher2[] expanded = blockConfigReader.parse(value);

                if (expanded == null || expanded.length < 1) {
                    SystemProps.warn(strings[3] + key + "" + value);
                    if (strings_ == null) continue;
                }

                // One RuleGroup may land in several block lists; each list holds the same object.
                addEntry(table, new RuleGroup(index, expanded));

                if (strings_ == null) continue;
            }

            // An empty table leaves rules null rather than installing an empty array.
            if (table.size() <= 0) return;
            rules = toRuleArray(table);
        }
        catch (IOException e) {
            SystemProps.warn(strings[0] + file);
        }
    }

    /**
     * Grows the table with null slots until the block id fits, then creates that slot's list on
     * first use; for example, a table of size 3 and blockId 5 gets nulls at 3, 4 and 5, then slot
     * 5 gets a new list holding entry.
     */
    private static void addEntry(List<List<RuleGroup>> table, RuleGroup entry) {
        final String[] strings_ = Resources.getFlags();
        
        for (final int blockId : entry.getValues()) {
            while (blockId >= table.size()) {
                table.add(null);
            }

            List<RuleGroup> list = table.get(blockId);

            if (list == null) {
                list = new ArrayList<>();
                table.set(blockId, list);
            }

            list.add(entry);

            if (strings_ != null) return;
        }
    }

    /**
     * Builds a jagged array of the same length as the table; slots with no list stay null, which
     * is the case resolve checks for.
     */
    private static RuleGroup[][] toRuleArray(List<List<RuleGroup>> table) {
        final RuleGroup[][] arr = new RuleGroup[table.size()][];
        final String[] strings_ = Resources.getFlags();
        int i = 0;
        while (i < arr.length) {
            final List<RuleGroup> list = table.get(i);
            if (list != null) arr[i] = list.toArray(new RuleGroup[0]);
            i++;
            if (strings_ != null) break;
        }

        return arr;
    }

    public static void reset() {
        rules = null;
    }

    /**
     * XORs each char with key combined with a mask that cycles through seven fixed values by
     * position, then interns the result.
     */
    private static String decode(String encoded, int key) {
        final char[] chars = encoded.toCharArray();
        int i = 0;
        do {
            final int mask;
            switch (i % 7) {
                case 0: mask = 84; break;
                case 1: mask = 69; break;
                case 2: mask = 36; break;
                case 3: mask = 108; break;
                case 4: mask = 3; break;
                case 5: mask = 102; break;
                default: mask = 20; break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    static {
        // The strings are kept XOR-encoded in two length-prefixed groups and decoded at class load.
        final String[] decoded = new String[7];
        int count = 0;
        String packed = "";
        int chunk = 25;
        int pos = -1;
        int key = 83;
        boolean lastGroup = false;
        java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
        // Each group is read as a run of chunks: the first chunk is 25 chars long in the first
        // group and 7 in the second, and each later chunk's length is the char that follows the
        // previous chunk. The second group uses key 28 instead of 83.
        while (!packed.isEmpty()) {
            pos++;
            decoded[count++] = decode(packed.substring(pos, pos + chunk), key);
            pos += chunk;
            if (pos < packed.length()) {
                chunk = packed.charAt(pos);
                continue;
            }
            if (lastGroup) break;
            lastGroup = true;
            packed = "";
            chunk = 7;
            pos = -1;
            key = 28;
        }
        strings = decoded;
        rules = null;
    }
}
