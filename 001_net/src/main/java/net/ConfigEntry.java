/*
 * Holds a name, an enabled flag, a dO value and a PropertyGroup, all fixed by the constructor
 * since only getters are exposed.
 */
package net;

import net.minecraft.client.dO;

public class ConfigEntry
{
    private String name;
    private boolean enabled;
    private dO material;
    private PropertyGroup handler;

    /**
     * No argument is checked, so nulls are stored and returned as given.
     */
    public ConfigEntry(String name, boolean enabled, dO material, PropertyGroup handler)
    {
        this.name = name;
        this.enabled = enabled;
        this.material = material;
        this.handler = handler;
    }

    public dO getMaterial()
    {
        return material;
    }

    public String getName()
    {
        return name;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public PropertyGroup getHandler()
    {
        return handler;
    }
}
