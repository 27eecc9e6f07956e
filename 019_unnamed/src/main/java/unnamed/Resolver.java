// Stands in for one rule of a random entity texture's properties (not in the first commit), as VariantRules makes and
// asks it: which textures (numbered as ClassTransformer numbers them: 1 the texture itself, n its variant withIndex n),
// their weights, and the biomes and heights where it applies.
package unnamed;

import net.minecraft.lA;
import net.minecraft.nZ;
import net.minecraft.rP;

public class Resolver {
    private final lA resource;
    private final int[] textures;
    private final int[] weights;
    private final nZ[] biomes;
    private final FilterChain heights;

    public Resolver(lA resource, int[] textures, int[] weights, nZ[] biomes, FilterChain heights) {
        this.resource = resource;
        this.textures = textures;
        this.weights = weights;
        this.biomes = biomes;
        this.heights = heights;
    }

    /** Whether the rule applies to the entity: its biome (where the rule names biomes) and its height (where it names heights). */
    public boolean accepts(rP entity) {
        if (this.biomes != null) {
            boolean found = false;
            for (nZ biome : this.biomes) {
                found |= entity.bH instanceof nZ && ((nZ) entity.bH).l == biome.l;
            }
            if (!found) {
                return false;
            }
        }
        return this.heights == null || this.heights.matches((int) entity.z);
    }

    /** The texture of the entity's random id: by the weights where they are given for each texture, else in turn. */
    public lA select(lA resource, int randomId) {
        if (this.textures == null || this.textures.length == 0) {
            return resource;
        }
        int index = randomId % this.textures.length;
        if (this.weights != null && this.weights.length == this.textures.length) {
            int total = 0;
            for (int weight : this.weights) {
                total += weight;
            }
            int left = total > 0 ? randomId % total : 0;
            for (index = 0; index < this.weights.length - 1 && left >= this.weights[index]; index++) {
                left -= this.weights[index];
            }
        }
        return texture(resource, this.textures[index]);
    }

    /** Whether each texture the rule names is there. */
    public boolean verify(String name) {
        if (this.textures == null) {
            return false;
        }
        for (int number : this.textures) {
            if (!Client.hasResource(texture(this.resource, number))) {
                return false;
            }
        }
        return true;
    }

    private static lA texture(lA resource, int number) {
        lA stripped = ClassTransformer.stripPrefix(resource);
        return number <= 1 || stripped == null ? resource : ClassTransformer.withIndex(stripped, number);
    }
}
