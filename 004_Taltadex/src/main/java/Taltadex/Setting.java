package Taltadex;

/** A waypoint of a Menu: a named place, shown on the radar while it is on. */
public class Setting {
    private final String name;
    private final double x;
    private final double z;
    private Boolean enabled = true;

    public Setting(String name, double x, double z) {
        this.name = name;
        this.x = x;
        this.z = z;
    }

    public String getName() {
        return name;
    }

    public double getX() {
        return x;
    }

    public double getZ() {
        return z;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Boolean getV() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
