package unnamed;

import net.minecraft.rU;

/** Holds the mapping array that the obfuscator's checks read: null, as nothing sets it. */
public class MappingHolder {
    private static rU[] mappings;

    public static rU[] getMappings() {
        return mappings;
    }
}
