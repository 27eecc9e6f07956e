// Stand-in for the game's session class wnb (obfuscated name): the signed-in user's name, id, access token and kind.
package net.minecraft;

public class wnb {
    private final String name, id, token, type;

    public wnb(String name, String id, String token, String type) {
        this.name = name;
        this.id = id;
        this.token = token;
        this.type = type;
    }

    /** The user name. */
    public String c() {
        return name;
    }
}
