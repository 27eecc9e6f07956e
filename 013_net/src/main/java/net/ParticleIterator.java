// ParticleIterator: 001's WorldBlockIterator in 013's names (ParticleSpawner): the render chunks along a line, walked by
// 001's RegionIterator; each is the chunk of the frustum's array at that place.
package net;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.Pg;
import net.minecraft.client.RA;
import net.minecraft.client.Z;
import net.minecraft.uh;

public class ParticleIterator implements Iterator<Z> {
    private final Map<Pg, Z> chunks = new HashMap<>();
    private final RegionIterator positions;

    public ParticleIterator(RA frustum, Pg from, Pg to, int stepX, int stepZ) {
        for (Z chunk : frustum.g) chunks.put(chunk.b(), chunk);
        positions = new RegionIterator(new uh(from.n(), from.P(), from.z()), new uh(to.n(), to.P(), to.z()), stepX, stepZ);
    }

    public boolean hasNext() {
        return positions.hasNext();
    }

    public Z next() {
        uh position = positions.nextPosition();
        return chunks.get(new Pg(position.a_3() << 4, position.b_4() << 4, position.c_3() << 4));
    }
}
