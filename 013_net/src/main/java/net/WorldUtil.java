package net;

import java.util.UUID;

import net.minecraft.QP;
import net.minecraft.Qk;
import net.minecraft.client.z0;
import net.minecraft.d4;
import net.minecraft.pu;
import net.minecraft.zW;

public class WorldUtil {

    public static QP getWorld() {
        z0 client = d4.N();
        Qk level = client.X;
        if (level == null) return null;

        if (!client.Kj()) return null;

        net.minecraft.g session = client.KN();
        if (session == null) return null;

        net.minecraft.B blocks = level.S;
        if (blocks == null) return null;

        int id = blocks.P();
        try {
            return session.b(id);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static zW getPlayerByUuid(UUID uuid) {
        QP world = getWorld();
        if (world == null) return null;

        return world.o(uuid);
    }

    public static net.minecraft.r getBlockEntity(net.minecraft.Pg pos) {
        QP world = getWorld();
        if (world == null) return null;

        net.minecraft.DO chunk = world.v().L(pos.n() >> 4, pos.z() >> 4);
        if (chunk == null) return null;

        return chunk.c(pos, pu.CHECK);
    }
}
