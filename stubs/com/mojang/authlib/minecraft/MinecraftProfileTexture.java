// Stand-in for Mojang authlib's MinecraftProfileTexture: where a skin or cape image is.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE, ELYTRA }

    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
}
