// Stand-in for the game's ray hit result.
package net.minecraft;

public class MovingObjectPosition extends Matrix4 {
    public Entity entityHit;

    public MovingObjectPosition(Vec3 hitVec) {
        super(hitVec);
    }

    public MovingObjectPosition(Entity entity, Vec3 hitVec) {
        super(hitVec);
        this.entityHit = entity;
    }
}
