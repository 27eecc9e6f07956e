// Stand-in for the obfuscated player list entry (part 002_app): a player's profile, and the tag the client hangs on it.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

public class u90edu660eu6770_sH {
    private final GameProfile profile;
    public Object 郭明杰_R;

    public u90edu660eu6770_sH(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile 郭明杰_T() {
        return profile;
    }

    public GameProfile getProfile() {
        return profile;
    }

    /** The player's skin. */
    public net.minecraft.ResourceLocation 郭明杰_d() {
        return new net.minecraft.ResourceLocation("skins/" + profile.getName());
    }
}
