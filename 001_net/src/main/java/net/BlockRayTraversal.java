/*
 * Returns a WorldBlockIterator over p_judgeEntityRay_5_ running from a point j steps behind the
 * entity to one p_judgeEntityRay_4_ steps ahead along a computed direction, or a plain iterator
 * over p_judgeEntityRay_5_.f when the distance is unusable.
 */
package net;

import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.client.fJ;
import net.minecraft.client.le;
import net.minecraft.jx;
import net.minecraft.tS;
import net.minecraft.uh;

public class BlockRayTraversal
{
    public static Iterator judgeEntityRay(le p_judgeEntityRay_0_, double p_judgeEntityRay_1_, jx entity, int p_judgeEntityRay_4_, fJ p_judgeEntityRay_5_)
    {
        int[] state = RenderPipeline.getCachedState();
        float f = Buffers.getDistance();
        int j;

        if (state != null)
        {
            // A cached state reduces j to the sign of the distance: -1, 0 or 1.
            j = f < 0.0F ? -1 : (f == 0.0F ? 0 : 1);
        }
        else if (f <= 0.0F || f >= (p_judgeEntityRay_4_ - 1) * 16)
        {
            return Arrays.asList(p_judgeEntityRay_5_.f).iterator();
        }
        else
        {
            j = tS.f(f / 16.0F) + 1;
        }

        float f1 = p_judgeEntityRay_0_.d((float)p_judgeEntityRay_1_);
        float f2 = Buffers.angle * tS.j;
        float f3;

        if (state != null)
        {
            // Here f1 is kept when it is at least tS.h and otherwise has tS.f added.
            f3 = f1 >= tS.h ? f1 : f1 + tS.f;
        }
        else if (f1 > tS.h && f1 < 3.0F * tS.h)
        {
            f3 = f1 + tS.f;
        }
        else
        {
            f3 = f1;
        }

        float f4 = -tS.a(f3);
        float f5 = tS.b(f3) * tS.b(f2);
        float f6 = -tS.b(f3) * tS.a(f2);
        // Shifting right by 4 maps 35 to 2 and -1 to -1, because the shift rounds toward negative
        // infinity.
        uh vec3d = new uh(tS.c(entity.t) >> 4, tS.c(entity.u_2) >> 4, tS.c(entity.v) >> 4);
        // The start point is moved back by j along the direction, and the end point is moved
        // forward by p_judgeEntityRay_4_.
        uh vec3d1 = vec3d.a_4(-f4 * j, -f5 * j, -f6 * j);
        uh vec3d2 = vec3d.a_4(f4 * p_judgeEntityRay_4_, f5 * p_judgeEntityRay_4_, f6 * p_judgeEntityRay_4_);
        return new WorldBlockIterator(p_judgeEntityRay_5_, vec3d1, vec3d2, j, j);
    }
}
