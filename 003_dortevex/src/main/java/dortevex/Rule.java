package dortevex;

import net.minecraft.aV;
import net.minecraft.sP;
import net.minecraft.tj;

/**
 * One numbered rule of a mob texture's properties: the variants it picks from (by number, 1 being the texture
 * itself, with their weights), for mobs that joined the world in one of its biomes and within its heights. The
 * name matcher and the id values are kept, but this game names neither a mob's name nor the values they test, so
 * they restrict no mob.
 */
public class Rule {
    private final sP fallback;
    private final int number;
    private final int[] items;
    private int[] weights;
    private final aV[] biomes;
    private final net.RangeSet heights;
    private final net.NbtPath matcher;
    private final net.IdValues[] conditions;
    private sP[] textures;
    private int[] totals;
    private int total = 1;

    public Rule(sP fallback, int number, int[] items, int[] weights, aV[] biomes, net.RangeSet heights, net.NbtPath matcher,
            net.IdValues[] conditions) {
        this.fallback = fallback;
        this.number = number;
        this.items = items;
        this.weights = weights;
        this.biomes = biomes;
        this.heights = heights;
        this.matcher = matcher;
        this.conditions = conditions;
    }

    /** Finds the variants (each must exist) and sums the weights, once; false when the rule can't be used. */
    public boolean validate(String name) throws Exception {
        if (items == null || items.length == 0) {
            Checks.warn(name);
            return false;
        }
        if (textures != null) {
            return true;
        }
        sP base = ModLoader.stripPrefix(fallback);
        if (base == null) {
            Checks.warn(fallback.a());
            return false;
        }
        sP[] found = new sP[items.length];
        for (int i = 0; i < items.length; i++) {
            found[i] = items[i] <= 1 ? fallback : ModLoader.withIndex(base, items[i]);
            if (found[i] == null || !Checks.hasResource(found[i])) {
                Checks.warn(name);
                return false;
            }
        }
        if (weights != null) {
            int[] fitted = new int[found.length];
            int sum = 0;
            for (int weight : weights) {
                sum += weight;
            }
            for (int i = 0; i < fitted.length; i++) {
                fitted[i] = i < weights.length ? weights[i] : sum / Math.max(1, weights.length); // missing weights take the average
            }
            weights = fitted;
            totals = new int[weights.length];
            sum = 0;
            for (int i = 0; i < weights.length; i++) {
                if (weights[i] < 0) {
                    Checks.warn(name);
                    return false;
                }
                sum += weights[i];
                totals[i] = sum;
            }
            total = sum > 0 ? sum : 1;
        }
        if (conditions == PropertyParser.INVALID_CONDITIONS) {
            return false;
        }
        textures = found;
        return true;
    }

    /** Whether the mob joined the world in one of the rule's biomes and within its heights. */
    public boolean matches(tj mob) {
        if (biomes != null && !java.util.Arrays.asList(biomes).contains(mob.bN)) {
            return false;
        }
        return heights == null || mob.bF == null || heights.contains(mob.bF.a_3());
    }

    /** The variant for the mob's seed: by the weights, else in turn. */
    public sP apply(sP stack, int seed) {
        if (textures == null || textures.length == 0) {
            return stack;
        }
        if (totals == null) {
            return textures[seed % textures.length];
        }
        int pick = seed % total;
        for (int i = 0; i < totals.length; i++) {
            if (totals[i] > pick) {
                return textures[i];
            }
        }
        return textures[0];
    }
}
