// Stand-in for the obfuscated player entity class (part 002_app), with the members the client adds to it: the tags
// other players' items earn, the hover animation of its name tag, counters of its swings and hits.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class u90edu660eu6770_yp extends EntityLivingBase {
    private List<String> tags = new ArrayList<>();
    private final AtomicInteger hits = new AtomicInteger();
    private final List<Long> useTimes = new CopyOnWriteArrayList<>();
    private final List<Long> swingTimes = new CopyOnWriteArrayList<>();
    /** The player's entry in the server's player list, where the client has one. */
    public app.chunk.PlayerInfo 郭明杰_lc;
    public final InventoryPlayer 郭明杰_lI = new InventoryPlayer();
    /** Whether it is dead, and how far its item's use has come (0 to 1). */
    public boolean 郭明杰_Y;
    public float useProgress;

    public float 郭明杰_z_6() {
        return useProgress;
    }

    /** Whether a part of its skin shows. */
    public boolean 郭明杰_W(u90edu660eu6770_Rk part) {
        return true;
    }
    /** Ticks the local player has looked at this one. */
    public int 郭明杰_ls;
    public final Hover 郭明杰_lz = new Hover();
    /** Whether the player was last seen using an item. */
    public boolean 郭明杰_lB;
    /** The player's watched values by index. */
    public final java.util.Map<Integer, Integer> watched = new java.util.HashMap<>();

    /** The player's name and id. */
    public String name = "Player";
    public java.util.UUID uuid = java.util.UUID.randomUUID();

    @Override
    public String getName() {
        return name;
    }

    public String 郭明杰_z_2() {
        return getName();
    }

    public List<String> 郭明杰_S_4() {
        return tags;
    }

    public void 郭明杰_U(List<String> tags) {
        this.tags = tags;
    }

    public AtomicInteger 郭明杰_C() {
        return hits;
    }

    public List<Long> 郭明杰_N_5() {
        return useTimes;
    }

    public List<Long> 郭明杰_Z_4() {
        return swingTimes;
    }

    /** The held stack. */
    public u90edu660eu6770_Ua 郭明杰_o() {
        return equipment[0];
    }

    /** The player's watched values. */
    public u90edu660eu6770_yp 郭明杰_V_2() {
        return this;
    }

    public int 郭明杰_d(int index) {
        return watched.getOrDefault(index, 0);
    }

    /** A value that moves towards its target each frame. */
    public static class Hover {
        public float current;
        public float target;

        public void animate(boolean smooth) {
            current += (target - current) * (smooth ? 0.2F : 1.0F);
        }
    }

    /** Motion (the yaw, 郭明杰_L, is every entity's), the strafe and forward input, the air-move factor and the width under their obfuscated names. */
    public double 郭明杰_V;
    public double 郭明杰_u;
    public double 郭明杰_r;
    public float 郭明杰_xJ;
    public float 郭明杰_xL;
    public float 郭明杰_xr = 0.02F;
    public float 郭明杰_eM = 0.6F;
}
