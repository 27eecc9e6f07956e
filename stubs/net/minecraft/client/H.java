// Stand-in for the game's class H (obfuscated name): the translations; here a key stands for its own text.
package net.minecraft.client;

public class H {
    public static String a(String key, Object[] args) {
        return args.length == 0 || key == null ? key : String.format(key, args);
    }
}
