/*
 * Holds one named option whose value is kept as a plain Object and replaced through setValue. A
 * supplier decides whether the option is visible. When the class loads it builds a one-entry
 * constant table and checks the static entity array.
 */
package dortevex;

import java.util.function.Supplier;

import net.minecraft.t_;

public class Setting {

    private final String name;
    private Object value;
    private final Supplier visibility;

    private static int[] CONSTANTS;
    private static t_[] entityCache;
    
    public Setting(String name, Object value, Supplier visibility) {
        this.name = name;
        this.value = value;
        this.visibility = visibility;
    }
    
    /**
     * The supplier must return a non-null Boolean, which this cast unboxes.
     */
    public boolean isVisible() {
        return (boolean) this.visibility.get();
    }

    public String getName() {
        return this.name;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object o) {
        this.value = o;
    }

    public static void setEntities(final t_[] cache) {
        entityCache = cache;
    }    
    
    public static t_[] getEntities() {
        return entityCache;
    }
    
    private static void initConstants() {
        Setting.CONSTANTS = new int[1];
        Setting.CONSTANTS[0] = 1 << 2;
    }

    static {
        Setting.initConstants();
        if (getEntities() != null) {
            Setting.setEntities(new t_[Setting.CONSTANTS[0]]);
        }
    }
}
