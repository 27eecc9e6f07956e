// Stand-in for the obfuscated set of render chunks around the viewer (part 002_app): the render chunk that holds a
// position, one for each 16-block cube, made when first asked for.
package net.minecraft.client;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.u90edu660eu6770_Yt;

public class u90edu660eu6770_f2 {
    private final Map<List<Integer>, u90edu660eu6770_yj> chunks = new ConcurrentHashMap<>();

    public u90edu660eu6770_yj 郭明杰_r(u90edu660eu6770_Yt pos) {
        List<Integer> key = Arrays.asList(pos.郭明杰_j() >> 4, pos.郭明杰_K() >> 4, pos.郭明杰_B() >> 4);
        return chunks.computeIfAbsent(key, k -> new u90edu660eu6770_yj());
    }
}
