package unnamed;

import java.util.ArrayList;

/** A number setting of a module: its value between a least (getPosX) and a greatest (getPosY) value. */
public class DoubleSetting {
    private static final ArrayList<DoubleSetting> registry = new ArrayList<>();
    private final Module owner;
    private final String name;
    private final String description;
    private double value;
    private final double min;
    private final double max;

    public DoubleSetting(Module owner, String name, String description, double value, double min, double max) {
        this.owner = owner;
        this.name = name;
        this.description = description;
        this.value = value;
        this.min = min;
        this.max = max;
        registry.add(this);
    }

    /** The setting of that name (ignoring case) that the module holds. */
    public static DoubleSetting find(Module owner, String name) {
        for (DoubleSetting setting : registry) {
            if (setting.owner == owner && setting.name.equalsIgnoreCase(name)) {
                return setting;
            }
        }
        return null;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getScale() {
        return value;
    }

    public void setScale(double value) {
        this.value = value;
    }

    public double getPosX() {
        return min;
    }

    public double getPosY() {
        return max;
    }

    public String getText() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
