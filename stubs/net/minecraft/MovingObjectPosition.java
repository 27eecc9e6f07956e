// Stand-in for the game's ray hit result.
package net.minecraft;

public class MovingObjectPosition {
    public Vec3 hitVec;
    public Entity entityHit;

    public MovingObjectPosition(Vec3 hitVec) {
        this.hitVec = hitVec;
    }
}
