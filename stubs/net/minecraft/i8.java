// Stand-in for the game's class i8 (obfuscated name), with the members the client calls.
package net.minecraft;

public class i8 {
    /** In 015_renronor a tag compound: its tags by name; e(name) a short tag. */
    public final java.util.Map<String, Object> tags = new java.util.HashMap<>();

    public Object get(String name) {
        return tags.get(name);
    }

    public short e(String name) {
        Object value = tags.get(name);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }
}
