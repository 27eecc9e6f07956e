// Stand-in for the game's ray hit result as the WallShop module names it: where the ray hit.
package net.minecraft;

public class Matrix4 {
    public final Vec3 position;
    public Vec3 hitVec;
    public EnumFacing face = EnumFacing.UP;

    public Matrix4(Vec3 position) {
        this.position = this.hitVec = position;
    }
}
