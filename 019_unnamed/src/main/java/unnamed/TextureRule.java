package unnamed;

import java.util.Properties;

import net.minecraft.client.dG;
import net.minecraft.client.iU;
import net.minecraft.lA;
import net.minecraft.nZ;

/**
 * A connected-textures rule of a resource pack, as ModelBaker files and applies it: 015's ConnectedProperties (same
 * file, same parsing) with 019's sprites, block matchers and biomes, and its values under the names ModelBaker reads.
 */
public class TextureRule extends renronor.ConnectedProperties {
    public dG[] tiles, matchTiles;
    public IntMatcher2[] matchBlocks;
    /** The faces that share one random tile (each face its own: no key for it is told). */
    public int symmetry = 1;
    public int connect;
    public int[] weightThresholds;
    public nZ[] locationFilter;

    public TextureRule(Properties properties, String path) {
        super(properties, path);
    }

    /** Takes the validated rule's tiles from the model loader's sprites, and its blocks, connection and weights. */
    public void updateIcons(iU loader) {
        tiles = sprites(tileNames, loader);
        matchTiles = sprites(matchTileNames, loader);
        if (tileSprites != null) {
            matchBlocks = new IntMatcher2[tileSprites.length];
            for (int i = 0; i < tileSprites.length; i++) {
                matchBlocks[i] = new IntMatcher2(tileSprites[i].getId(), tileSprites[i].getMetas());
            }
        }
        connect = connectType;
        weightThresholds = sumWeights;
    }

    private static dG[] sprites(String[] names, iU loader) {
        if (names == null) {
            return null;
        }
        dG[] sprites = new dG[names.length];
        for (int i = 0; i < names.length; i++) {
            sprites[i] = loader.b(new lA(names[i]));
        }
        return sprites;
    }

    public int getMaxMetadata() {
        return getMaxValue();
    }

    public boolean matchesBlockMeta(int blockId, int metadata) {
        return matchesBlock(blockId, metadata);
    }

    /** Whether a face's sprite is one of its match tiles (any, where it names none). */
    public boolean matchesTile(dG sprite) {
        return matchTiles == null || java.util.Arrays.asList(matchTiles).contains(sprite);
    }

    public boolean matchesLocation(nZ biome) {
        return locationFilter == null || java.util.Arrays.asList(locationFilter).contains(biome);
    }
}
