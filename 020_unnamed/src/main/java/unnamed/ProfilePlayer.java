/*
 * A subclass of lz, built from a world and a GameProfile, that keeps its Freecam2 owner; i_5 and
 * a_22 return true unconditionally and j_5 forwards to Freecam.mc.A.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.lz;
import net.minecraft.vr;
import net.minecraft.we;

class ProfilePlayer extends lz {
    final Freecam2 freecam;

    ProfilePlayer(Freecam2 freecam, net.minecraft.client.le world, GameProfile profile) {
        super(world, profile);
        this.freecam = freecam;
    }

    @Override
    public boolean i_5() {
        return true;
    }

    @Override
    public vr j_5() {
        return Freecam.mc.A.j_5();
    }

    @Override
    public boolean a_22() {
        return true;
    }

}
