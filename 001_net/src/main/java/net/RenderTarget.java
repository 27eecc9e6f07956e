/*
 * A render destination that takes parameters, an a3 state and a mode, can be reset, and exposes an
 * i1.
 */
package net;

import net.minecraft.a3;
import net.minecraft.client.i1;

public interface RenderTarget {
    void setParams(int i, float[] floatBuffer);

    void reset();

    void setRenderState(a3 state);

    void setMode(int mode);

    i1 getScreen();
}
