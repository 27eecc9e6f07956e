// Matcher: the mob textures' name matcher, as ItemReplacer names it: 001's name matcher NbtPath (key, then the value with its match options).
package dortevex;

public class Matcher extends net.NbtPath {
    public Matcher(String key, String value) {
        super(key, value);
    }
}
