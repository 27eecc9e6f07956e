// Stand-in for the game's class h9 (obfuscated name): a texture loaded in the texture manager, with its GL id.
package net.minecraft.client;

public class h9 {
    private final int id;

    public h9(int id) {
        this.id = id;
    }

    public int a_3() {
        return id;
    }

    // in 017 an entry of the server's player list: its profile i() and ping j()
    private com.mojang.authlib.GameProfile profile;
    private int ping;

    public h9(com.mojang.authlib.GameProfile profile, int ping) {
        this(0);
        this.profile = profile;
        this.ping = ping;
    }

    public com.mojang.authlib.GameProfile i() { return profile; }
    public int j() { return ping; }
}
