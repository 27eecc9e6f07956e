/*
 * Holds one integer shader uniform, uploads it through the ARB shader-object call and caches the
 * last value sent; construction and reset both set the cache to the sentinel in the static table,
 * so that the next setValue with any other value will upload.
 */
package dortevex;

import net.minecraft.t_;

import org.lwjgl.opengl.ARBShaderObjects;

public class IntUniform extends Uniform
{
    private int value;
    private static int[] ints;
    
    public IntUniform(final String nameIn) {
        super(nameIn);
        this.value = IntUniform.ints[0];
    }
    
    @Override
    protected void reset(final Object[] value) {
        this.value = IntUniform.ints[0];
    }
    
    /**
     * While the shared entity array is present, a negative location or an unchanged value skips
     * the upload; without it, every call uploads. The GL error check runs, under this uniform's
     * name, before the cache is written.
     */
    public void setValue(final int value) {
        final t_[] entities = Uniform.getEntities();
        int location = this.getLocation();
        if (entities != null) {
            if (location < 0) {
                return;
            }
            if (this.value == value) {
                return;
            }
            location = this.getLocation();
        }
        ARBShaderObjects.glUniform1iARB(location, value);
        GameSettings.checkError(this.getName());
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
    
    private static void initInts() {
        (IntUniform.ints = new int[1])[0] = -" ".length();
    }
    
    static {
        initInts();
    }
}
