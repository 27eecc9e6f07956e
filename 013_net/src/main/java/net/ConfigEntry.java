/*
 * Immutable holder pairing a name, an enabled flag, a TT texture and a Callback handler; the
 * constructor sets all four once, and there are no setters, so they are only read afterwards
 * through the getters.
 */
package net;

import net.minecraft.client.TT;

public class ConfigEntry {

    private String name;

    private boolean enabled;

    private TT texture;

    private Callback handler;

    public ConfigEntry(String name,
                       boolean enabled,
                       TT texture,
                       Callback handler) {
        this.name = name;
        this.enabled = enabled;
        this.texture = texture;
        this.handler = handler;
    }

    public TT getTexture() {
        return texture;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Callback getHandler() {
        return handler;
    }
}
