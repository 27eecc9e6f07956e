/*
 * Immutable holder for one parsed model spec: the name that selects the registry entry, an
 * optional location, the element settings and a scale.
 */
package net;

import net.minecraft.t3;

public class ModelData
{
    private String name = null;
    private String parent = null;
    private t3 location = null;
    private ConfigEntry[] elements = null;
    /**
     * ModelBaker treats a negative scale as a request to use the registry entry's priority
     * instead.
     */
    private float scale = 0.0F;

    public ModelData(final String name, final String parent, final t3 location, final ConfigEntry[] elements, final float scale)
    {
        this.name = name;
        this.parent = parent;
        this.location = location;
        this.elements = elements;
        this.scale = scale;
    }

    public String getName()
    {
        return this.name;
    }

    public String getParent()
    {
        return this.parent;
    }

    public t3 getLocation()
    {
        return this.location;
    }

    public ConfigEntry[] getElements()
    {
        return this.elements;
    }

    public float getScale()
    {
        return this.scale;
    }
}
