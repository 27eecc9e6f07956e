package app.chunk;

import net.minecraft.Vec3;

import org.lwjgl.util.vector.Vector2f;

/** Where to aim at an entity from: the eye position, the point hit, its distance and the rotation. */
public class AimResult {
    public final Vec3 eyePos;
    public final Vec3 hitVec;
    public final double distance;
    public final Vector2f rotation;

    public AimResult(Vec3 eyePos, Vec3 hitVec, double distance, Vector2f rotation) {
        this.eyePos = eyePos;
        this.hitVec = hitVec;
        this.distance = distance;
        this.rotation = rotation;
    }
}
