/*
 * Finds option entries by name and checks whether a remapper's mapped values agree with those
 * options. findFirstMatch tries each remapper in array order through matches, which uses
 * findByName to locate each source name and compares either the default or the current value
 * against the remapper's mapping.
 */
package net;

import net.minecraft.r_;

public class EntryMatcher
{
    public static CycleOption findByName(final String name, final CycleOption[] options) {
        if (options == null) {
            return null;
        }
        for (int t = 0; t < options.length; ++t) {
            final CycleOption option = options[t];
            // Every array entry and its name must be non-null; when names repeat, the first entry
            // wins.
            if (option.getName().equals(name)) {
                return option;
            }
        }
        return null;
    }
    
    public static NameRemapper findFirstMatch(final NameRemapper[] remappers, final CycleOption[] options, final boolean useDefaults) {
        if (remappers == null) {
            return null;
        }
        for (int i = 0; i < remappers.length; ++i) {
            final NameRemapper remapper = remappers[i];
            if (matches(remapper, options, useDefaults)) {
                return remapper;
            }
        }
        return null;
    }
    
    public static boolean matches(final NameRemapper remapper, final CycleOption[] options, final boolean useDefaults) {
        if (remapper == null) {
            return false;
        }
        if (options == null) {
            return false;
        }
        final String[] names = remapper.getSourceNames();
        for (int i = 0; i < names.length; ++i) {
            final String name = names[i];
            final CycleOption option = findByName(name, options);
            // Source names with no matching option are skipped, so a remapper whose names are all
            // missing still counts as a match.
            if (option != null) {
                final String currentOptVal = useDefaults ? option.getDefaultValue() : option.getCurrentValue();
                final String mappedVal = remapper.getMapping(name);
                // Stops at the first pair for which r_.a returns false. Example: names a and b,
                // with only a present, current value x and mapping x, gives true.
                if (!r_.a((Object)currentOptVal, (Object)mappedVal)) {
                    return false;
                }
            }
        }
        return true;
    }
}
