package unnamed;

/** A row of the GUI's settings panels: the value it edits, its labels, and for a slider its range and step. */
public class Account {
    public final ConfigManager setting;
    public final String name;
    public final String label;
    public final String description;
    public final boolean ranged;
    public final float min;
    public final float max;
    public final float increment;

    public Account(ConfigManager setting, String name, String label, String description, float min, float max, float increment) {
        this.setting = setting;
        this.name = name;
        this.label = label;
        this.description = description;
        this.ranged = max > min;
        this.min = min;
        this.max = max;
        this.increment = increment;
    }
}
