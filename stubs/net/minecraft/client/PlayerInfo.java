// Stand-in for the game's entry of the server's player list, which 020 reads as eh (a name that 015/018's slot list
// holds; 020's callers declare it with var): the player's profile and its ping c().
package net.minecraft.client;

public class PlayerInfo {
    public final com.mojang.authlib.GameProfile profile;
    public int ping;

    public PlayerInfo(com.mojang.authlib.GameProfile profile) {
        this.profile = profile;
    }

    public int c() { return ping; }
}
