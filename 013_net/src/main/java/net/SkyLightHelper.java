package net;

import net.minecraft.Qa;
import net.minecraft.jk;

public class SkyLightHelper {

    public static int getSkyLight(net.minecraft.client.Z clientWorld) {
        jk[] chunks = clientWorld.m().i();
        if (chunks == null) {
            return 0;
        }

        jk chunk = chunks[clientWorld.b().P() >> 4];
        return chunk == null ? 0 : chunk.f();
    }

    public static double getSkyLightFactor(net.minecraft.client.Z clientWorld) {
        return lightCurve(getSkyLight(clientWorld));
    }

    public static double lightCurve(int light) {
        double x = Qa.L(((light / 4096.0) * 0.995) * 2 - 1, -1.0, 1.0);
        return Qa.q(1 - x * x);
    }
}
