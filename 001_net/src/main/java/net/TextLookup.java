// TextLookup: the mod's own look-up of the shader pack's texts, with the members its callers use.
package net;

public class TextLookup {
    /** The shader pack's text for a key, or the default. */
    public static String get(String key, String def) { return Buffers.b(key, def); }
}
