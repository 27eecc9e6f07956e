/*
 * Computes an elastic ease-out value from elapsed time t, start value b, change c and duration d,
 * overshooting the target and oscillating back with an amplitude that decays.
 */
package net;

import net.minecraft.zW;

public class ElasticEaseOut extends Orientation
{
    public ElasticEaseOut(final float amplitude, final float period)
    {
        super(amplitude, period);
    }
    
    public ElasticEaseOut() {
    }
    
    @Override
    public float ease(float t, final float b, final float c, final float d) {
    	final zW[] flags = Animation.getCache();
        float a = this.getYaw();
        float p = this.getPitch();
        float s = 0.0f;
        if (t == 0.0f) {
            return b;
            
        }
        // t is normalized to 0..1; t=0 returns b and t=1 returns exactly b + c.
        if ((t /= d) == 1.0f) {
            return b + c;
        }
        if (p == 0.0f) {
            // Without a period, 0.3 of the duration is used.
            p = d * 0.3f;
        }
        if (a < Math.abs(c)) {
            a = c;
            s = p / 4.0f;
        }
        else {
        	final float n3 = p / 6.2831855f;
        	final float n4 = (float) Math.asin(c / a);
        	s = n3 * n4;
        }
        // The factor 2^(−10t) shrinks the swing to about 1/1024 of a at t=1.
        return a * (float) Math.pow(2.0, -10.0f * t) * (float) Math.sin((t * d - s) * 6.283185307179586 / p) + c + b;
    }
}
