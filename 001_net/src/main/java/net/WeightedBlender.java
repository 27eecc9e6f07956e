/*
 * Mixes the packed RGB light-color tables of up to three LightColorizer instances into one array,
 * weighted by values the view reports for each frame. The constructor settles which colorizers
 * exist. render either hands the caller's array straight to the primary, or fills that array and
 * two reusable scratch buffers before blendTwo or blendThree fold them back into the caller's
 * array. The scratch buffers are instance state shared between calls.
 */
package net;

import net.minecraft.uQ;

public class WeightedBlender {
    /**
     * After the constructor, secondary and tertiary are either both null, which means primary
     * only, or both filled in from the chain below.
     */
    private LightColorizer primary;
    private LightColorizer secondary;
    private LightColorizer tertiary;

    /**
     * Scratch outputs for the second and third successful colorizer. They are always resized
     * together to out's length and kept between calls.
     */
    private int[] bufferOne = new int[0];
    private int[] bufferTwo = new int[0];

    public WeightedBlender(LightColorizer primary, LightColorizer secondary, LightColorizer tertiary) {
        this.bufferTwo = new int[0];
        // without any secondary or tertiary colorizer only the primary one is used
        if (secondary != null || tertiary != null) {
            // Missing entries fall back down the chain. With only tertiary given, secondary
            // becomes primary. With only secondary given, tertiary becomes that secondary.
            if (secondary==null) {
                secondary = primary;
            }
            if (tertiary==null) {
                tertiary = secondary;
            }
        }

        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public boolean render(uQ view, float sunBrightness, int[] out, boolean dynamic, float tickDelta) {
        if (secondary==null && tertiary==null) {
            return primary.computeLightColors(view, sunBrightness, out, dynamic);
        }

        int rayUseCurrentRaysMode = view.v.q();
        // modes 1 and -1 use the primary colorizer only
        if (rayUseCurrentRaysMode == 1 || rayUseCurrentRaysMode == -1) {
            return primary.computeLightColors(view, sunBrightness, out, dynamic);
        }

        float secondaryWeight = view.j(tickDelta);
        float tertiaryWeight = view.h(tickDelta);

        // Weights at or below 0.0001 count as zero, and if both do, no scratch buffer is touched.
        boolean hasSecondary = secondaryWeight > 0.0001f;
        boolean hasTertiary = tertiaryWeight > 0.0001f;

        if (!hasSecondary && !hasTertiary) {
            return primary.computeLightColors(view, sunBrightness, out, dynamic);
        }

        // For example, secondaryWeight 0.8 and tertiaryWeight 0.2 make tertiary 0.25,
        // primaryWeight 0.2 and secondaryShare 0.55, which add up to 1.
        if (secondaryWeight > 0) {
            // tertiary weight becomes relative to the secondary weight
            tertiaryWeight /= secondaryWeight;
        }
        float primaryWeight = 1.0f - secondaryWeight;
        float secondaryShare = secondaryWeight - tertiaryWeight;

        if (bufferOne.length != out.length) {
            bufferOne = new int[out.length];
            bufferTwo = new int[out.length];
        }
        // n counts successful colorizers, and each one writes into inputs[n], so results pack from
        // slot 0. A colorizer that returns false leaves its slot for the next one.
        int n = 0;

        int[][] inputs = {out, bufferOne, bufferTwo};
        float[] weights = new float[3];

        if (primaryWeight > 0.0001f && primary.computeLightColors(view, sunBrightness, inputs[n], dynamic)) {
            weights[n++] = primaryWeight;
        }
        if (secondaryShare > 0.0001f && secondary != null) {
            if (secondary.computeLightColors(view, sunBrightness, inputs[n], dynamic)) {
                weights[n++] = secondaryShare;
            }
        }
        if (tertiaryWeight > 0.0001f && tertiary != null) {
            if (tertiary.computeLightColors(view, sunBrightness, inputs[n], dynamic)) {
                weights[n++] = tertiaryWeight;
            }
        }

        // With one success, its result already sits in out. With none, out holds whatever the
        // colorizers wrote. Both cases return true without blending.
        if (n == 2) {
            return blendTwo(inputs[0],weights[0],inputs[1],weights[1]);
        } else {
            if (n == 3) {
                return blendThree(inputs[0], weights[0], inputs[1], weights[1], inputs[2], weights[2]);
            }
            return true;
        }
    }

    /**
     * Blends into one in place, so the result lands in out, which render passes as inputs[0].
     */
    private boolean blendTwo(int[] one, float weightOne, int[] two, float weightTwo) {
        int op = 0xFF000000;
        if (two.length != one.length) {
            return false;
        }

        for (int i=0; i<one.length; i++) {
            int ci = one[i];
            int r1 = (ci >> 16) & 255;
            int g1 = (ci >> 8) & 255;
            int b1 = ci & 255;
            int ni = two[i];
            int r2 = (ni >> 16) & 255;
            int g2 = (ni >> 8) & 255;
            int b2 = ni & 255;
            // Each channel is weighted and truncated. For example, red 200 and 100 at 0.5 each
            // gives 150. Alpha is set to 255 whatever the inputs held.
            int r = (int)(r1*weightOne+r2*weightTwo);
            int g = (int)(g1*weightOne+g2*weightTwo);
            int b = (int)(b1*weightOne+b2*weightTwo);

            one[i] = op | (r << 16) | (g << 8) | b;


        }
        return true;
    }

    /**
     * Same per-channel mix as blendTwo with a third input. It returns false without writing when
     * any length differs from one.
     */
    private boolean blendThree(int[] one, float weightOne, int[] two, float weightTwo, int[] three, float weightThree) {
        int op = 0xFF000000;
        if (two.length != one.length || three.length != one.length) {
            return false;
        }

        for (int i=0; i<one.length; i++) {
            int ci = one[i];
            int r1 = (ci >> 16) & 255;
            int g1 = (ci >> 8) & 255;
            int b1 = ci & 255;
            int ni = two[i];
            int r2 = (ni >> 16) & 255;
            int g2 = (ni >> 8) & 255;
            int b2 = ni & 255;
            int ri = three[i];
            int r3 = (ri >> 16) & 255;
            int g3 = (ri >> 8) & 255;
            int b3 = ri & 255;
            int r = (int)(r1*weightOne+r2*weightTwo+r3*weightThree);
            int g = (int)(g1*weightOne+g2*weightTwo+g3*weightThree);
            int b = (int)(b1*weightOne+b2*weightTwo+b3*weightThree);

            one[i] = op | (r << 16) | (g << 8) | b;
        }
        return true;
    }


}
