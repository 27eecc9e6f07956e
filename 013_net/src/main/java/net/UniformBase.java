package net;

import java.util.Arrays;

import org.lwjgl.opengl.ARBShaderObjects;

/**
 * Represents a uniform in an OpenGL shader program.
 */
public abstract class UniformBase {

    /**
     * The name of the uniform.
     */
    private String name;

    /**
     * The currently active index of the uniform. It is passed as the program
     * to the uniform location lookup.
     */
    private int index = 0;

    /**
     * The cached locations of this uniform, one per index.
     */
    private int[] locations = new int[] { NO_LOCATION };
    
    private static final int NO_LOCATION = -1;

    /**
     * Shared table, set up when the class is loaded.
     */
    private static int[] table;

    static {
        setTable(new int[5]);
    }

    /**
     * Constructs a new uniform with the specified name.
     *
     * @param name the uniform name
     */
    public UniformBase(String name) {
        this.name = name;
    }

    /**
     * Changes the active index and makes room for its location.
     *
     * @param index the new index
     */
    public void setIndex(final int index) {
        if (this.index != index) {
            this.index = index;
            this.growLocations();

            this.onIndexChange(index);
        }
    }

    /**
     * Makes sure the locations array can hold the index value.
     */
    private void growLocations() {
        if (this.index >= this.locations.length) {
            int[] arr = new int[this.index * 2];

            Arrays.fill(arr, NO_LOCATION);
            System.arraycopy(this.locations, 0, arr, 0, this.locations.length);

            this.locations = arr;
        }
    }

    /**
     * Called when the index of the uniform has changed.
     * 
     * @param index the new index
     */
    protected abstract void onIndexChange(final int index);

    /**
     * Gets the name of the uniform.
     * 
     * @return the uniform name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Gets the index of the uniform.
     * 
     * @return the uniform index
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * Gets the location of the uniform for the active index, looking it up
     * when it is not cached yet.
     * 
     * @return the uniform location
     */
    public int getUniformLocation() {
        if (this.index > 0) {
            final int loc = this.locations[this.index];

            if (loc == NO_LOCATION) {
                this.locations[this.index] = ARBShaderObjects.glGetUniformLocationARB(this.index, this.name);
            }

            return this.locations[this.index];
        }

        return NO_LOCATION;
    }

    /**
     * Gets whether the uniform location for the current index has been
     * located.
     * 
     * @return true if the active location is valid
     */
    public boolean isLocated() {
        return this.getUniformLocation() >= 0;
    }

    /**
     * Clears the location for this uniform, so the location should be located
     * again.
     */
    public void clearLocation() {
        this.locations[this.index] = NO_LOCATION;
    }

    /**
     * Clears all locations and resets the index.
     */
    public void reset() {
        this.index = 0;
        this.locations = new int[] { NO_LOCATION };

        this.init();
    }

    /**
     * Called when the uniform is reset.
     */
    protected abstract void init();

    /**
     * Calls {@link #clearLocation()} when the name is reported with a
     * non-zero value.
     */
    protected void refresh() {
        if (Keys.lookup(this.name) != 0) {
            this.clearLocation();
        }
    }

    @Override
    public String toString() {
        return this.name;
    }
    
    public static void setTable(int[] table) {
       UniformBase.table = table;
    }

    public static int[] getTable() {
       return table;
    }
    
}
