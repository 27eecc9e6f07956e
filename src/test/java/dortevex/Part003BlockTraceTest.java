package dortevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Iterator;
import net.minecraft.client.iT;
import net.minecraft.client.lI;
import net.minecraft.m7;
import net.minecraft.t_;
import org.junit.Test;

/** The render chunks the shadow pass walks: along the sun's direction within the shadow range, else all of them. */
public class Part003BlockTraceTest {
    @Test
    public void chunksAlongTheSunWithinRangeElseAll() {
        iT chunks = new iT();
        m7 first = new m7(-48, 32, -32);
        chunks.f = new m7[] {new m7(0, 0, 0), first};
        lI world = new lI();
        world.celestialAngle = 5.5F;
        GameSettings.tiltDegrees = -45;
        t_ entity = new t_();
        entity.Q = 64;
        GameSettings.range = 32;
        Iterator along = BlockTraceIterators.create(world, 0, entity, 8, chunks);
        assertSame(first, along.next());
        GameSettings.range = 200;
        Iterator all = BlockTraceIterators.create(world, 0, entity, 8, chunks);
        assertSame(chunks.f[0], all.next());
        assertSame(first, all.next());
        assertEquals(false, all.hasNext());
    }
}
