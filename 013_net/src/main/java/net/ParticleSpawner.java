/*
 * Builds an iterator over particle entries. It either returns every entry of particleInfo.g
 * unchanged, or derives a step count and a direction from the renderer angle and a tilt, then
 * passes a start and an end position around the origin's centre to a ParticleIterator. Which path
 * runs depends on whether TextureUtil supplies positions and on the view distance from Keys.
 */
package net;

import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.Pg;
import net.minecraft.Qa;
import net.minecraft.client.RA;
import net.minecraft.client.T5;
import net.minecraft.client.Z;
import net.minecraft.zW;

public class ParticleSpawner {
    private final static long CHUNK_SCALE = 0x72088506f6aeaf23L ^ 0x5d7746aff6aeaf33L;

    public static Iterator<Z> particlePositions(T5 renderer, double partialTicks, zW origin,
                                                final int spacing, RA particleInfo) {
        zW[] arr = TextureUtil.getPositions();
        float distance = Keys.getViewDistance();
        // steps starts as the sign of the distance: 1, 0 or -1.
        int steps = distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1;
        if (arr == null) {
            // Devolve todas as entradas quando a distância fica fora do alcance.
            if (steps <= 0) {
                return Arrays.asList(particleInfo.g).iterator();
            }
            float limit = (spacing - 1) * (int) CHUNK_SCALE;
            // A distance at or beyond this limit also returns every entry, so only a positive
            // distance below it reaches the computed step count.
            steps = distance < limit ? -1 : distance == limit ? 0 : 1;
            if (steps >= 0) {
                return Arrays.asList(particleInfo.g).iterator();
            }
            steps = Qa.a(distance / 16.0F) + 1;
        }

        float angle = renderer.M((float) partialTicks);
        float tilt = Keys.tiltAngle * Qa.o;

        if (arr == null ? angle > Qa.X && angle < 3.0F * Qa.X : !(angle >= Qa.X)) {
            angle += Qa.p;
        }

        float dirX = -Qa.l(angle);
        float dirY = Qa.D(angle) * Qa.D(tilt);
        float dirZ = -Qa.D(angle) * Qa.l(tilt);
        // Each origin coordinate goes through Qa.V and is shifted right by four bits, which
        // divides the int by 16 and rounds toward negative infinity.
        Pg center = new Pg(Qa.V(origin.j) >> 4, Qa.V(origin.r) >> 4, Qa.V(origin.S) >> 4);
        // start lies steps units behind the centre along the direction, and end lies spacing units
        // ahead of it.
        Pg start = center.t(-dirX * steps, -dirY * steps, -dirZ * steps);
        Pg end = center.t(dirX * spacing, dirY * spacing, dirZ * spacing);
        return new ParticleIterator(particleInfo, start, end, steps, steps);
    }
}
