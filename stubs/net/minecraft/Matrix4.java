// Stand-in for the game's ray hit result as the WallShop module names it: where the ray hit.
package net.minecraft;

public class Matrix4 {
    public final Vec3 position;

    public Matrix4(Vec3 position) {
        this.position = position;
    }
}
