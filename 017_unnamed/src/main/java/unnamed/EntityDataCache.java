package unnamed;

import java.util.BitSet;
import java.util.List;

import net.minecraft.a5n;
import net.minecraft.awa;
import net.minecraft.az;
import net.minecraft.azu;
import net.minecraft.gy;
import net.minecraft.oc;
import net.minecraft.r7;
import net.minecraft.client.dc;
import net.minecraft.client.mf;
import net.minecraft.client.pt;
import net.minecraft.client.qm;

public class EntityDataCache
{
    private a5n world;
    private gy target;
    private oc origin;
    private dc renderManager;
    private int colorIndex;
    private int slotIndex;
    private int typeIndex;
    private float[] slotValues;
    private BitSet flags;
    private mf stopwatch;
    private BlockPos blockPos;
    private boolean[] faces;
    private static ThreadLocal instances;
    
    private EntityDataCache(final a5n world, final gy target, final oc origin) {
        this.colorIndex = -1;
        this.slotIndex = -1;
        this.typeIndex = -1;
        this.slotValues = new float[2 * az.VALUES.length];
        this.flags = new BitSet(3);
        this.stopwatch = new mf();
        this.blockPos = null;
        this.faces = null;
        this.world = world;
        this.target = target;
        this.origin = origin;
        this.renderManager = GameAccess.getRenderManager();
    }
    
    // One reusable instance per thread, reset on each call.
    public static EntityDataCache obtain(final a5n world, final gy target, final oc origin) {
        EntityDataCache cache = (EntityDataCache)instances.get();
        final awa[] anticheatLimitedExploration = GameAccess.getEntityCache();
        if (cache == null) {
            cache = new EntityDataCache(world, target, origin);
            EntityDataCache.instances.set(cache);
            if (anticheatLimitedExploration != null) {
                return cache;
            }
        }
        cache.reset(world, target, origin);
        return cache;
    }
    
    private void reset(final a5n world, final gy target, final oc origin) {
        this.world = world;
        this.target = target;
        this.origin = origin;
        this.colorIndex = -1;
        this.slotIndex = -1;
        this.typeIndex = -1;
        this.flags.clear();
    }
    
    public int getColorIndex() {
        final awa[] anticheatLimitedExploration = GameAccess.getEntityCache();
        if (this.colorIndex < 0) {
            if ((Object) this.target instanceof r7) { // r7 is 001's block state eH, not a gy: through Object
                final r7 item = (r7)(Object)this.target;
                this.colorIndex = item.d();
                if (anticheatLimitedExploration == null) {
                    this.colorIndex = azu.b(this.target.c());
                }
            }
            else {
                this.colorIndex = azu.b(this.target.c());
            }
        }
        return this.colorIndex;
    }
    
    public int getSlotIndex() {
        final awa[] anticheatLimitedExploration = GameAccess.getEntityCache();
        if (this.slotIndex < 0) {
            if ((Object) this.target instanceof r7) { // r7 is 001's block state eH, not a gy: through Object
                final r7 item = (r7)(Object)this.target;
                this.slotIndex = item.c_3();
                if (anticheatLimitedExploration == null) {
                    this.slotIndex = this.target.c().c_4(this.target);
                }
            }
            else {
                this.slotIndex = this.target.c().c_4(this.target);
            }
        }
        return this.slotIndex;
    }
    
    public float[] getSlotValues() {
        return this.slotValues;
    }
    
    public BitSet getFlags() {
        return this.flags;
    }
    
    public mf getStopwatch() {
        return this.stopwatch;
    }
    
    public boolean containsPlayer(final List players) {
        final awa[] anticheatLimitedExploration = GameAccess.getEntityCache();
        if (this.typeIndex < 0 && !players.isEmpty()) {
            if (players.get(0) instanceof qm) {
                this.typeIndex = 1;
                if (anticheatLimitedExploration == null) {
                    this.typeIndex = 0;
                }
            }
            else {
                this.typeIndex = 0;
            }
        }
        return this.typeIndex == 1;
    }
    
    public boolean isPlayer(final pt entity) {
        final awa[] anticheatLimitedExploration = GameAccess.getEntityCache();
        if (this.typeIndex < 0) {
            if (entity instanceof qm) {
                this.typeIndex = 1;
                if (anticheatLimitedExploration == null) {
                    this.typeIndex = 0;
                }
            }
            else {
                this.typeIndex = 0;
            }
        }
        return this.typeIndex == 1;
    }
    
    public boolean wasPlayer() {
        return this.typeIndex == 1;
    }
    
    public gy getTarget() {
        return this.target;
    }
    
    public BlockPos getBlockPos() {
        if (this.blockPos == null) {
            this.blockPos = new BlockPos(0, 0, 0);
        }
        return this.blockPos;
    }
    
    public boolean[] getFaces() {
        if (this.faces == null) {
            this.faces = new boolean[4];
        }
        return this.faces;
    }
    
    static {
        EntityDataCache.instances = new ThreadLocal();
    }
}
