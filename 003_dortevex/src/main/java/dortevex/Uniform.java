package dortevex;

import net.minecraft.t_;

/**
 * A uniform of a shader program, by its name (nothing gives it a program, so its location stays -1). Its static entity
 * lists are the obfuscator's flow guards, null so that the plain path runs.
 */
public abstract class Uniform {
    private final String name;
    private int location = -1;

    public Uniform(String name) {
        this.name = name;
    }

    protected abstract void reset(Object[] value);

    public String getName() {
        return name;
    }

    public String getHandle() {
        return name;
    }

    public int getLocation() {
        return location;
    }

    public static t_[] getEntities() {
        return null;
    }

    public static t_[] getActiveEntities() {
        return null;
    }
}
