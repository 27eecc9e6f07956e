/*
 * Answers SpawnContext queries by reading from a zW handle that setHandle stores. The field starts
 * null, so setHandle must run before any getter, or the getter throws NullPointerException. Name
 * and health lookups check the handle first only while the Flags guard is non-zero.
 */
package net;

import net.minecraft.Pg;
import net.minecraft.xo;
import net.minecraft.z3;
import net.minecraft.zW;

public class PlayerInfoAdapter implements SpawnContext
{
    private zW world;

    @Override
    public int getEntityId()
    {
        // Masking with 0x7FFFFFFF clears the sign bit, so the id is never negative: low bits of -1
        // give 2147483647.
        return (int)(this.world.jE().getLeastSignificantBits() & 2147483647L);
    }

    @Override
    public Pg getGameProfile()
    {
        return this.world.jB().I;
    }

    @Override
    public xo getWorldData()
    {
        return this.world.jB().r;
    }

    @Override
    public String getName()
    {
        int guard = Flags.getGuard();

        try
        {
            if (guard != 0)
            {
                // With a non-zero guard a false R() yields null; with a zero guard O() is returned
                // untested.
                if (!this.world.R())
                {
                    return null;
                }
            }
        }
        catch (Failure failure)
        {
            throw passThrough(failure);
        }

        return this.world.O();
    }

    @Override
    public int getMaxHealth()
    {
        int guard = Flags.getGuard();

        try
        {
            if (guard != 0)
            {
                // Only a non-zero guard checks the type; with a zero guard a handle that is not a
                // z3 makes the cast throw ClassCastException.
                if (!(this.world instanceof z3))
                {
                    return 0;
                }
            }
        }
        catch (Failure failure)
        {
            throw passThrough(failure);
        }

        // The value from l() is cast to int.
        return (int)((z3)this.world).l();
    }

    @Override
    public int getHealth()
    {
        int guard = Flags.getGuard();

        try
        {
            if (guard != 0)
            {
                if (!(this.world instanceof z3))
                {
                    return 0;
                }
            }
        }
        catch (Failure failure)
        {
            throw passThrough(failure);
        }

        // The value from C() is cast to int, as for the maximum.
        return (int)((z3)this.world).C();
    }

    public zW getHandle()
    {
        return this.world;
    }

    public void setHandle(zW handle)
    {
        this.world = handle;
    }

    private static Failure passThrough(Failure failure)
    {
        return failure;
    }
}
