package net;

import net.minecraft.client.Minecraft;
import net.minecraft.client.u90edu660eu6770_Zt;
import net.minecraft.u90edu660eu6770_Mw;
import net.minecraft.u90edu660eu6770_Yt;

/** The block entity at a place of the world (ComponentTextHelper's lookup; 001's WorldAccess.getChunk). */
public class ComponentLookup {
    public static u90edu660eu6770_Mw getAt(u90edu660eu6770_Yt pos) {
        u90edu660eu6770_Zt world = Minecraft.getMinecraft().world;
        if (world == null) {
            return null;
        }
        Object found = world.郭明杰_Y(pos.getX() >> 4, pos.getZ() >> 4).郭明杰_z_3().get(pos);
        return found instanceof u90edu660eu6770_Mw ? (u90edu660eu6770_Mw) found : null;
    }
}
