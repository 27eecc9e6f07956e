package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.minecraft.client.Z;
import net.minecraft.client.gw;
import net.minecraft.client.hj;
import net.minecraft.client.iU;
import net.minecraft.c4;
import net.minecraft.cZ;
import net.minecraft.dx;
import net.minecraft.fY;
import net.minecraft.gb;
import net.minecraft.hs;
import net.minecraft.id;
import net.minecraft.lA;
import net.minecraft.q5;

/**
 * Replaces the sprites of baked quads according to texture rules loaded from
 * resource packs, selecting tiles by position, weights or matching neighbours.
 */
public class ModelBaker {

    private static final String[] strings;

    // Decodes the string table.
    static {
        String[] decoded = new String[44];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        int chunk = '\u0005';
        int position = -1;
        int seed = 95;
        boolean lastBlob = false;
        while (true) {
            position++;
            char[] chars = blob.substring(position, Math.min(position + chunk, blob.length())).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int key;
                switch (k % 7) {
                    case 0:
                        key = 38;
                        break;
                    case 1:
                        key = 25;
                        break;
                    case 2:
                        key = 23;
                        break;
                    case 3:
                        key = 50;
                        break;
                    case 4:
                        key = 30;
                        break;
                    case 5:
                        key = 116;
                        break;
                    default:
                        key = 35;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (seed ^ key));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunk) < blobLength) {
                chunk = blob.charAt(position);
                continue;
            }
            if (lastBlob) {
                break;
            }
            lastBlob = true;
            blob = "";
            blobLength = "".length();
            chunk = '\u0007';
            position = -1;
            seed = 83;
        }
        strings = decoded;
    }

    // Per-sprite caches of replaced quads
    private static Map[] caches;
    // Rules indexed by block id
    private static TextureRule[][] blockVariants;
    // Rules indexed by sprite index
    private static TextureRule[][] faceVariants;

    // Set when some rule's result tiles are also matched by rules
    private static boolean initialized = false;

    // Face index constants for directional models
    private static final int FACE_DOWN = 0;
    private static final int FACE_UP = 1;
    private static final int FACE_NORTH = 2;
    private static final int FACE_SOUTH = 3;
    private static final int FACE_WEST = 4;
    private static final int FACE_EAST = 5;

    // Rotation constants
    private static final int ROT_0 = 0;
    private static final int ROT_90 = 1;
    private static final int ROT_180 = 2;

    private static final String[] texts = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    // Maps a tile index to its position in the tile array
    private static final int[] rotationIndices;

    static {
        rotationIndices = new int[64];
        rotationIndices[0] = ROT_0;
        rotationIndices[1] = ROT_90;
        rotationIndices[2] = 2;
        rotationIndices[3] = 3;
        rotationIndices[4] = 4;
        rotationIndices[5] = 5;
        rotationIndices[6] = 6;
        rotationIndices[7] = 7;
        rotationIndices[8] = 8;
        rotationIndices[9] = 9;
        rotationIndices[10] = 10;
        rotationIndices[11] = 11;
        rotationIndices[16] = 12;
        rotationIndices[17] = 13;
        rotationIndices[18] = 14;
        rotationIndices[19] = 15;
        rotationIndices[20] = 16;
        rotationIndices[21] = 17;
        rotationIndices[22] = 18;
        rotationIndices[23] = 19;
        rotationIndices[24] = 20;
        rotationIndices[25] = 21;
        rotationIndices[26] = 22;
        rotationIndices[27] = 23;
        rotationIndices[32] = 24;
        rotationIndices[33] = 25;
        rotationIndices[34] = 26;
        rotationIndices[35] = 27;
        rotationIndices[36] = 28;
        rotationIndices[37] = 29;
        rotationIndices[38] = 30;
        rotationIndices[39] = 31;
        rotationIndices[40] = 32;
        rotationIndices[41] = 33;
        rotationIndices[42] = 34;
        rotationIndices[43] = 35;
        rotationIndices[48] = 36;
        rotationIndices[49] = 37;
        rotationIndices[50] = 38;
        rotationIndices[51] = 39;
        rotationIndices[52] = 40;
        rotationIndices[53] = 41;
        rotationIndices[54] = 42;
        rotationIndices[55] = 43;
        rotationIndices[56] = 44;
        rotationIndices[57] = 45;
        rotationIndices[58] = 46;
    }

    /** Neighbour state that never counts as connected */
    public static final c4 airBlock = hs.t.L();

    /** Sprite used for matching neighbour quads of the special block case */
    private static net.minecraft.client.dG fallbackModel;

    // ========================================================================
    // MODEL RESOLUTION METHODS
    // ========================================================================

    /**
     * Main entry point for resolving the replacement of a quad.
     *
     * @param world   The block access for the world
     * @param state   The block state being baked
     * @param pos     The position of the block
     * @param quad    The original quad data
     * @param context The render context
     * @return The resolved quad (original or a replacement)
     */
    public static synchronized Z resolveModel(id world, c4 state, q5 pos, Z quad, BlockContext context)
            throws Throwable {
        net.minecraft.client.dG quadSprite = quad.g();

        if (quadSprite == null) {
            return quad;
        }

        cZ block = state.a();
        fY facing = quad.h();
        boolean isFence = ((Object) block instanceof dx); // dx is another part's class: no 019 block is one

        if (isFence && quadSprite.a().startsWith(strings[12])) {
            c4 blockState = world.c(pos.a(quad.h()));

            if (blockState == state) {
                return cacheModel(fallbackModel, block, state, quad);
            }
        }

        net.minecraft.client.dG selectedModel = selectModel(world, state, pos, facing, quadSprite, context);

        if (selectedModel == quadSprite) {
            return quad;
        }

        return cacheModel(selectedModel, block, state, quad);
    }

    /**
     * Creates or retrieves a cached copy of the quad with the new sprite.
     */
    private static Z cacheModel(net.minecraft.client.dG sprite, cZ block, c4 state, Z quad) throws Throwable {
        if (caches == null) {
            return quad;
        }

        int spriteIndex = sprite.g();

        if (spriteIndex < 0) {
            return quad;
        }

        if (spriteIndex >= caches.length) {
            return quad;
        }

        Map ioCache = caches[spriteIndex];
        if (ioCache == null) {
            ioCache = new IdentityHashMap<>(1);
            caches[spriteIndex] = ioCache;
        }
        Z cachedQuad = (Z) ioCache.get(quad);

        if (cachedQuad == null) {
            cachedQuad = rotateModel(quad, sprite);
            ioCache.put(quad, cachedQuad);
        }

        return cachedQuad;
    }

    /**
     * Creates a copy of the quad data with texture coordinates moved to the new sprite.
     */
    private static Z rotateModel(Z quad, net.minecraft.client.dG newSprite) {
        int[] quadData = (int[]) quad.c().clone(); // the quad's vertex data (the stand-in's b() is 013's position)
        net.minecraft.client.dG originalSprite = quad.g();

        for (int vertex = 0; vertex < 4; vertex++) {
            rotateUvs(quadData, vertex, originalSprite, newSprite);
        }

        return new Z(quadData, quad.a(), quad.h(), newSprite);
    }

    /**
     * Maps the UV coordinates of a single vertex from the old sprite to the new one.
     */
    private static void rotateUvs(int[] data, int vertexIndex, net.minecraft.client.dG oldSprite, net.minecraft.client.dG newSprite) {
        int offset = data.length / 4 * vertexIndex;
        float u = Float.intBitsToFloat(data[offset + 4]);
        float t = Float.intBitsToFloat(data[offset + 4 + 1]);

        double f = oldSprite.d(u);
        double f1 = oldSprite.a(t);

        data[offset + 4] = Float.floatToRawIntBits(newSprite.b(f));
        data[offset + 4 + 1] = Float.floatToRawIntBits(newSprite.a(f1));
    }

    /**
     * Selects the replacement sprite, repeating the lookup up to three more times
     * when results may match further rules.
     *
     * @param world          The block access
     * @param state          The block state
     * @param pos            The position
     * @param facing         The face direction of the quad
     * @param originalSprite The original sprite
     * @param context        The render context
     * @return The selected sprite (or original if no replacement)
     */
    private static net.minecraft.client.dG selectModel(id world, c4 state, q5 pos,
                                                       fY facing, net.minecraft.client.dG originalSprite, BlockContext context) throws Throwable {
        net.minecraft.client.dG selectedSprite = findModel(world, state, pos, facing, originalSprite, true, context);

        if (!initialized) {
            return selectedSprite;
        }

        if (selectedSprite == originalSprite) {
            return selectedSprite;
        }

        net.minecraft.client.dG previousSprite = selectedSprite;

        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            selectedSprite = findModel(world, state, pos, facing, previousSprite, false, context);

            if (selectedSprite == previousSprite) {
                return previousSprite;
            }

            previousSprite = selectedSprite;
        }

        return previousSprite;
    }

    /**
     * Finds a replacement sprite by checking the sprite rules and then the block rules.
     *
     * @param world      The block access
     * @param state      The block state
     * @param pos        The position
     * @param facing     The face direction
     * @param sprite     The current sprite
     * @param isOriginal True on the first pass; only then are block rules checked
     * @param context    The render context
     * @return The selected sprite, or the given one if no match
     */
    public static net.minecraft.client.dG findModel(id world, c4 state, q5 pos,
                                                    fY facing, net.minecraft.client.dG sprite, boolean isOriginal, BlockContext context) throws Throwable {
        state.a();
        if (!(state instanceof gb)) {
            return sprite;
        }

        gb blockState = (gb) state;

        if (faceVariants != null) {
            int spriteIndex = sprite.g();
            if (spriteIndex >= 0 && spriteIndex < faceVariants.length) {
                TextureRule[] faceVariantArray = faceVariants[spriteIndex];
                if (faceVariantArray != null) {
                    int faceIndex = directionToIndex(facing);

                    for (int i = 0; i < faceVariantArray.length; i++) {
                        TextureRule modelReplacement = faceVariantArray[i];
                        if (modelReplacement != null && modelReplacement.matchesBlockId(blockState.b_3())) {
                            net.minecraft.client.dG result = pickVariant(modelReplacement, world, blockState, pos, faceIndex, sprite, context);
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                }
            }
        }

        if (blockVariants != null) {
            if (!isOriginal) {
                return sprite;
            }

            int blockIndex = context.getBlockId();
            if (blockIndex < 0) {
                return sprite;
            }

            if (blockIndex < blockVariants.length) {
                TextureRule[] blockVariantArray = blockVariants[blockIndex];
                if (blockVariantArray != null) {
                    int faceIndex = directionToIndex(facing);

                    for (int i = 0; i < blockVariantArray.length; i++) {
                        TextureRule modelReplacement = blockVariantArray[i];
                        if (modelReplacement != null && modelReplacement.matchesTile(sprite)) {
                            net.minecraft.client.dG result = pickVariant(modelReplacement, world, blockState, pos, faceIndex, sprite, context);
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                    return sprite;
                }
            }
        }

        return sprite;
    }

    /**
     * Converts a direction to a face index.
     */
    public static int directionToIndex(fY facing) throws Throwable {
        if (facing == null) {
            return -1;
        }

        switch (facing) {
            case DOWN:
                return FACE_DOWN;
            case UP:
                return FACE_UP;
            case NORTH:
                return FACE_NORTH;
            case SOUTH:
                return FACE_SOUTH;
            case WEST:
                return FACE_WEST;
            case EAST:
                return FACE_EAST;
            default:
                return -1;
        }
    }

    /**
     * Converts a face index to a direction.
     */
    private static fY indexToDirection(int index) throws Throwable {
        switch (index) {
            case FACE_DOWN:
                return fY.DOWN;
            case FACE_EAST:
                return fY.EAST;
            case FACE_NORTH:
                return fY.NORTH;
            case FACE_SOUTH:
                return fY.SOUTH;
            case FACE_UP:
                return fY.UP;
            case FACE_WEST:
                return fY.WEST;
            default:
                return fY.UP;
        }
    }

    /**
     * Checks the rule's conditions and picks a tile with the rule's method.
     *
     * @param modelGroup The rule
     * @param world      The block access
     * @param state      The block state
     * @param pos        The position
     * @param faceIndex  The face index from directionToIndex
     * @param sprite     The current sprite
     * @param context    The render context
     * @return The selected sprite, or null if the rule does not apply
     */
    private static net.minecraft.client.dG pickVariant(TextureRule modelGroup,
                                                       id world, gb state, q5 pos,
                                                       int faceIndex, net.minecraft.client.dG sprite, BlockContext context)
            throws Throwable {
        int axis = 0;
        int blockData = state.a_3();
        int metadata = blockData;
        cZ block = state.a();

        if (block instanceof net.minecraft.e3) {
            axis = extractRotationBits(faceIndex, blockData);
            if (modelGroup.getMaxMetadata() <= 3) {
                metadata = blockData & 3;
            }
        }

        if (block instanceof net.minecraft.e1) {
            axis = adjustRotation(faceIndex, blockData);
            if (modelGroup.getMaxMetadata() <= 2 && metadata > 2) {
                metadata = 2;
            }
        }

        if (!modelGroup.matchesBlockMeta(state.b_3(), metadata)) {
            return null;
        }

        if (faceIndex >= 0 && modelGroup.faceMask != 63) {
            int rotationFace = faceIndex;
            if (axis != 0) {
                rotationFace = rotateFace(faceIndex, axis);
            }
            if ((1 << rotationFace & modelGroup.faceMask) == 0) {
                return null;
            }
        }

        int y = pos.a_3();
        if (y < modelGroup.minHeight || y > modelGroup.maxHeight) {
            return null;
        }

        if (modelGroup.locationFilter != null && !modelGroup.matchesLocation(world.a(pos))) {
            return null;
        }

        switch (modelGroup.method) {
            case 1:
                return selectByFaces(modelGroup, world, state, pos, axis, faceIndex, sprite, blockData, context);
            case 2:
                return selectByPattern(modelGroup, world, state, pos, axis, faceIndex, sprite, blockData);
            case 3:
                return selectByAxis(modelGroup, world, state, pos, axis, faceIndex, sprite, blockData);
            case 4:
                return pickRandomModel(modelGroup, pos, faceIndex);
            case 5:
                return pickWeightedModel(modelGroup, pos, faceIndex);
            case 6:
                return selectByFaceMask(modelGroup, world, state, pos, axis, faceIndex, sprite, blockData);
            case 7:
                return getDefaultModel(modelGroup);
            case 8:
                return selectByCorner(modelGroup, world, state, pos, axis, faceIndex, sprite, blockData);
            case 9:
                return selectByNeighbors(modelGroup, world, state, pos, axis, faceIndex, sprite, blockData);
            default:
                return null;
        }
    }

    /**
     * Maps a face index for the given block axis.
     */
    private static int rotateFace(int originalIndex, int step) throws Throwable {
        switch (step) {
            case ROT_90:
                switch (originalIndex) {
                    case FACE_DOWN:
                        return FACE_NORTH;
                    case FACE_UP:
                        return FACE_SOUTH;
                    case FACE_NORTH:
                        return FACE_UP;
                    case FACE_SOUTH:
                        return FACE_DOWN;
                    default:
                        return originalIndex;
                }
            case ROT_180:
                switch (originalIndex) {
                    case FACE_DOWN:
                        return FACE_WEST;
                    case FACE_UP:
                        return FACE_EAST;
                    case FACE_WEST:
                        return FACE_UP;
                    case FACE_EAST:
                        return FACE_DOWN;
                    default:
                        return originalIndex;
                }
            case ROT_0:
            default:
                return originalIndex;
        }
    }

    /**
     * Extracts the axis from bits 2 and 3 of the block data.
     */
    private static int extractRotationBits(int faceIndex, int blockData) throws Throwable {
        int rotationBits = (blockData & 0xC) >> 2;

        switch (rotationBits) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Derives the axis from the block data of the second axis-dependent block type.
     */
    private static int adjustRotation(int faceIndex, int blockData) throws Throwable {
        switch (blockData) {
            case 3:
                return 2;
            case 4:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Picks a tile from a position-based random value, weighted when the rule has weights.
     */
    private static net.minecraft.client.dG pickRandomModel(TextureRule modelGroup,
                                                          q5 pos, int faceIndex) throws Throwable {
        if (modelGroup.tiles.length == 1) {
            return modelGroup.tiles[0];
        }

        int symmetryGroup = faceIndex / modelGroup.symmetry * modelGroup.symmetry;
        int hash = Client.getRandom(pos, symmetryGroup) & 0x7FFFFFFF;
        int selectedIndex = 0;

        if (modelGroup.weights == null) {
            selectedIndex = hash % modelGroup.tiles.length;
            return modelGroup.tiles[selectedIndex];
        }

        int slot = hash % modelGroup.totalWeight;
        int[] weights = modelGroup.weightThresholds;

        for (int i = 0; i < weights.length; i++) {
            if (slot < weights[i]) {
                selectedIndex = i;
                break;
            }
        }

        return modelGroup.tiles[selectedIndex];
    }

    /**
     * Returns the default model (first model in the group).
     */
    private static net.minecraft.client.dG getDefaultModel(TextureRule modelGroup) {
        return modelGroup.tiles[0];
    }

    /**
     * Picks a tile from a grid repeated over the world coordinates.
     */
    private static net.minecraft.client.dG pickWeightedModel(TextureRule modelGroup,
                                                            q5 pos, int faceIndex) throws Throwable {
        if (modelGroup.tiles.length == 1) {
            return modelGroup.tiles[0];
        }

        int x = pos.d_3();
        int y = pos.a_3();
        int z = pos.c_3();

        int u = 0;
        int v = 0;

        switch (faceIndex) {
            case FACE_DOWN:
                u = x;
                v = z;
                break;
            case FACE_UP:
                u = x;
                v = z;
                break;
            case FACE_NORTH:
                u = -x - 1;
                v = -y;
                break;
            case FACE_SOUTH:
                u = x;
                v = -y;
                break;
            case FACE_WEST:
                u = z;
                v = -y;
                break;
            case FACE_EAST:
                u = -z - 1;
                v = -y;
                break;
            default:
                break;
        }

        u = u % modelGroup.width;
        v = v % modelGroup.height;
        if (u < 0) {
            u += modelGroup.width;
        }

        if (v < 0) {
            v += modelGroup.height;
        }

        int index = v * modelGroup.width + u;
        return modelGroup.tiles[index];
    }

    /**
     * Selects one of 47 tiles from the four edge neighbours and, where needed, the diagonal ones.
     */
    private static net.minecraft.client.dG selectByFaces(TextureRule modelGroup,
                                                        id world, c4 state, q5 pos, int axis,
                                                        int faceIndex, net.minecraft.client.dG sprite, int blockData,
                                                        BlockContext context) throws Throwable {
        boolean[] isZip = context.getBorderFlags();

        switch (faceIndex) {
            case FACE_DOWN:
                isZip[0] = matchesFace(modelGroup, world, state, pos.a(), faceIndex, sprite, blockData);
                isZip[1] = matchesFace(modelGroup, world, state, pos.d(), faceIndex, sprite, blockData);
                isZip[2] = matchesFace(modelGroup, world, state, pos.c(), faceIndex, sprite, blockData);
                isZip[3] = matchesFace(modelGroup, world, state, pos.h(), faceIndex, sprite, blockData);
                break;
            case FACE_UP:
                isZip[0] = matchesFace(modelGroup, world, state, pos.a(), faceIndex, sprite, blockData);
                isZip[1] = matchesFace(modelGroup, world, state, pos.d(), faceIndex, sprite, blockData);
                isZip[2] = matchesFace(modelGroup, world, state, pos.h(), faceIndex, sprite, blockData);
                isZip[3] = matchesFace(modelGroup, world, state, pos.c(), faceIndex, sprite, blockData);
                break;
            case FACE_NORTH:
                isZip[0] = matchesFace(modelGroup, world, state, pos.d(), faceIndex, sprite, blockData);
                isZip[1] = matchesFace(modelGroup, world, state, pos.a(), faceIndex, sprite, blockData);
                isZip[2] = matchesFace(modelGroup, world, state, pos.e(), faceIndex, sprite, blockData);
                isZip[3] = matchesFace(modelGroup, world, state, pos.g(), faceIndex, sprite, blockData);
                break;
            case FACE_SOUTH:
                isZip[0] = matchesFace(modelGroup, world, state, pos.a(), faceIndex, sprite, blockData);
                isZip[1] = matchesFace(modelGroup, world, state, pos.d(), faceIndex, sprite, blockData);
                isZip[2] = matchesFace(modelGroup, world, state, pos.e(), faceIndex, sprite, blockData);
                isZip[3] = matchesFace(modelGroup, world, state, pos.g(), faceIndex, sprite, blockData);
                break;
            case FACE_WEST:
                isZip[0] = matchesFace(modelGroup, world, state, pos.c(), faceIndex, sprite, blockData);
                isZip[1] = matchesFace(modelGroup, world, state, pos.h(), faceIndex, sprite, blockData);
                isZip[2] = matchesFace(modelGroup, world, state, pos.e(), faceIndex, sprite, blockData);
                isZip[3] = matchesFace(modelGroup, world, state, pos.g(), faceIndex, sprite, blockData);
                break;
            case FACE_EAST:
                isZip[0] = matchesFace(modelGroup, world, state, pos.h(), faceIndex, sprite, blockData);
                isZip[1] = matchesFace(modelGroup, world, state, pos.c(), faceIndex, sprite, blockData);
                isZip[2] = matchesFace(modelGroup, world, state, pos.e(), faceIndex, sprite, blockData);
                isZip[3] = matchesFace(modelGroup, world, state, pos.g(), faceIndex, sprite, blockData);
                break;
            default:
                break;
        }

        int combinedIndex = 0;

        if (isZip[0] && !isZip[1] && !isZip[2] && !isZip[3]) {
            combinedIndex = 3;
        } else if (!isZip[0] && isZip[1] && !isZip[2] && !isZip[3]) {
            combinedIndex = 1;
        } else if (!isZip[0] && !isZip[1] && isZip[2] && !isZip[3]) {
            combinedIndex = 12;
        } else if (!isZip[0] && !isZip[1] && !isZip[2] && isZip[3]) {
            combinedIndex = 36;
        } else if (isZip[0] && isZip[1] && !isZip[2] && !isZip[3]) {
            combinedIndex = 2;
        } else if (!isZip[0] && !isZip[1] && isZip[2] && isZip[3]) {
            combinedIndex = 24;
        } else if (isZip[0] && !isZip[1] && isZip[2] && !isZip[3]) {
            combinedIndex = 15;
        } else if (isZip[0] && !isZip[1] && !isZip[2] && isZip[3]) {
            combinedIndex = 39;
        } else if (!isZip[0] && isZip[1] && isZip[2] && !isZip[3]) {
            combinedIndex = 13;
        } else if (!isZip[0] && isZip[1] && !isZip[2] && isZip[3]) {
            combinedIndex = 37;
        } else if (!isZip[0] && isZip[1] && isZip[2] && isZip[3]) {
            combinedIndex = 25;
        } else if (isZip[0] && !isZip[1] && isZip[2] && isZip[3]) {
            combinedIndex = 27;
        } else if (isZip[0] && isZip[1] && !isZip[2] && isZip[3]) {
            combinedIndex = 38;
        } else if (isZip[0] && isZip[1] && isZip[2] && !isZip[3]) {
            combinedIndex = 14;
        } else if (isZip[0] && isZip[1] && isZip[2] && isZip[3]) {
            combinedIndex = 26;
        }

        if (combinedIndex == 0) {
            return modelGroup.tiles[combinedIndex];
        }

        if (!Client.isFancyConnections()) {
            return modelGroup.tiles[combinedIndex];
        }

        // Diagonal neighbours; true means the corner is not connected
        switch (faceIndex) {
            case FACE_DOWN:
                isZip[0] = !matchesFace(modelGroup, world, state, pos.d().c(), faceIndex, sprite, blockData);
                isZip[1] = !matchesFace(modelGroup, world, state, pos.a().c(), faceIndex, sprite, blockData);
                isZip[2] = !matchesFace(modelGroup, world, state, pos.d().h(), faceIndex, sprite, blockData);
                isZip[3] = !matchesFace(modelGroup, world, state, pos.a().h(), faceIndex, sprite, blockData);
                break;
            case FACE_UP:
                isZip[0] = !matchesFace(modelGroup, world, state, pos.d().h(), faceIndex, sprite, blockData);
                isZip[1] = !matchesFace(modelGroup, world, state, pos.a().h(), faceIndex, sprite, blockData);
                isZip[2] = !matchesFace(modelGroup, world, state, pos.d().c(), faceIndex, sprite, blockData);
                isZip[3] = !matchesFace(modelGroup, world, state, pos.a().c(), faceIndex, sprite, blockData);
                break;
            case FACE_NORTH:
                isZip[0] = !matchesFace(modelGroup, world, state, pos.a().e(), faceIndex, sprite, blockData);
                isZip[1] = !matchesFace(modelGroup, world, state, pos.d().e(), faceIndex, sprite, blockData);
                isZip[2] = !matchesFace(modelGroup, world, state, pos.a().g(), faceIndex, sprite, blockData);
                isZip[3] = !matchesFace(modelGroup, world, state, pos.d().g(), faceIndex, sprite, blockData);
                break;
            case FACE_SOUTH:
                isZip[0] = !matchesFace(modelGroup, world, state, pos.d().e(), faceIndex, sprite, blockData);
                isZip[1] = !matchesFace(modelGroup, world, state, pos.a().e(), faceIndex, sprite, blockData);
                isZip[2] = !matchesFace(modelGroup, world, state, pos.d().g(), faceIndex, sprite, blockData);
                isZip[3] = !matchesFace(modelGroup, world, state, pos.a().g(), faceIndex, sprite, blockData);
                break;
            case FACE_WEST:
                isZip[0] = !matchesFace(modelGroup, world, state, pos.e().h(), faceIndex, sprite, blockData);
                isZip[1] = !matchesFace(modelGroup, world, state, pos.e().c(), faceIndex, sprite, blockData);
                isZip[2] = !matchesFace(modelGroup, world, state, pos.g().h(), faceIndex, sprite, blockData);
                isZip[3] = !matchesFace(modelGroup, world, state, pos.g().c(), faceIndex, sprite, blockData);
                break;
            case FACE_EAST:
                isZip[0] = !matchesFace(modelGroup, world, state, pos.e().c(), faceIndex, sprite, blockData);
                isZip[1] = !matchesFace(modelGroup, world, state, pos.e().h(), faceIndex, sprite, blockData);
                isZip[2] = !matchesFace(modelGroup, world, state, pos.g().c(), faceIndex, sprite, blockData);
                isZip[3] = !matchesFace(modelGroup, world, state, pos.g().h(), faceIndex, sprite, blockData);
                break;
            default:
                break;
        }

        if (combinedIndex == 13 && isZip[0]) {
            combinedIndex = 4;
        } else if (combinedIndex == 15 && isZip[1]) {
            combinedIndex = 5;
        } else if (combinedIndex == 37 && isZip[2]) {
            combinedIndex = 16;
        } else if (combinedIndex == 39 && isZip[3]) {
            combinedIndex = 17;
        } else if (combinedIndex == 14 && isZip[0] && isZip[1]) {
            combinedIndex = 7;
        } else if (combinedIndex == 25 && isZip[0] && isZip[2]) {
            combinedIndex = 6;
        } else if (combinedIndex == 27 && isZip[3] && isZip[1]) {
            combinedIndex = 19;
        } else if (combinedIndex == 38 && isZip[3] && isZip[2]) {
            combinedIndex = 18;
        } else if (combinedIndex == 14 && !isZip[0] && isZip[1]) {
            combinedIndex = 31;
        } else if (combinedIndex == 25 && isZip[0] && !isZip[2]) {
            combinedIndex = 30;
        } else if (combinedIndex == 27 && !isZip[3] && isZip[1]) {
            combinedIndex = 41;
        } else if (combinedIndex == 38 && isZip[3] && !isZip[2]) {
            combinedIndex = 40;
        } else if (combinedIndex == 14 && isZip[0] && !isZip[1]) {
            combinedIndex = 29;
        } else if (combinedIndex == 25 && !isZip[0] && isZip[2]) {
            combinedIndex = 28;
        } else if (combinedIndex == 27 && isZip[3] && !isZip[1]) {
            combinedIndex = 43;
        } else if (combinedIndex == 38 && !isZip[3] && isZip[2]) {
            combinedIndex = 42;
        } else if (combinedIndex == 26 && isZip[0] && isZip[1] && isZip[2] && isZip[3]) {
            combinedIndex = 46;
        } else if (combinedIndex == 26 && !isZip[0] && isZip[1] && isZip[2] && isZip[3]) {
            combinedIndex = 9;
        } else if (combinedIndex == 26 && isZip[0] && !isZip[1] && isZip[2] && isZip[3]) {
            combinedIndex = 21;
        } else if (combinedIndex == 26 && isZip[0] && isZip[1] && !isZip[2] && isZip[3]) {
            combinedIndex = 8;
        } else if (combinedIndex == 26 && isZip[0] && isZip[1] && isZip[2] && !isZip[3]) {
            combinedIndex = 20;
        } else if (combinedIndex == 26 && isZip[0] && isZip[1] && !isZip[2] && !isZip[3]) {
            combinedIndex = 11;
        } else if (combinedIndex == 26 && !isZip[0] && !isZip[1] && isZip[2] && isZip[3]) {
            combinedIndex = 22;
        } else if (combinedIndex == 26 && !isZip[0] && isZip[1] && !isZip[2] && isZip[3]) {
            combinedIndex = 23;
        } else if (combinedIndex == 26 && isZip[0] && !isZip[1] && isZip[2] && !isZip[3]) {
            combinedIndex = 10;
        } else if (combinedIndex == 26 && isZip[0] && !isZip[1] && !isZip[2] && isZip[3]) {
            combinedIndex = 34;
        } else if (combinedIndex == 26 && !isZip[0] && isZip[1] && isZip[2] && !isZip[3]) {
            combinedIndex = 35;
        } else if (combinedIndex == 26 && isZip[0] && !isZip[1] && !isZip[2] && !isZip[3]) {
            combinedIndex = 32;
        } else if (combinedIndex == 26 && !isZip[0] && isZip[1] && !isZip[2] && !isZip[3]) {
            combinedIndex = 33;
        } else if (combinedIndex == 26 && !isZip[0] && !isZip[1] && isZip[2] && !isZip[3]) {
            combinedIndex = 44;
        } else if (combinedIndex == 26 && !isZip[0] && !isZip[1] && !isZip[2] && isZip[3]) {
            combinedIndex = 45;
        }

        return modelGroup.tiles[combinedIndex];
    }

    /**
     * Checks whether the block at the given position connects to this one.
     */
    private static boolean matchesFace(TextureRule modelGroup,
                                       id world, c4 state, q5 pos,
                                       int faceIndex, net.minecraft.client.dG sprite, int blockData) throws Throwable {
        c4 neighborState = world.c(pos);
        if (state == neighborState) {
            return true;
        }

        if (modelGroup.connect == 2) {
            if (neighborState == null) {
                return false;
            }
            if (neighborState == airBlock) {
                return false;
            }
            net.minecraft.client.dG neighborSprite = findFallbackModel(world, pos, neighborState, faceIndex);
            return neighborSprite == sprite;
        }

        if (modelGroup.connect == 3) {
            if (neighborState == null) {
                return false;
            }
            if (neighborState == airBlock) {
                return false;
            }
            return neighborState.a().M() == state.a().M();
        }

        return false;
    }

    /**
     * Finds the sprite that the block's model shows on the given face.
     */
    private static net.minecraft.client.dG findFallbackModel(id world,
                                                             q5 pos, c4 state, int orientation) throws Throwable {
        c4 actualState = state.a().a(state, world, pos);
        hj model = net.minecraft.client.O.b_3().q().a()
                .a(actualState);
        if (model == null) {
            return null;
        }

        fY facing = indexToDirection(orientation);
        List faceQuads = model.a(facing);
        if (faceQuads.size() > 0) {
            return ((Z) faceQuads.get(0)).g();
        }

        List quads = model.e();

        for (int i = 0; i < quads.size(); i++) {
            Z quad = (Z) quads.get(i);
            if (quad.h() == facing) {
                return quad.g();
            }
        }

        return null;
    }

    /**
     * Selects one of four tiles from the two neighbours along the face.
     */
    private static net.minecraft.client.dG selectByPattern(TextureRule modelGroup,
                                                          id world, c4 state, q5 pos,
                                                          int i, int faceIndex, net.minecraft.client.dG sprite, int blockData)
            throws Throwable {
        boolean k = false;
        boolean l = false;

        switch (i) {
            case 0:
                switch (faceIndex) {
                    case 0:
                    case 1:
                        return null;
                    case 2:
                        k = matchesFace(modelGroup, world, state, pos.d(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.a(), faceIndex, sprite, blockData);
                        break;
                    case 3:
                        k = matchesFace(modelGroup, world, state, pos.a(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.d(), faceIndex, sprite, blockData);
                        break;
                    case 4:
                        k = matchesFace(modelGroup, world, state, pos.c(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.h(), faceIndex, sprite, blockData);
                        break;
                    case 5:
                        k = matchesFace(modelGroup, world, state, pos.h(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.c(), faceIndex, sprite, blockData);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (faceIndex) {
                    case 0:
                        k = matchesFace(modelGroup, world, state, pos.a(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.d(), faceIndex, sprite, blockData);
                        break;
                    case 1:
                        k = matchesFace(modelGroup, world, state, pos.a(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.d(), faceIndex, sprite, blockData);
                        break;
                    case 2:
                    case 3:
                        return null;
                    case 4:
                        k = matchesFace(modelGroup, world, state, pos.e(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.g(), faceIndex, sprite, blockData);
                        break;
                    case 5:
                        k = matchesFace(modelGroup, world, state, pos.g(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.e(), faceIndex, sprite, blockData);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (faceIndex) {
                    case 0:
                        k = matchesFace(modelGroup, world, state, pos.c(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.h(), faceIndex, sprite, blockData);
                        break;
                    case 1:
                        k = matchesFace(modelGroup, world, state, pos.c(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.h(), faceIndex, sprite, blockData);
                        break;
                    case 2:
                        k = matchesFace(modelGroup, world, state, pos.e(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.g(), faceIndex, sprite, blockData);
                        break;
                    case 3:
                        k = matchesFace(modelGroup, world, state, pos.g(), faceIndex, sprite, blockData);
                        l = matchesFace(modelGroup, world, state, pos.e(), faceIndex, sprite, blockData);
                        break;
                    case 4:
                    case 5:
                        return null;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        return selectPairTile(modelGroup, k, l);
    }

    /**
     * Picks tile 1 for both neighbours, 2 for the first only, 0 for the second only, else 3.
     */
    private static net.minecraft.client.dG selectPairTile(TextureRule modelGroup, boolean first, boolean second) {
        if (first) {
            if (second) {
                return modelGroup.tiles[1];
            }
            return modelGroup.tiles[2];
        }
        if (second) {
            return modelGroup.tiles[0];
        }
        return modelGroup.tiles[3];
    }

    /**
     * Selects one of four tiles from the two neighbours across the axis.
     */
    private static net.minecraft.client.dG selectByFaceMask(TextureRule modelGroup,
                                                           id world, c4 state, q5 pos,
                                                           int orientation, int originalIndex, net.minecraft.client.dG sprite,
                                                           int blockData) throws Throwable {
        boolean top = false;
        boolean bottom = false;

        switch (orientation) {
            case 0:
                if (originalIndex == 1 || originalIndex == 0) {
                    return null;
                }
                top = matchesFace(modelGroup, world, state, pos.e(), originalIndex, sprite, blockData);
                bottom = matchesFace(modelGroup, world, state, pos.g(), originalIndex, sprite, blockData);
                break;
            case 1:
                if (originalIndex == 3 || originalIndex == 2) {
                    return null;
                }
                top = matchesFace(modelGroup, world, state, pos.h(), originalIndex, sprite, blockData);
                bottom = matchesFace(modelGroup, world, state, pos.c(), originalIndex, sprite, blockData);
                break;
            case 2:
                if (originalIndex == 5 || originalIndex == 4) {
                    return null;
                }
                top = matchesFace(modelGroup, world, state, pos.a(), originalIndex, sprite, blockData);
                bottom = matchesFace(modelGroup, world, state, pos.d(), originalIndex, sprite, blockData);
                break;
            default:
                break;
        }

        return selectPairTile(modelGroup, top, bottom);
    }

    /**
     * Combines the pattern selection with the face mask selection.
     */
    private static net.minecraft.client.dG selectByCorner(TextureRule modelGroup,
                                                         id world, c4 state, q5 pos,
                                                         int orientation, int originalIndex, net.minecraft.client.dG sprite,
                                                         int blockData) throws Throwable {
        net.minecraft.client.dG[] quadSprites = modelGroup.tiles;
        net.minecraft.client.dG selectedSprite = selectByPattern(modelGroup, world, state, pos, orientation,
                originalIndex, sprite, blockData);
        if (selectedSprite != null && selectedSprite != sprite && selectedSprite != quadSprites[3]) {
            return selectedSprite;
        }

        net.minecraft.client.dG patternSprite = selectByFaceMask(modelGroup, world, state, pos, orientation,
                originalIndex, sprite, blockData);
        if (patternSprite == quadSprites[0]) {
            return quadSprites[4];
        }
        if (patternSprite == quadSprites[1]) {
            return quadSprites[5];
        }
        return patternSprite == quadSprites[2] ? quadSprites[6] : patternSprite;
    }

    /**
     * Combines the face mask selection with the pattern selection.
     */
    private static net.minecraft.client.dG selectByNeighbors(TextureRule modelGroup,
                                                            id world, c4 state, q5 pos,
                                                            int originalIndex, int faceMask, net.minecraft.client.dG sprite,
                                                            int blockData) throws Throwable {
        net.minecraft.client.dG[] quadSprites = modelGroup.tiles;
        net.minecraft.client.dG selectedSprite = selectByFaceMask(modelGroup, world, state, pos, originalIndex,
                faceMask, sprite, blockData);
        if (selectedSprite != null && selectedSprite != sprite && selectedSprite != quadSprites[3]) {
            return selectedSprite;
        }

        net.minecraft.client.dG patternSprite = selectByPattern(modelGroup, world, state, pos, originalIndex,
                faceMask, sprite, blockData);
        if (patternSprite == quadSprites[0]) {
            return quadSprites[4];
        }
        if (patternSprite == quadSprites[1]) {
            return quadSprites[5];
        }
        return patternSprite == quadSprites[2] ? quadSprites[6] : patternSprite;
    }

    /**
     * Returns the first tile when the neighbour along the axis connects.
     */
    private static net.minecraft.client.dG selectByAxis(TextureRule modelGroup,
                                                       id world, c4 state, q5 pos,
                                                       int orientation, int originalIndex, net.minecraft.client.dG sprite,
                                                       int blockData) throws Throwable {
        boolean connected = false;

        switch (orientation) {
            case 0:
                if (originalIndex == 1 || originalIndex == 0) {
                    return null;
                }
                connected = matchesFace(modelGroup, world, state, pos.g(), originalIndex, sprite, blockData);
                break;
            case 1:
                if (originalIndex == 3 || originalIndex == 2) {
                    return null;
                }
                connected = matchesFace(modelGroup, world, state, pos.h(), originalIndex, sprite, blockData);
                break;
            case 2:
                if (originalIndex == 5 || originalIndex == 4) {
                    return null;
                }
                connected = matchesFace(modelGroup, world, state, pos.d(), originalIndex, sprite, blockData);
                break;
            default:
                break;
        }

        if (connected) {
            return modelGroup.tiles[0];
        }
        return null;
    }

    /**
     * Reloads all rules from the resource packs.
     */
    public static void reloadModels(iU loader) throws Exception {
        blockVariants = null;
        faceVariants = null;
        caches = null;

        if (Client.isEnabled()) {
            gw[] resourcePacks = Client.getResourcePacks();

            for (int packIndex = resourcePacks.length - 1; packIndex >= 0; packIndex--) {
                loadModelFiles(loader, resourcePacks[packIndex]);
            }

            loadModelFiles(loader, Client.getDefaultResourcePack());
            fallbackModel = loader.b(new lA(strings[8]));
            caches = new Map[loader.j() + 1];
            if (blockVariants.length <= 0) {
                blockVariants = null;
            }
            if (faceVariants.length <= 0) {
                faceVariants = null;
            }
        }
    }

    private static void skipReload(iU loader) {
    }

    /**
     * Loads the rule files of a resource pack.
     */
    public static void loadModelFiles(iU loader, gw resourcePack)
            throws Exception {
        String[] resources = ResourceScanner.findResources(resourcePack, strings[30], strings[11],
                buildResourcePaths());
        Arrays.sort(resources);
        List faceReplacements = copyVariantLists(faceVariants);
        List blockReplacements = copyVariantLists(blockVariants);

        for (int index = 0; index < resources.length; index++) {
            String resourcePath = resources[index];

            Client.log(strings[21] + resourcePath);

            try {
                InputStream inputstream = resourcePack.b(new lA(resourcePath));

                if (inputstream == null) {
                    Client.warn(strings[6] + resourcePath);
                    continue;
                }
                Properties properties = new Properties();
                properties.load(inputstream);
                TextureRule modelReplacement = new TextureRule(properties, resourcePath);
                if (modelReplacement.isValid(resourcePath)) {
                    modelReplacement.updateIcons(loader);
                    registerFaces(modelReplacement, faceReplacements);
                    registerRotations(modelReplacement, blockReplacements);
                }
            } catch (FileNotFoundException filenotfoundexception) {
                Client.warn(strings[16] + resourcePath);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        blockVariants = toVariantArray(blockReplacements);
        faceVariants = toVariantArray(faceReplacements);
        initialized = hasDuplicateModels();
        Client.log(strings[26] + initialized);
    }

    /**
     * Creates a copy of the rule arrays as lists for modification.
     */
    private static List copyVariantLists(TextureRule[][] source) {
        List returnedList = new ArrayList();

        if (source != null) {
            for (int index = 0; index < source.length; index++) {
                TextureRule[] rules = source[index];
                List ruleList = null;
                if (rules != null) {
                    ruleList = new ArrayList(Arrays.asList(rules));
                }
                returnedList.add(ruleList);
            }
        }

        return returnedList;
    }

    /**
     * Converts a list of lists back to a 2D array.
     */
    private static TextureRule[][] toVariantArray(List source) {
        TextureRule[][] returnedArray = new TextureRule[source.size()][];

        for (int index = 0; index < source.size(); index++) {
            List underList = (List) source.get(index);
            if (underList != null) {
                returnedArray[index] = (TextureRule[]) underList
                        .toArray(new TextureRule[underList.size()]);
            }
        }

        return returnedArray;
    }

    /**
     * Checks whether any result tile of a rule is also a tile matched by a rule.
     */
    private static boolean hasDuplicateModels() {
        List comboList = new ArrayList();

        for (int index = 0; index < faceVariants.length; index++) {
            TextureRule[] variantArr = faceVariants[index];
            if (variantArr != null) {
                comboList.addAll(Arrays.asList(variantArr));
            }
        }

        for (int index = 0; index < blockVariants.length; index++) {
            TextureRule[] variantArr = blockVariants[index];
            if (variantArr != null) {
                comboList.addAll(Arrays.asList(variantArr));
            }
        }

        TextureRule[] allRules = (TextureRule[]) comboList
                .toArray(new TextureRule[comboList.size()]);
        Set spriteA = new HashSet();
        Set spriteB = new HashSet();

        for (int index = 0; index < allRules.length; index++) {
            TextureRule variantRule = allRules[index];
            if (variantRule.matchTiles != null) {
                spriteA.addAll(Arrays.asList(variantRule.matchTiles));
            }
            if (variantRule.tiles != null) {
                spriteB.addAll(Arrays.asList(variantRule.tiles));
            }
        }

        spriteA.retainAll(spriteB);
        return !spriteA.isEmpty();
    }

    /**
     * Registers a rule under the index of each of its matched sprites.
     */
    private static void registerFaces(TextureRule modelReplacement, List v) {
        if (modelReplacement.matchTiles != null) {
            for (int index = 0; index < modelReplacement.matchTiles.length; index++) {
                net.minecraft.client.dG sprite = modelReplacement.matchTiles[index];
                if (!(sprite instanceof net.minecraft.client.dG)) {
                    Client.warn(strings[14] + sprite + strings[37] + sprite.a());
                    continue;
                }

                int spriteIndex = sprite.g();
                if (spriteIndex >= 0) {
                    addAtIndex(modelReplacement, v, spriteIndex);
                } else {
                    Client.warn(strings[39] + spriteIndex + strings[9] + sprite.a());
                }
            }
        }
    }

    /**
     * Registers a rule under the id of each of its matched blocks.
     */
    private static void registerRotations(TextureRule modelReplacement, List v) {
        if (modelReplacement.matchBlocks != null) {
            for (int index = 0; index < modelReplacement.matchBlocks.length; index++) {
                int blockIndex = modelReplacement.matchBlocks[index].b();

                if (blockIndex >= 0) {
                    addAtIndex(modelReplacement, v, blockIndex);
                } else {
                    Client.warn(strings[40] + blockIndex);
                }
            }
        }
    }

    /**
     * Ensures the list is large enough and adds a rule at the specified index.
     */
    private static void addAtIndex(TextureRule modelReplacement, List v, int index) {
        while (index >= v.size()) {
            v.add(null);
        }

        List subList = (List) v.get(index);
        if (subList == null) {
            subList = new ArrayList();
            v.set(index, subList);
        }

        subList.add(modelReplacement);
    }

    /**
     * Builds the list of names passed to the resource search.
     */
    private static String[] buildResourcePaths() {
        List paths = new ArrayList();
        String prefix = strings[20];
        if (Client.hasResource(new lA(strings[3]))) {
            paths.add(prefix + strings[32]);
            paths.add(prefix + strings[38]);
        }
        if (Client.hasResource(new lA(strings[43]))) {
            paths.add(prefix + strings[27]);
        }
        if (Client.hasResource(new lA(strings[10]))) {
            paths.add(prefix + strings[34]);
        }
        String[] parts = new String[]{strings[2], strings[23], strings[18], strings[33], strings[19],
                strings[13], strings[22], strings[17], strings[28], strings[36], strings[31],
                strings[29], strings[0], strings[41], strings[4], strings[15]};

        for (int index = 0; index < parts.length; index++) {
            String part = parts[index];
            boolean exists = Client.hasResource(new lA(strings[25] + part + strings[35]));
            if (exists) {
                paths.add(prefix + index + strings[42] + part + strings[7] + part + strings[1]);
                paths.add(prefix + index + strings[5] + part + strings[24] + part + strings[11]);
            }
        }

        return (String[]) paths.toArray(new String[paths.size()]);
    }

    // ========================================================================
    // ADDITIONAL UTILITY METHODS
    // ========================================================================

    /**
     * Encodes four flags into a tile number.
     */
    public static int encodeFlags(boolean flag1, boolean flag2, boolean flag3, boolean flag4) throws Throwable {
        if (flag2) {
            if (flag1) {
                if (flag3) {
                    return flag4 ? 34 : 50;
                }
                return flag4 ? 18 : 2;
            }
            if (flag3) {
                return flag4 ? 35 : 51;
            }
            return flag4 ? 19 : 3;
        }
        if (flag1) {
            if (flag3) {
                return flag4 ? 33 : 49;
            }
            return flag4 ? 17 : 1;
        }
        if (flag3) {
            return flag4 ? 32 : 48;
        }
        return flag4 ? 16 : 0;
    }

    /**
     * Swaps tile numbers ending in 1 and 3 within each row of 16.
     */
    public static int offsetByRotation(int modelIndex) throws Throwable {
        int local = modelIndex % 16;
        if (local == 1) {
            return modelIndex + 2;
        } else if (local == 3) {
            return modelIndex - 2;
        } else {
            return modelIndex;
        }
    }

    /**
     * Gets the tile for a tile number of a rule using method 1, or the default sprite.
     */
    public static net.minecraft.client.dG getModelByIndex(TextureRule modelGroup,
                                                         int index, net.minecraft.client.dG defaultSprite) throws Throwable {
        if (modelGroup.method != 1) {
            return defaultSprite;
        }
        if (index < 0) {
            return defaultSprite;
        }
        if (index >= rotationIndices.length) {
            return defaultSprite;
        }

        int idx = rotationIndices[index];
        net.minecraft.client.dG[] models = modelGroup.tiles;
        if (idx < 0) {
            return defaultSprite;
        }
        if (idx < models.length) {
            return models[idx];
        }
        return defaultSprite;
    }
}
