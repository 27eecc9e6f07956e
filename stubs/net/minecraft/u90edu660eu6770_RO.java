// Stand-in for the obfuscated use-entity packet (part 002_app): the entity's id and the action.
package net.minecraft;

public class u90edu660eu6770_RO {
    public final int entityId;
    public final u90edu660eu6770_ib action;

    public u90edu660eu6770_RO(int entityId, u90edu660eu6770_ib action) {
        this.entityId = entityId;
        this.action = action;
    }

    public u90edu660eu6770_ib 郭明杰_L() {
        return action;
    }

    /** The entity in the given world. */
    public u90edu660eu6770_yf 郭明杰_x(net.minecraft.client.u90edu660eu6770_Zt world) {
        return world.郭明杰_Z(entityId);
    }
}
