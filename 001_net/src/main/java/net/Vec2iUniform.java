/*
 * Caches a pair of ints per index slot and sends glUniform2iARB only when the pair for the current
 * index changes; onResize and setValue both forward to setIvec2.
 */
package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class Vec2iUniform extends UniformBase
{
    private int values[][];
    /**
     * Integer.MIN_VALUE marks a slot with no value yet, so any first pair other than that marker
     * differs and is sent.
     */
    private static final int UNSET_VALUE3 = 0x80000000;

    public Vec2iUniform(String name)
    {
        super(name);
        initStorage();
    }

    // The names 013's texture code and 002's engine call setIvec2 under.
    public void onResize(int x, int y)
    {
        setIvec2(x, y);
    }

    public void setValue(int x, int y)
    {
        setIvec2(x, y);
    }

    public void setIvec2(int x, int y)
    {
        int index = getIndex();
        int current[] = values[index];
        if(current[0] != x || current[1] != y)
        {
            current[0] = x;
            current[1] = y;
            int location = getLocation();
            // A negative location skips the upload but keeps the cached pair, so a repeat of the
            // same pair is not resent.
            if(location >= 0)
            {
                ARBShaderObjects.glUniform2iARB(location, x, y);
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
            // Growth adds 10 spare slots beyond targetIndex: a length-1 table asked for index 4
            // becomes length 15, with old rows copied by reference.
            int newValues[][] = new int[targetIndex + 10][];
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            values = newValues;
        }
        if(token == null || values[targetIndex] == null)
            values[targetIndex] = new int[] {
                UNSET_VALUE3, UNSET_VALUE3
            };
    }

    @Override
    protected void initStorage()
    {
        values = (new int[][] {
            (new int[] {
                UNSET_VALUE3, UNSET_VALUE3
            })
        });
    }
}
