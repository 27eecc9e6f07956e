/*
 * Holds per-host scratch state so repeated work on the same host reuses caches and arrays instead
 * of recomputing or reallocating them. update swaps in a new host and context and resets the
 * lazily computed minimum coordinates, the two flags and the visible-side bits, while the other
 * arrays, lists and caches survive the swap. Getters create their arrays on first use and hand
 * back the same instance afterwards, and the set and fill methods overwrite shared buffers. A
 * caller must therefore finish with a returned array or list before the next call that writes it.
 */
package net;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import net.minecraft.client.fD;
import net.minecraft.client.fP;
import net.minecraft.client.fQ;
import net.minecraft.r_;
import net.minecraft.uh;

public class RenderState {

    // lazily computed flag values: not yet computed, false, true
    private static final int FLAG_UNSET = -1;
    private static final int FLAG_FALSE = 0;
    private static final int FLAG_TRUE = 1;

    private net.minecraft.eM host;

    private uh context;

    /**
     * Cached fields to avoid calling methods.
     */
    private int cachedMinX = -1;
    private int cachedMinY = -1;

    /**
     * The containsItemType and isSideFlag methods share this value, so whichever of them runs
     * first after a reset decides the result both return.
     */
    private int flagState = -1;
    private int flagSide = -1;

    /**
     * Holds two floats for each value of a3.VALUES.
     */
    private float[] uvBounds = new float[net.minecraft.a3.VALUES.length * 2];
    private BitSet visibleSides = new BitSet(3);
    private net.minecraft.client.e5 tempBox = new net.minecraft.client.e5();

    private BlockPos origin = null;

    private boolean[] enabledSides = null;

    private boolean[] connectedSides = null;
    private boolean[] strictSides = null;

    private net.minecraft.a3[] faceTypes = null;


    private List items = new ArrayList();
    private List cachedItems = new ArrayList(); // temp storage for converting fP[] into an ArrayList


    /**
     * Fixed-size buffers are reused by the setSingle through setQuad methods, so each call
     * overwrites what the previous call returned.
     */
    private fP[] singleBuffer = new fP[1];
    private fP[] pairBuffer = new fP[2];
    private fP[] tripleBuffer = new fP[3];
    private fP[] quadBuffer = new fP[4];

    private fD renderInfo = null;

    /**
     * Holds one lazily created cache per a8 value, indexed by ordinal.
     */
    private ParallelLists[] sideCaches = new ParallelLists[net.minecraft.a8.values().length];
    private boolean dirty = false;

    public RenderState(net.minecraft.eM host, uh ctx) {
        this.host = host;
        this.context = ctx;
    }

    public void update(net.minecraft.eM host, uh ctx) {
        // Compares by reference, so passing the same host and context objects keeps every cached
        // value.
        if (this.host != host || this.context != ctx) {
            this.host = host;
            this.context = ctx;
            this.cachedMinX = -1;
            this.cachedMinY = -1;
            this.flagState = -1;
            this.flagSide = -1;

            visibleSides.clear();
        }
    }

    public int getMinX() {
        // A negative cache value means the minimum has not been computed yet, so a result below
        // zero is not kept and is recomputed on each call.
        if (cachedMinX < 0) {
            if (host instanceof net.minecraft.eH) {
                net.minecraft.eH living = (net.minecraft.eH) host;
                cachedMinX = living.a_3();
            } else {
                cachedMinX = net.minecraft.bv.a(this.host.c());
            }
        }
        return cachedMinX;
    }

    public int getMinY() {
        if (cachedMinY < 0) {
            if (host instanceof net.minecraft.eH) {
                net.minecraft.eH living = (net.minecraft.eH) host;
                cachedMinY = living.c_3();
            } else {
                cachedMinY = this.host.c().c(this.host);
            }
        }
        return cachedMinY;
    }

    public float[] getUvBounds() {
        return uvBounds;
    }

    public BitSet getVisibleSides() {
        return visibleSides;
    }


    public net.minecraft.client.e5 getBox() {
        return tempBox;
    }

    public boolean containsItemType(List list) {
        // An empty list leaves the flag unset and returns false, so a later non-empty list can
        // still decide it. For example, if an empty list comes first and a list starting with an
        // fQ follows, the results are false and then true.
        if (flagState == -1 && list.size() > 0) {
            if (list.get(0) instanceof fQ) {
                flagState = 1;
            } else {
                flagState = 0;
            }
        }
        return flagState == 1;
    }

    public boolean isSideFlag(fP flag) {
        // Only the first flag checked after a reset is tested, and later calls return that stored
        // answer whatever flag they pass.
        if (flagState < 0) {
            if (flag instanceof fQ) {
                flagState = 1;
            } else {
                flagState = 0;
            }
        }
        // The masked bit is 1 only for FLAG_TRUE, so the result is true exactly when the stored
        // value is 1.
        return (flagState & 1) != 0;
    }

    public boolean isFlagSet() {
        return flagState == 1;
    }


    public net.minecraft.eM getHost() {
        return host;
    }

    public BlockPos getOrigin() {
        // The origin is created once at 0,0,0 and kept across update calls, so changes a caller
        // makes to it persist.
        if (origin == null) {
            origin = new BlockPos(0, 0, 0);

        }
        return origin;
    }

    public boolean[] getEnabledSides() {
        if (enabledSides == null) {
            enabledSides = new boolean[4];
        }
        return enabledSides;
    }

    public boolean[] getConnectedSides() {
        if (connectedSides == null) {
            connectedSides = new boolean[4];
        }
        return connectedSides;
    }

    public boolean[] getStrictSides() {
        if (strictSides == null) {
            strictSides = new boolean[4];
        }
        return strictSides;
    }

    public net.minecraft.a3[] getFaceTypes() {
        if (faceTypes == null) {
            faceTypes = new net.minecraft.a3[4];
        }
        return faceTypes;
    }

    /**
     * Writes into the shared array from getFaceTypes and returns it, so the new values replace any
     * earlier ones.
     */
    public net.minecraft.a3[] setFaceTypes(net.minecraft.a3 first, net.minecraft.a3 second, net.minecraft.a3 third, net.minecraft.a3 fourth) {
        net.minecraft.a3[] types = getFaceTypes();
        types[0] = first;
        types[1] = second;
        types[2] = third;
        types[3] = fourth;
        return types;
    }


    public boolean isEnabledSide() {
        if (flagSide < 0) {
            // The instanceof check on the host's c() result runs only when r_.L() is true;
            // otherwise the side flag is fixed at false until the next reset.
            if (r_.L()) {
                flagSide = (this.host.c() instanceof net.minecraft.cU) ? 1 : 0;
            } else {
                flagSide = 0;
            }
        }
        return (flagSide & 1) != 0;
    }


    public List getItems() {
        return items;
    }

    /**
     * The single-element buffer is returned itself, not copied.
     */
    public fP[] setSingle(fP first) {
        singleBuffer[0] = first;
        return singleBuffer;
    }

    public fP[] setPair(fP first, fP second) {
        pairBuffer[0] = first;
        pairBuffer[1] = second;
        return pairBuffer;
    }

    public fP[] setTriple(fP first, fP second, fP third) {
        tripleBuffer[0] = first;
        tripleBuffer[1] = second;
        tripleBuffer[2] = third;
        return tripleBuffer;
    }

    public fP[] setQuad(fP first, fP second, fP third, fP fourth) {
        quadBuffer[0] = first;
        quadBuffer[1] = second;
        quadBuffer[2] = third;
        quadBuffer[3] = fourth;
        return quadBuffer;
    }

    public List fillItems(fP[] items) {
        // Clearing first means the returned list holds only this call's items, and a null array
        // yields an empty list. For example, filling three items and then passing null leaves the
        // list with zero entries.
        cachedItems.clear();
        if (items != null) {
            for (fP item : items) {
                cachedItems.add(item);
            }
        }
        return cachedItems;
    }

    public fD getRenderInfo() {
        return renderInfo;
    }

    public void setRenderInfo(fD renderInfo) {
        this.renderInfo = renderInfo;
    }


    public ParallelLists getCache(net.minecraft.a8 side) {
        // The ordinal selects the slot, and the cache is created on first request and then reused
        // for that side.
        ParallelLists cache = sideCaches[side.ordinal()];
        if (cache == null) {
            cache = new ParallelLists();
            sideCaches[side.ordinal()] = cache;
        }
        return cache;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    // The table the obfuscator's guard path in DisplayListCache sets.
    private static String[] stringTable;

    /**
     * The table is static, so setting it replaces the value seen by every instance.
     */
    public static void setStringTable(String[] table) {
        stringTable = table;
    }
}
