// ColorProperties: 013's name for 001's BlockLookup (the property values' parser), with what 013's colour maps and
// dynamic lights call of it under their names: a file's name and folder, its block entries as 013's IntSelectors,
// a number, a warning.
package net;

public class ColorProperties extends BlockLookup {
    public ColorProperties(String context) {
        super(context);
    }

    public String resolveName(String path) {
        return parseName(path);
    }

    public String resolveBasePath(String path) {
        return parseBasePath(path);
    }

    public String parseLocation(String path) {
        return parseName(path);
    }

    public String parseNamespace(String path) {
        return parseBasePath(path);
    }

    /** The blocks with their metadata ("block", "block:m1,m2"), as IntSelectors. */
    public IntSelector[] parseEntries(String value) {
        MetaMatcher[] matchers = parseMatchers(value);
        if (matchers == null) {
            return null;
        }
        IntSelector[] entries = new IntSelector[matchers.length];
        for (int i = 0; i < matchers.length; i++) {
            entries[i] = new IntSelector(matchers[i].getMeta());
            for (int meta : matchers[i].getMetas() == null ? new int[0] : matchers[i].getMetas()) {
                entries[i].removeValue(meta);
            }
        }
        return entries;
    }

    /** The blocks a file's name gives, e.g. a colour map named after its block. */
    public IntSelector[] parseLocationEntries(String name) {
        return parseEntries(name);
    }

    public int getInt(String value, int def) {
        return parseInt(value, def);
    }
}
