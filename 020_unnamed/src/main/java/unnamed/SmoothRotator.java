/*
 * Moves an lA toward a stored target. moveTo sets the target and speed and arms the one-shot
 * active flag. Each updateMovement call clears that flag, turns s toward the target by at most 30
 * degrees and hands the speed to d_6. Without a new moveTo, later calls only do h(0f).
 */
package unnamed;

import net.minecraft.client.lA;
import net.minecraft.jR;
import net.minecraft.vg;

public class SmoothRotator {

    protected lA entity;

    protected double targetX;
    protected double targetY;
    protected double targetZ;

    protected double speed;
    protected boolean active;



    /**
     * The target starts at the entity's m, n and o; speed is 0 and active is false until moveTo.
     */
    public SmoothRotator(lA entity) {
        this.entity = entity;
        this.targetX = entity.m;
        this.targetY = entity.n;
        this.targetZ = entity.o;
    }

    public boolean isActive() {
        return this.active;
    }

    public double getSpeed() {
        return this.speed;
    }

    public void moveTo(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.active = true;
    }

    public void updateMovement() {
        // Runs on every call, before and regardless of the active check.
        entity.h(0f);
        if(this.active) {
            this.active = false;
            // dy compares against vg.c(at().b + 0.5), not against n.
            int entityY = vg.c(entity.at().b + 0.5D);
            double dx = this.targetX - entity.m;
            double dz = this.targetZ - entity.o;
            double dy = this.targetY - (double) entityY;
            // Below this squared-distance threshold the call changes nothing further, though the
            // flag is already cleared.
            if(dx * dx + dy * dy + dz * dz >= 2.500000277905201E-7D) {
                float targetYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                entity.s = this.rotateTowards(entity.s, targetYaw, 30.0F);
                entity.d_6((float) (this.speed * entity.a(jR.e).e()));
                // b_17().a() runs only when the target is higher and within 1 block horizontally
                // (squared sum below 1).
                if(dy > 0.0D && dx * dx + dz * dz < 1.0D) {
                    entity.b_17().a();
                }

            }
        }
    }

    /**
     * The wrapped delta is clamped to ±speed, and the result is wrapped once into [0,360]: start 5
     * with delta -20 gives -15, then 345.
     */
    protected float rotateTowards(float startRot, float endrot, float speed) {
        float delta = vg.g(endrot - startRot);
        if(delta > speed) {
            delta = speed;
        }

        if(delta < -speed) {
            delta = -speed;
        }

        float result = startRot + delta;
        if(result < 0.0F) {
            result += 360.f;
        } else if(result > 360.0F) {
            result -= 360.f;
        }

        return result;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }
}
