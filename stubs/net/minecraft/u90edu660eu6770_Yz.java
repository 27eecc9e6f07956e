// Stand-in for the obfuscated entity metadata packet (part 002_app): an entity and its watched values.
package net.minecraft;

import java.util.List;

public class u90edu660eu6770_Yz {
    private final int entityId;
    private final List<u90edu660eu6770_hC> values;

    public u90edu660eu6770_Yz(int entityId, List<u90edu660eu6770_hC> values) {
        this.entityId = entityId;
        this.values = values;
    }

    public int 郭明杰_i() {
        return entityId;
    }

    public List<u90edu660eu6770_hC> 郭明杰_T() {
        return values;
    }
}
