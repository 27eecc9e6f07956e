// Stand-in for the game's class ng (obfuscated name), with the members the client calls.
package net.minecraft;

public class ng {
    public final String domain;
    public final String path;

    public ng(String path) {
        this("minecraft", path);
    }

    public ng(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    @Override
    public String toString() {
        return domain + "/" + path;
    }

    public String b() { return domain; }
    public String a() { return path; }
}
