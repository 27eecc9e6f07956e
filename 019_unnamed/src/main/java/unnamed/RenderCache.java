// Stands in for the block that CustomColors's colour look-ups share (not in the first commit): its state, its
// metadata, and a position of its own to walk the neighbours with.
package unnamed;

import net.minecraft.c4;
import net.minecraft.gb;
import net.minecraft.id;
import net.minecraft.q5;

public class RenderCache {
    private final c4 state;
    private final Position3D position;

    private RenderCache(c4 state, q5 pos) {
        this.state = state;
        this.position = new Position3D(pos.d_3(), pos.a_3(), pos.c_3());
    }

    public static RenderCache of(id world, c4 state, q5 pos) {
        return new RenderCache(state, pos);
    }

    public c4 getBlockState() {
        return this.state;
    }

    public int getMetadata() {
        return this.state instanceof gb ? ((gb) this.state).a_3() : 0;
    }

    public Position3D getPosition() {
        return this.position;
    }
}
