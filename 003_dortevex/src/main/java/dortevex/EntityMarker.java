package dortevex;

import net.minecraft.tc;

public final class EntityMarker extends FlaggedHolder implements Marker {

    private final tc target;
    private String name;

    public EntityMarker(tc target, String name) {
        this.target = target;
        this.name = name;
    }

    public tc getTarget() {
        return target;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
