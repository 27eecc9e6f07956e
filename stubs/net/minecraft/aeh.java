// Stand-in for the game's resource location aeh (obfuscated name) of the 017 client: the game's ResourceLocation
// (002's name) under 017's map, a domain a() and a path c().
package net.minecraft;

public class aeh extends ResourceLocation {
    public aeh(String location) {
        super(location);
    }

    public aeh(String domain, String path) {
        super(domain + ":" + path);
    }

    public String a() {
        return getResourceDomain();
    }

    public String c() {
        return getResourcePath();
    }
}
