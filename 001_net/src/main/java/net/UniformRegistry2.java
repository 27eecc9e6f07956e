/*
 * Keeps every uniform created through its add methods in one list, in creation order, so a single
 * call can drive them all: updateAll passes a local index to each entry's setIndex, and syncAll
 * calls each entry's reset. Each add method builds the typed uniform from its name, appends it and
 * returns it for the caller to set values on.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public class UniformRegistry2
{
    /**
     * Raw list of UniformBase subclasses; nothing here removes entries, and adding the same name
     * twice gives two separate entries.
     */
    private final List uniforms = new ArrayList();

    public UniformRegistry2()
    {
    }

    public void updateAll(int localIndex)
    {
        String token = UniformBase.getToken();
        int i = 0;
        // Without a token the first entry is handled before any bounds check
        if(token == null)
        {
            ((UniformBase)uniforms.get(i)).setIndex(localIndex);
            i++;
        }
        // Resumes at whichever i the token branch left, so no entry is visited twice.
        for(; i < uniforms.size(); i++)
            ((UniformBase)uniforms.get(i)).setIndex(localIndex);

    }

    public void syncAll()
    {
        String token = UniformBase.getToken();
        int i = 0;
        // Without a token the first entry is handled before any bounds check
        if(token == null)
        {
            ((UniformBase)uniforms.get(i)).reset();
            i++;
        }
        for(; i < uniforms.size(); i++)
            ((UniformBase)uniforms.get(i)).reset();

    }

    /**
     * Registration order decides the order in which updateAll and syncAll visit the entries.
     */
    public IntUniform addInt(String name)
    {
        IntUniform retval = new IntUniform(name);
        uniforms.add(retval);
        return retval;
    }

    public Vec2iUniform addIvec2(String name)
    {
        Vec2iUniform retval = new Vec2iUniform(name);
        uniforms.add(retval);
        return retval;
    }

    public Vec4iUniform addIvec4(String name)
    {
        Vec4iUniform retval = new Vec4iUniform(name);
        uniforms.add(retval);
        return retval;
    }

    public FloatUniform addFloat(String name)
    {
        FloatUniform retval = new FloatUniform(name);
        uniforms.add(retval);
        return retval;
    }

    public Vec3fUniform addVec3(String name)
    {
        Vec3fUniform retval = new Vec3fUniform(name);
        uniforms.add(retval);
        return retval;
    }

    public Vec4fUniform addVec4(String name)
    {
        Vec4fUniform retval = new Vec4fUniform(name);
        uniforms.add(retval);
        return retval;
    }

    public Mat4Uniform addMat4(String name)
    {
        Mat4Uniform retval = new Mat4Uniform(name);
        uniforms.add(retval);
        return retval;
    }
}
