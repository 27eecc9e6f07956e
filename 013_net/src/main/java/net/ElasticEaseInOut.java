/*
 * Computes an elastic ease-in-out value from elapsed time t, start value b, change c and duration
 * d. The first half grows into the target with a rising oscillation and the second half settles
 * with a decaying one.
 */
package net;

import net.minecraft.zW;

public class ElasticEaseInOut extends Orientation
{
    public ElasticEaseInOut(final float amplitude, final float period)
    {
        super(amplitude, period);
    }
    
    public ElasticEaseInOut() {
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
        // t is scaled to 0..2 against half the duration, so t < 1 selects the first half.
        if ((t /= d / 2.0f) == 2.0f) {
            return b + c;
        }
        if (p == 0.0f) {
            p = d * 0.45000002f;
        }
        // Example: with a below |c| and d=1, the midpoint t=0.5 becomes 1, takes the second branch
        // with t=0 and s=p/4, sin(-π/2)=-1, so the result is b + c/2.
        if (a < Math.abs(c)) {
            a = c;
            s = p / 4.0f;
        }
        else {
            s = p / 6.2831855f * (float)Math.asin(c / a);
        }
        if (t < 1.0f) {
            return -0.5f * (a * (float)Math.pow(2.0, 10.0f * (t -= 1.0f)) * (float)Math.sin((t * d - s) * 6.283185307179586 / p)) + b;
        }
        return a * (float)Math.pow(2.0, -10.0f * (t -= 1.0f)) * (float)Math.sin((t * d - s) * 6.283185307179586 / p) * 0.5f + c + b;
    }
}
