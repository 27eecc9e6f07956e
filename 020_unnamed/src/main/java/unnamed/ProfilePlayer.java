package unnamed;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.lz;
import net.minecraft.vr;
import net.minecraft.we;

class ProfilePlayer extends lz {
    final Freecam freecam;

    ProfilePlayer(Freecam freecam, we world, GameProfile profile) {
        super(world, profile);
        this.freecam = freecam;
    }

    @Override
    public boolean i_5() {
        return true;
    }

    @Override
    public vr j_5() {
        return Freecam.client.A.j_5();
    }

    @Override
    public boolean a_22() {
        return true;
    }

}
