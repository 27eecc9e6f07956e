// Stand-in for the obfuscated animation packet (part 002_app): an entity and its animation (0: swinging the arm).
package net.minecraft;

public class u90edu660eu6770_iI {
    private final int entityId;
    private final int type;

    public u90edu660eu6770_iI(int entityId, int type) {
        this.entityId = entityId;
        this.type = type;
    }

    public int 郭明杰_t() {
        return entityId;
    }

    public int 郭明杰_Q() {
        return type;
    }
}
