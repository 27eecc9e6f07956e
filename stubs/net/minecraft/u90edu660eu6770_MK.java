// Stand-in for an obfuscated entity packet (part 002_app): the entity it is about.
package net.minecraft;

public class u90edu660eu6770_MK {
    private final int entityId;

    public u90edu660eu6770_MK(int entityId) {
        this.entityId = entityId;
    }

    public int 郭明杰_s() {
        return entityId;
    }
}
