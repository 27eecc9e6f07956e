// BakeContext: the mod's own class, with the members its callers use: what a model part's animation is loaded
// against (ModelBaker), i.e. the model's parts by name and their values.
package net;

import net.minecraft.client.c2;
import net.minecraft.client.dO;

public class BakeContext implements ResourceSource {
    private RegistryEntry entry;
    private c2 model;
    private ConfigEntry[] parts = new ConfigEntry[0];
    private dO customPart;
    private dO parentPart;

    public void setParentPart(net.minecraft.client.dO a0) {
        this.parentPart = a0;
    }

    public void setCustomPart(dO part) {
        this.customPart = part;
    }

    public BakeContext(net.RegistryEntry a0, net.minecraft.client.c2 a1, net.ConfigEntry[] a2) {
        this.entry = a0;
        this.model = a1;
        this.parts = a2;
    }

    /** A part by name: one of the model file's parts, else the model's own part of that name. */
    @Override
    public dO findResource(String name) {
        for (ConfigEntry part : parts) {
            if (name.equals(part.getName())) {
                return part.getMaterial();
            }
        }
        return entry == null ? null : entry.resolve(model, name);
    }

    /** A part's value by name: the names of a part's values (the accessors) are in no line, so none is found. */
    @Override
    public FloatProperty findProperty(String name) {
        return null;
    }

    @Override
    public Expression lookup(String name) {
        return findProperty(name);
    }
}
