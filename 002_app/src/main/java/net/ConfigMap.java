// ConfigMap: the name 002's uniform classes (UpdateEvent, Int4UniformCache, IntUniform) give their base, Uniform, and
// its context (getMarkers/setMarkers are Uniform's getContext/setContext).
package net;

import net.minecraft.u90edu660eu6770_yf;

public abstract class ConfigMap extends Uniform {
    public ConfigMap(String name) {
        super(name);
    }

    public static u90edu660eu6770_yf[] getMarkers() {
        return getContext();
    }

    public static void setMarkers(u90edu660eu6770_yf[] markers) {
        setContext(markers);
    }
}
