/*
 * Implements iy so that only b_3 does any work, ticking sprites through SpriteLoader on each call.
 * The other callbacks are empty, b reports 0 and c reports no TextureSource.
 */
package net;

import java.io.IOException;

import net.minecraft.client.iy;
import net.minecraft.client.jd;

class NoOpHandler implements iy {
    @Override
    public void b_3() {
        SpriteLoader.tickSprites();
    }

    @Override
    public void a(jd value) throws IOException {
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public void a(boolean b1, boolean b2) {
    }

    @Override
    public void a() {
    }

    @Override
    public TextureSource c() {
        return null;
    }
}
