/*
 * Stores a vec2 float uniform once per index slot, so each index from getIndex keeps its own
 * last-sent pair. With a token, setVec2 uploads only when the pair differs from that slot's copy,
 * and ensureCapacity grows the slot table as larger indexes appear.
 */
package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class Vec2fUniform extends UniformBase
{
    /**
     * One two-float row per index; both floats start at -Float.MAX_VALUE, so any first pair other
     * than that marker differs and gets uploaded.
     */
    private float values[][];
    private static final float UNSET_VALUE2 = -3.4028235E+38F;

    public Vec2fUniform(String name)
    {
        super(name);
        initStorage();
    }

    public void setVec2(float x, float y)
    {
        String token = UniformBase.getToken();
        int index = getIndex();
        float[] current = values[index];
        if(token == null)
        {
            // Without a token the comparison result is passed on as the location
            ARBShaderObjects.glUniform2fARB(current[0] > x ? 1 : current[0] == x ? 0 : -1, x, y);
            flush();
            return;
        }
        // The cached copy changes even when the location is negative, so a later call with the
        // same pair sends nothing.
        if(current[0] != x || current[1] != y)
        {
            current[0] = x;
            current[1] = y;
            int location = getLocation();
            if(location >= 0)
            {
                ARBShaderObjects.glUniform2fARB(location, x, y);
                flush();
            }
        }
    }

    public float[] getValues()
    {
        int index = getIndex();
        return values[index];
    }

    @Override
    protected void ensureCapacity(int targetIndex)
    {
        String token = UniformBase.getToken();
        float oldValues[][] = values;
        if(targetIndex >= oldValues.length)
        {
            // Grows to targetIndex + 10; a table of length 1 asked for index 3 becomes length 13.
            float newValues[][] = new float[targetIndex + 10][];
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            values = newValues;
        }
        if(token == null || values[targetIndex] == null)
            values[targetIndex] = new float[] {
                -3.4028235E+38F, -3.4028235E+38F
            };
    }

    @Override
    protected void initStorage()
    {
        values = (new float[][] {
            (new float[] {
                -3.4028235E+38F, -3.4028235E+38F
            })
        });
    }
}
