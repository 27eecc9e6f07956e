// Stand-in for the game's skin-loaded callback (interface jA, obfuscated name).
package net.minecraft.client;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import net.minecraft.t3;

public interface jA {
    void a(MinecraftProfileTexture.Type type, t3 location, MinecraftProfileTexture texture);

    /** 019 names its item renderer so: draws a model in a colour; the stand-in has no renderer, so nothing shows. */
    default void a(hj model, int color) {
    }
}
