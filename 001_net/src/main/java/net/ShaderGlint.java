// ShaderGlint: the mod's own switch of the shaders' glint pass: on while an enchantment glint is drawn.
package net;

public class ShaderGlint {
    public static boolean active;

    public static void begin() {
        active = true;
    }

    public static void end() {
        active = false;
    }
}
