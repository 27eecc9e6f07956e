/*
 * Fills the colour table of an hd. buildColorMap walks each element of bv.b and, for 16 z slots,
 * looks up an iZ rectangle, samples the matching pixels of a gG through averageColor, adjusts the
 * result in applyBiomeTint and stores it with map.a. fillDefaultColors then writes three more
 * values for each entry of wK.n().
 */
package unnamed;

import net.minecraft.bv;
import net.minecraft.client.gG;
import net.minecraft.client.hd;
import net.minecraft.client.iR;
import net.minecraft.client.iZ;
import net.minecraft.vG;
import net.minecraft.wK;

public class BiomeColorMapper {
    private static int averageColor(final iZ chunkPos, final gG picture) {
        // Bounds are scaled by picture.b across and picture.c down, then rounded. For example,
        // picture.b 256 with bounds 0.25 and 0.5 gives left 64 and width 64. A span that rounds to
        // zero leaves the buffer empty.
        final int left = Math.round(picture.b * Math.min(chunkPos.e(), chunkPos.f()));
        final int top = Math.round(picture.c * Math.min(chunkPos.g(), chunkPos.h()));
        final int width = Math.round(picture.b * Math.abs(chunkPos.f() - chunkPos.e()));
        final int height = Math.round(picture.c * Math.abs(chunkPos.h() - chunkPos.g()));
        final int[] argb8 = new int[width * height];
        picture.a(left, top, width, height, argb8, 0, width);
        return gF.a(argb8);
    }
    
    private static int applyBiomeTint(final hd map, final int blockAddr, int color) {
        final bv chunk = (bv)bv.b.a(blockAddr >> 4);
        final j type = map.e(blockAddr);
        // Cases 1 and 2 have no break, so they run on into case 3, which sets the top byte to
        // 0xFF. Case 4 swaps in a fixed value, and any other index keeps the colour.
        switch (RenderTypeMap.renderTypeIndex[type.ordinal()]) {
            case 1: {
                color |= 0xFF000000;
            }
            case 2: {
                try {
                    // blockAddr & 0xF recovers the z slot packed by buildColorMap. A
                    // RuntimeException here leaves the colour untinted, and a value of 0xFFFFFF is
                    // skipped.
                    final int biomeColor = chunk.e(chunk.c(blockAddr & 0xF));
                    if (biomeColor != 16777215) {
                        color = gF.b(color, 0xFF000000 | biomeColor);
                    }
                }
                catch (final RuntimeException ex) {
                }
            }
            case 3: {
                color |= 0xFF000000;
                break;
            }
            case 4: {
                color = -6579301;
                break;
            }
        }
        return color;
    }
    
    private static void fillDefaultColors(final hd map) {
        for (int biomeIndex = 0; biomeIndex < wK.n().length; ++biomeIndex) {
            if (wK.n()[biomeIndex] != null) {
                map.d(biomeIndex, wK.n()[biomeIndex].at & 0xFFFFFF);
                map.e(biomeIndex, wK.n()[biomeIndex].b(new vG(0, 0, 0)) & 0xFFFFFF);
                map.f(biomeIndex, wK.n()[biomeIndex].c(new vG(0, 0, 0)) & 0xFFFFFF);
            }
            else {
                map.d(biomeIndex, 16777215);
                map.e(biomeIndex, 16777215);
                map.f(biomeIndex, 16777215);
            }
        }
    }
    
    public static void buildColorMap(final hd map) {
        final int biomesGridSize = net.minecraft.client.K.M().k.b(iR.h).b();
        // A zero size returns before any entry is written, defaults included.
        if (biomesGridSize == 0) {
            return;
        }
        final gG picture = new gG(biomesGridSize);
        double lastStartX = 0.0;
        double lastEndX = 0.0;
        double lastStartZ = 0.0;
        double lastEndZ = 0.0;
        int lastRGB = 0;
        int exceptions = 0;
        int executions = 0;
        int skippings = 0;
        for (bv chunk : (Iterable<bv>) bv.b) {
            final int chunkAddr = bv.a(chunk);
            for (int z = 0; z < 16; ++z) {
                // Puts the low 12 bits of the address above a 4-bit z, so 0x123 and z 5 give
                // 0x1235; applyBiomeTint splits it back with >> 4 and & 0xF.
                final int biomeIndex = ((chunkAddr & 0xFFF) << 4) | (z & 0xF);
                int baseColor = 0;
                if (chunk != null) {
                    iZ chunkPos = null;
                    try {
                        chunkPos = net.minecraft.client.K.M().ap().a().a(chunk.c(z));
                    }
                    catch (final Exception ex) {
                        ++exceptions;
                    }
                    if (chunkPos != null) {
                        final double startX = chunkPos.e();
                        final double endX = chunkPos.f();
                        final double startZ = chunkPos.g();
                        final double endZ = chunkPos.h();
                        // Only the previous rectangle is remembered, and the cache starts at zeros
                        // with colour 0, so a first rectangle of all zeros gets 0 without
                        // sampling.
                        if (startX == lastStartX && endX == lastEndX && startZ == lastStartZ && endZ == lastEndZ) {
                            baseColor = lastRGB;
                            ++skippings;
                        }
                        else {
                            baseColor = averageColor(chunkPos, picture);
                            lastStartX = startX;
                            lastEndX = endX;
                            lastStartZ = startZ;
                            lastEndZ = endZ;
                            lastRGB = baseColor;
                            ++executions;
                        }
                    }
                    baseColor = applyBiomeTint(map, biomeIndex, baseColor);
                }
                map.a(biomeIndex, baseColor);
            }
        }
        fillDefaultColors(map);
    }
}
