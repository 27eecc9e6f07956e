/*
 * Keeps tracked entries and their paired values in two parallel lists, emptied together by clear.
 * Class initialization sets threshold to 80. While threshold is non-zero, a null entry stores
 * nothing; while it is zero, only the value is stored, so size() and the slot count can differ.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.jb;
import net.minecraft.xE;

/**
 * Keeps a list of tracked entries together with a list of associated values.
 */
public class EntityTracker {

    private List<net.minecraft.client.g> entities = new ArrayList<>();
    private List<xE> slots = new ArrayList<>();
    private List<net.minecraft.client.g> singleton = Arrays.asList(new net.minecraft.client.g[1]);
    private static int threshold;

    static {
        if (getThreshold() == 0) {
            setThreshold(80);
        }
    }

    public void addEntry(net.minecraft.client.g tracked, xE data) {
        if (getThreshold() != 0) {
            if (tracked == null) {
                return;
            }
            entities.add(tracked);
        }
        slots.add(data);
    }

    public int size() { return entities.size(); }

    public net.minecraft.client.g get(final int i) { return entities.get(i); }

    /**
     * The index must lie in [0, slots.size()) while the offset is 0; otherwise the call returns
     * jb.Q.f().
     */
    public xE getSlot(int i) {
        if ((getOffset() != 0 || i >= 0) && i < slots.size()) {
            return slots.get(i);
        }
        return jb.Q.f();
    }

    /**
     * Every call reuses one fixed-size list, so a list returned earlier shows the newest entry.
     */
    public List<net.minecraft.client.g> wrap(net.minecraft.client.g tracked) {
        singleton.set(0, tracked);
        return singleton;
    }

    public void clear() {
        entities.clear();
        slots.clear();
    }

    public static void setThreshold(int t) { threshold = t; }

    public static int getThreshold() { return threshold; }

    public static int getOffset() { return getThreshold() == 0 ? 117 : 0; }
}
