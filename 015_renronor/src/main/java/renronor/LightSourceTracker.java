/*
 * Keeps a static registry of LightSource objects keyed by entity id and turns them into extra
 * block light at a sampled position. At most once per 50 ms, updateLights rescans the world's
 * entity list, registers entities with positive emission, disposes those at zero, then updates
 * every source. sampleLightAt takes the brightest distance-faded source, and mixLightLevel writes
 * it into the low byte of a packed light value only when it is brighter. All map access
 * synchronizes on the map itself.
 */
package renronor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.b9;
import net.minecraft.bE;
import net.minecraft.bO;
import net.minecraft.bW;
import net.minecraft.by;
import net.minecraft.ca;
import net.minecraft.cK;
import net.minecraft.cl;
import net.minecraft.cm;
import net.minecraft.dc;
import net.minecraft.g8;
import net.minecraft.g9;
import net.minecraft.hE;
import net.minecraft.iK;
import net.minecraft.il;
import net.minecraft.nu;
import net.minecraft.client.fm;
import net.minecraft.client.g_;

/**
 * Tracks entities that emit light and computes their light contribution
 * at a given point.
 */
public class LightSourceTracker {
    /**
     * Keyed by IntegerCache.valueOf(entity.c_6()); every method that touches it locks on this map,
     * and refreshSources depends on its caller already holding that lock.
     */
    private static Map<Integer, LightSource> sources = new HashMap<>();
    private static long lastUpdateMillis = 0;

    /**
     * A source fades linearly from its full level at distance 0 to zero at 7.5; range checks
     * compare squared values, so no square root is taken for sources out of range.
     */
    private static final double MAX_DISTANCE         = 7.5;
    private static final double MAX_DISTANCE_SQUARED = MAX_DISTANCE * MAX_DISTANCE;
    private static final int MAX_LIGHT        = 15;
    private static final int MAX_HELD_LIGHT   = 15;
    private static final int DEFAULT_ITEM_LIGHT  = 10;
    private static final int TORCH_LIGHT         = 8;
    private static final int LANTERN_LIGHT       = 13;
    private static final int SOUL_LIGHT          = 8;
    private static final int MIN_LIGHT           = 8;

    public static void OnEntityAdded(by entity, fm craftingMinecraft) {

    }

    public static void UntrackEntity(by entity, fm mc) {
        synchronized(sources) {
            LightSource removed = sources.remove(IntegerCache.valueOf(entity.c_6()));
            if (removed != null) {
                removed.dispose(mc);
            }
        }
    }

    public static void updateLights(fm mc) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls within 50 ms of the last accepted one return without work, so frequent callers
        // cause at most one refresh per 50 ms.
        if (currentTimeMillis < lastUpdateMillis + 50) return;
        lastUpdateMillis = currentTimeMillis;

        synchronized(sources) {
            refreshSources(mc);
            if (sources.size() > 0) {
                for(LightSource source : sources.values()) {
                    source.update(mc);
                }
            }
        }
    }

    private static void refreshSources(fm mc) {
        g_ world = mc.w();
        if (world == null) return;

        // Only entities in this list are reconciled; a source whose entity is absent stays
        // registered until UntrackEntity or removeAllSources drops it. An existing source is kept,
        // not replaced, so its state survives rescans.
        for(Object o : world.s()) {
            by entity = (by)o;
            int emission = getEntityLightLevel(entity);
            if (emission > 0) {
                Integer id = IntegerCache.valueOf(entity.c_6());
                LightSource existing = (LightSource)sources.get(id);
                if (existing == null) {
                    existing = new LightSource(entity);
                    sources.put(id, existing);
                }
            } else {
                Integer id = IntegerCache.valueOf(entity.c_6());
                LightSource removed = (LightSource)sources.remove(id);
                if (removed != null) {
                    removed.dispose(mc);
                }
            }
        }
    }

    public static int blendLight(nu entity, int vanillaPacked) {
        double contribution = sampleLightAt(entity);
        return mixLightLevel(contribution, vanillaPacked);
    }

    /**
     * Unlike blendLight, this uses the entity's own emission level (0 to 15) directly, with no
     * distance falloff.
     */
    public static int blendEntityLight(by entity, int vanillaPacked) {
        double contribution = getEntityLightLevel(entity);
        return mixLightLevel(contribution, vanillaPacked);
    }

    // Raises the block-light byte of the packed value if the contribution is brighter.
    public static int mixLightLevel(double contribution, int vanillaPacked) {
        if (contribution > 0) {
            // Scales the 0 to 15 level by 16 and truncates it. For example, contribution 5.3 gives
            // 84.8, so 84; with 0x00F00030, whose low byte is 48, the result is 0x00F00054 and the
            // upper 24 bits are untouched.
            double v = contribution * 16;
            int blockLight = (int)v;
            if (blockLight > (vanillaPacked & 255)) {
                vanillaPacked = (vanillaPacked & 0xFFFFFF00) | blockLight;
            }
        }
        return vanillaPacked;
    }

    public static double sampleLightAt(nu entity) {
        double lightLevel = 0;

        synchronized(sources) {
            for(LightSource source : sources.values()) {
                int level = source.getLightLevel();
                if (level <= 0) continue;

                double dx = entity.a_3() - source.getX();
                double dy = entity.b_4() - source.getY();
                double dz = entity.c_3() - source.getZ();
                double distanceSquared = dx * dx + dy * dy + dz * dz;

                // Dimmed sources lose 2 levels and have their squared distance doubled, which cuts
                // their reach to about 5.3. For example, level 15 at distance 3 gives (1 - 3/7.5)
                // * 15 = 9 normally; dimmed, it becomes level 13 with squared distance 18, giving
                // about (1 - 4.24/7.5) * 13 ≈ 5.65.
                if (source.isDimmed() && !ClientUtils.ignoresDimming()) {
                    level = ClientUtils.clamp((level) - 2, 0, 15);
                    distanceSquared *= 2.0;
                }

                if (distanceSquared <= MAX_DISTANCE_SQUARED) {
                    double contribution = (1 - (Math.sqrt(distanceSquared) / MAX_DISTANCE)) * (double)level;
                    // Sources do not add up; the result is the single largest contribution.
                    if (contribution > lightLevel) lightLevel = contribution;
                }
            }
        }

        return ClientUtils.clamp(lightLevel, 0.0, 15.0);
    }

    public static int getItemLightLevel(iK stack) {
        if (stack == null) return 0;
        // An item of type il yields d() of its non-null a_3(), and that value takes precedence
        // over the identity checks below.
        hE item = stack.a();
        if (item instanceof il) {
            dc block = ((il)item).a_3();
            if (block != null) return block.d();
        }
        if (item == g9.ay) return g8.l.d();
        else if ((item == g9.bk) || (item == g9.bs)) return DEFAULT_ITEM_LIGHT;
        else if (item == g9.aT) return TORCH_LIGHT;
        else if (item == g9.ch) return SOUL_LIGHT;
        else if (item == g9.bt) return MIN_LIGHT;
        else if (item == g9.bO) return g8.bN.d() / 2;
        return 0;
    }

    public static int getEntityLightLevel(by entity) {
        // Checks run in order and the first match wins, so an entity matching several types gets
        // the earliest level. The entity returned by ClientUtils.getClient().an() emits nothing
        // unless ClientUtils.showsViewEntityLight() is set.
        if (entity == ClientUtils.getClient().an() && !ClientUtils.showsViewEntityLight()) return 0;
        if ((entity instanceof ca) && ((ca)entity).al_3()) return 0;

        if (entity.W()) return 15;

        if ((Object) entity instanceof bW) return 15;

        if ((Object) entity instanceof bO) return 15;

        if ((Object) entity instanceof cl) {
            cl creeper = (cl)(Object)entity;
            if (creeper.j_5()) return 15;
            return 10;
        }

        if (entity instanceof cK) {
            cK fireball = (cK)entity;
            if (fireball.bN > 0.6) return LANTERN_LIGHT;
            return TORCH_LIGHT;
        }

        if ((entity instanceof cm) && ((cm)entity).a(0.0F) > 0.001) return 15;

        if (entity instanceof b9) {
            b9 living = (b9)entity;
            // Takes the brighter of the two stacks; getItemLightLevel maps a null stack to 0.
            return Math.max(getItemLightLevel(living.O_3()), getItemLightLevel(living.l(4)));
        }

        if ((Object) entity instanceof bE) {
            return getItemLightLevel(getHeldItem((bE)(Object)entity));
        }

        return 0;
    }

    public static void removeAllSources(fm mc) {
        synchronized(sources) {
            // Removes through the iterator before disposing, because calling sources.remove while
            // iterating the values view would throw ConcurrentModificationException.
            Iterator<LightSource> iter = sources.values().iterator();
            while (iter.hasNext()) {
                LightSource source = iter.next();
                iter.remove();
                source.dispose(mc);
            }
        }
    }

    /**
     * Empties the map without calling dispose on any source, unlike removeAllSources.
     */
    public static void clearSources() {
        synchronized(sources) {
            sources.clear();
        }
    }

    public static int getSourceCount() {
        synchronized(sources) {
            return sources.size();
        }
    }

    public static iK getHeldItem(bE player) {
        return player.g_3().f(10);
    }
}
