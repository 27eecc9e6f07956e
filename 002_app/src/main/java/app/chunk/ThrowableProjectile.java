package app.chunk;

import lombok.Getter;

import net.minecraft.u90edu660eu6770_Ge;
import net.minecraft.u90edu660eu6770_Qq;
import net.minecraft.u90edu660eu6770_Yt;
import net.minecraft.u90edu660eu6770__n;
import net.minecraft.u90edu660eu6770_hv;
import net.minecraft.u90edu660eu6770_jd;
import net.minecraft.u90edu660eu6770_xT;
import net.minecraft.u90edu660eu6770_yp;

/**
 * Holds a position, a velocity, two angles and two input factors, and steps them forward one tick
 * at a time with a fixed gravity and damping model; constructing it copies values, so stepping
 * never writes back to the source entity.
 */
public class ThrowableProjectile {
    @Getter
    private double x, y, z;
    @Getter
    private double xd, yd, zd;
    @Getter
    private float yRot;
    @Getter
    private float xRot;
    @Getter
    private float strength;
    @Getter
    private float power;
    // Cast to int this is -2
    private static final long KEY = 0xd87c60ceadbd2a76L ^ 0x28b6e4435242d588L;

    public ThrowableProjectile(double x, double y, double z, double xd, double yd, double zd, float yRot, float xRot, float strength, float power) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        this.yRot = yRot;
        this.xRot = xRot;
        this.strength = strength;
        this.power = power;
    }

    /**
     * Copies the ten values in the same order the first constructor takes them.
     */
    public ThrowableProjectile(u90edu660eu6770_yp entity) {
        this(entity.郭明杰_e7, entity.郭明杰_j, entity.郭明杰_B, entity.郭明杰_V, entity.郭明杰_u, entity.郭明杰_r, entity.郭明杰_L, entity.郭明杰_xJ, entity.郭明杰_xL, entity.郭明杰_xr);
    }

    /**
     * Each call adds the input-driven push to xd and zd, applies gravity to yd, moves the position
     * by the velocity, and then damps the horizontal velocity.
     */
    private void tick() {
        float f = 0.98F;
        float f1 = f * xRot;
        float f2 = f * strength;
        float f3 =  f1 * f1 + f2 * f2;
        // Below this threshold the inputs count as zero and only gravity and damping act.
        if (f3 >= 1.0E-4F) {
            f3 = u90edu660eu6770_Qq.郭明杰_A(f3);
            // Clamping to at least 1 means small inputs are never scaled up: if f3 ends at 0.5 it
            // becomes 1 and f4 stays equal to power, while an f3 of 4 divides a power of 0.1 down
            // to 0.025.
            if(f3 < 1.0F) f3 = 1.0F;
            float f4 = power;

            if(ClientAccess.client.郭明杰_A.郭明杰_W()) {
                f4 *= 1.3F;
            }

            f4 /= f3;
            f1 *= f4;
            f2 *= f4;
            // yRot is in degrees, so it is converted to radians before both calls.
            float f5 = u90edu660eu6770_Qq.郭明杰_I(yRot * 3.1415927F / 180.0F);
            float f6 = u90edu660eu6770_Qq.郭明杰_i(yRot * 3.1415927F / 180.0F);
            xd += f1 * f6 - f2 * f5;
            zd += f2 * f6 + f1 * f5;
        }

        // Gravity comes before drag, so a yd of 0 becomes -0.08 and then -0.0784.
        yd -= 0.08;
        yd *= 0.9800000190734863;

        x += xd;
        y += yd;
        z += zd;
        // Only the horizontal velocity is damped here, after the move; yd was already scaled
        // above.
        xd *= 0.91;
        zd *= 0.91;
    }

    /**
     * Mutates this instance, so each call continues from where the previous one stopped.
     */
    public void simulate(int ticks) {
        for(int i = 0; i < ticks; ++i) {
            tick();
        }
    }

    /**
     * Returns false whenever either client field it reads is null, and true as soon as any block
     * in the checked column is not an instance of the tested type.
     */
    public static boolean isClear() {
        if(ClientAccess.client.郭明杰_A == null || ClientAccess.client.郭明杰_u == null) return false;
        u90edu660eu6770_Yt pos = new u90edu660eu6770_Yt(ClientAccess.client.郭明杰_A.郭明杰_e7, ClientAccess.client.郭明杰_A.郭明杰_j, ClientAccess.client.郭明杰_A.郭明杰_B);
        // Checks the block at the player's position and the two below it
        for(int y = 0; y >= (int) KEY; y--) {
            u90edu660eu6770_Yt playerPos = pos.郭明杰_J(0, y, 0);
            if(!(ClientAccess.client.郭明杰_u.郭明杰_W(playerPos).郭明杰_V() instanceof u90edu660eu6770_jd)) return true;
        }
        return false;
    }

    /**
     * Advances this instance one tick per pass and ray-tests the step's segment from the centre
     * and from eight horizontally offset origins, returning the first hit. It returns null if
     * nothing is hit within the given number of ticks, and leaves the state advanced either way.
     */
    public u90edu660eu6770_Yt findLandingPos(int ticks) {
        for(int i = 0; i < ticks; ++i) {
            u90edu660eu6770__n from = new u90edu660eu6770__n(this.x, this.y, this.z);
            this.tick();
            u90edu660eu6770__n to = new u90edu660eu6770__n(this.x, this.y, this.z);
            float halfWidth = ClientAccess.client.郭明杰_A.郭明杰_eM / 2F;
            u90edu660eu6770_Yt blockPos = clipBetween(from, to);
            if(blockPos != null) return blockPos;
            blockPos = clipBetween(from.郭明杰_s(halfWidth, 0.0, halfWidth), to);
            if(blockPos != null) return blockPos;
            blockPos = clipBetween(from.郭明杰_s(-halfWidth, 0.0, halfWidth), to);
            if(blockPos != null) return blockPos;
            blockPos = clipBetween(from.郭明杰_s(halfWidth, 0.0, -halfWidth), to);
            if(blockPos != null) return blockPos;
            blockPos = clipBetween(from.郭明杰_s(-halfWidth, 0.0, -halfWidth), to);
            if(blockPos != null) return blockPos;
            blockPos = clipBetween(from.郭明杰_s(halfWidth, 0.0, halfWidth / 2F), to);
            if(blockPos != null) return blockPos;
            blockPos = clipBetween(from.郭明杰_s(-halfWidth, 0.0, halfWidth / 2F), to);
            if(blockPos != null) return blockPos;
            blockPos = clipBetween(from.郭明杰_s(halfWidth / 2F, 0.0, halfWidth), to);
            if(blockPos != null) return blockPos;
            blockPos = clipBetween(from.郭明杰_s(halfWidth / 2F, 0.0, -halfWidth), to);
            if(blockPos != null) return blockPos;
        }

        return null;
    }

    // Position of the block whose top face is hit between the two points, or null
    private u90edu660eu6770_Yt clipBetween(u90edu660eu6770__n origin, u90edu660eu6770__n endPoint) {
        // Every hit that is not a block struck on its upper face yields null.
        u90edu660eu6770_xT hit = ClientAccess.client.郭明杰_u.郭明杰_c(origin, endPoint, true);
        if(hit == null) return null;
        if(hit.郭明杰_v != u90edu660eu6770_hv.BLOCK) return null;
        if(hit.郭明杰_d != u90edu660eu6770_Ge.UP) return null;
        return hit.郭明杰_B();
    }
}
