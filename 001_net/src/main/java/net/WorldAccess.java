/*
 * getPlayer and getChunk both start from getWorld, which returns null at any missing step, and
 * they pass that null on rather than fail. getAt instead hands the position to WorldUtil.
 */
package net;

import java.util.UUID;

import net.minecraft.jx;
import net.minecraft.r_;
import net.minecraft.rw;
import net.minecraft.ss;
import net.minecraft.uR;
import net.minecraft.uZ;
import net.minecraft.uh;
import net.minecraft.vM;

public class WorldAccess
{
    public static uR getWorld()
    {
        String[] flags = Env.getFlags();
        net.minecraft.client.K minecraft = r_.af();

        // Returns null when r_.af().v is null. Past the S() check, the lookup from U() is indexed
        // by the q() value of v.v, and a null at either step also gives null.
        if (minecraft.v == null)
        {
            return null;
        }
        else if (flags != null || minecraft.S())
        {
            rw iworldservers = minecraft.U();

            if (iworldservers == null)
            {
                return null;
            }
            else
            {
                uZ worldprovider = minecraft.v.v;

                if (worldprovider == null)
                {
                    return null;
                }
                else
                {
                    int i = worldprovider.q();

                    // a failed lookup counts as no world
                    try
                    {
                        return iworldservers.a(i);
                    }
                    catch (NullPointerException e)
                    {
                        return null;
                    }
                }
            }
        }
        else
        {
            return null;
        }
    }

    public static jx getPlayer(UUID uniqueID)
    {
        uR world = getWorld();
        return world == null ? null : world.a_9(uniqueID);
    }

    /** 013's name: the block entity at a place of 013's integrated-server world (013's WorldUtil). */
    public static net.minecraft.r getAt(net.minecraft.Pg pos)
    {
        return WorldUtil.getBlockEntity(pos);
    }

    public static ss getChunk(uh blockPos)
    {
        uR world = getWorld();

        if (world == null)
        {
            return null;
        }
        else
        {
            // Shifting right by 4 divides by 16 rounding down, so 17 gives 1 and -1 gives -1,
            // where plain division would give 0.
            vM chunk = world.z().b(blockPos.a_3() >> 4, blockPos.c_3() >> 4);
            // A found chunk is asked for the entry at blockPos with bh.CHECK; a missing chunk
            // yields null.
            return chunk == null ? null : chunk.a(blockPos, net.minecraft.bh.CHECK);
        }
    }
}
