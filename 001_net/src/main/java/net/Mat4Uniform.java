/*
 * Holds a 4x4 matrix uniform as a caller-supplied FloatBuffer. setMatrix records the buffer and
 * transpose flag and uploads them when the location allows, and getElement reads one entry back
 * from that same buffer.
 */
package net;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.ARBShaderObjects;

public class Mat4Uniform extends UniformBase
{

    public Mat4Uniform(String name)
    {
        super(name);
    }

    public void setMatrix(boolean transpose, FloatBuffer buffer)
    {
        String token = UniformBase.getToken();
        this.transpose = transpose;
        this.buffer = buffer;
        int location = getLocation();
        if(token == null || location >= 0)
        {
            ARBShaderObjects.glUniformMatrix4ARB(location, transpose, buffer);
            flush();
        }
    }

    public float getElement(int x, int y)
    {
        String token = UniformBase.getToken();
        if(token == null || buffer != null)
        {
            int element;
            // With a token the index is x * 4 + y, or y * 4 + x when transposed; for x = 1 and y =
            // 2 that gives 6, or 9 when transposed.
            if(token == null)
                element = (transpose ? 1 : 0) + y;
            else if(!transpose)
                element = x * 4 + y;
            else
                element = y * 4 + x;
            return buffer.get(element);
        } else
        {
            return 0.0F;
        }
    }

    @Override
    protected void ensureCapacity(int targetIndex)
    {
    }

    @Override
    protected void initStorage()
    {
        buffer = null;
    }


    private boolean transpose;
    private FloatBuffer buffer;
}
