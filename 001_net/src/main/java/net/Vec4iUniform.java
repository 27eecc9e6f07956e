/*
 * Caches an ivec4 uniform per index slot and sends glUniform4iARB only when one of the four ints
 * for the current index changes; rows start at Integer.MIN_VALUE to mark them unset.
 */
package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class Vec4iUniform extends UniformBase
{
    private int values[][];
    private static final int UNSET_VALUE6 = 0x80000000;

    public Vec4iUniform(String name)
    {
        super(name);
        initStorage();
    }

    public void setIvec4(int x, int y, int z, int w)
    {
        int index = getIndex();
        int current[] = values[index];
        // A call repeating the cached four ints does nothing, even if an earlier upload was
        // skipped for a negative location.
        if(current[0] != x || (current[1] != y || current[2] != z) || current[3] != w)
        {
            current[0] = x;
            current[1] = y;
            current[2] = z;
            current[3] = w;
            int location = getLocation();
            if(location >= 0)
            {
                ARBShaderObjects.glUniform4iARB(location, x, y, z, w);
                flush();
            }
        }
    }

    public int[] getValues()
    {
        int index = getIndex();
        return values[index];
    }

    @Override
    protected void ensureCapacity(int targetIndex)
    {
        String token = UniformBase.getToken();
        int oldValues[][] = values;
        if(targetIndex >= oldValues.length)
        {
            // Grows to targetIndex + 10 so following larger indexes need no copy; index 5 on a
            // length-1 table gives length 15.
            int newValues[][] = new int[targetIndex + 10][];
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            values = newValues;
        }
        if(token == null || values[targetIndex] == null)
            values[targetIndex] = new int[] {
                UNSET_VALUE6, UNSET_VALUE6, UNSET_VALUE6, UNSET_VALUE6
            };
    }

    @Override
    protected void initStorage()
    {
        values = (new int[][] {
            (new int[] {
                UNSET_VALUE6, UNSET_VALUE6, UNSET_VALUE6, UNSET_VALUE6
            })
        });
    }
}
