/*
 * Draws a dropped item stack with a time-driven rotation, using only static members and static
 * state shared across calls. renderEntityModel derives spinOffset from the time since startNanos
 * and calls renderEntityPart, which applies the position offsets and gets the number of copies to
 * draw from getLayerCount. It then updates the entity's angle field A, either easing it toward the
 * nearest multiple of 90 or spinning it further. It applies GL11 rotations from z and A and draws
 * the model once per layer.
 */
package FenroZa.Util;

import java.util.Random;

import net.minecraft.client.K;
import net.minecraft.client.ff;
import net.minecraft.client.hF;
import net.minecraft.client.iu;
import net.minecraft.client.jS;
import net.minecraft.er;
import net.minecraft.jx;
import net.minecraft.kt;
import net.minecraft.l3;
import net.minecraft.np;
import net.minecraft.t3;
import net.minecraft.uh;

import org.lwjgl.opengl.GL11;

public class EntityRenderUtil {
    public static Random random = new Random();
    public static K minecraft = K.N();
    public static hF renderManager = minecraft.at();
    public static long startNanos;
    public static double spinOffset;
    public static final t3 texture = new t3("");

    public static void renderEntityModel(jx entity, double x, double y, double z, float yaw, float partialTicks) {
        // Elapsed nanoseconds divided by 3E06, so 30 ms since startNanos gives an offset of 10
        // degrees for this frame.
        spinOffset = (System.nanoTime() - startNanos) / 3E06 * 1.0;
        if (!minecraft.af) {
            spinOffset = 0.0;
        }
        kt itemEntity = (kt) entity;
        np stack = itemEntity.c_3();
        if (stack.a() != null) {
            random.setSeed(187L);
            // Records whether the two calls on iu.j ran, so the closing call at the end runs only
            // in that case.
            boolean blurChanged = false;
            if (iu.j != null) {
                minecraft.as().h.a(iu.j);
                minecraft.as().h.b(iu.j).a(false, false);
                blurChanged = true;
            }
            ff.z();
            ff.a(516, 0.1F);
            ff.l();
            ff.a(770, 771, 1, 0);
            ff.C();
            jS model = renderManager.a().a(stack);
            // The caller lowers y by 0.1 and renderEntityPart raises it by 0.25, so the net offset
            // is +0.15.
            int layers = renderEntityPart(itemEntity, x, y - 0.10000000149011612, z, partialTicks, model);
            uh position = new uh(itemEntity);
            // Wraps A back to 0 once it passes 360, keeping it near the 0 to 270 targets that the
            // distance checks compare against.
            if (itemEntity.A > 360.0F) {
                itemEntity.A = 0.0F;
            }
            // Skips the angle update when any of the three coordinates is NaN or c() returns null,
            // but the rotation and drawing below still run.
            if (itemEntity != null
                    && !Double.isNaN(itemEntity.f_4())
                    && !Double.isNaN(itemEntity.ab())
                    && !Double.isNaN(itemEntity.c_7())
                    && itemEntity.c() != null) {
                if (itemEntity.E) {
                    // on the ground: ease the pitch towards the nearest quarter turn
                    if (itemEntity.A != 0.0F && itemEntity.A != 90.0F && itemEntity.A != 180.0F && itemEntity.A != 270.0F) {
                        // All four distances are computed before A changes, and the strict or
                        // non-strict comparisons make exactly one branch run, with ties going to
                        // the lower target. For example, A = 100 gives distances 100, 10, 80 and
                        // 170, so the 90 branch runs, and since A - 90 is positive, A drops by
                        // spinOffset.
                        double distance0 = absolute(itemEntity.A);
                        double distance90 = absolute(itemEntity.A - 90.0F);
                        double distance180 = absolute(itemEntity.A - 180.0F);
                        double distance270 = absolute(itemEntity.A - 270.0F);
                        if (distance0 <= distance90 && distance0 <= distance180 && distance0 <= distance270) {
                            if (itemEntity.A < 0.0F) {
                                itemEntity.A = (float) (itemEntity.A + spinOffset);
                            } else {
                                itemEntity.A = (float) (itemEntity.A - spinOffset);
                            }
                        }
                        if (distance90 < distance0 && distance90 <= distance180 && distance90 <= distance270) {
                            if (itemEntity.A - 90.0F < 0.0F) {
                                itemEntity.A = (float) (itemEntity.A + spinOffset);
                            } else {
                                itemEntity.A = (float) (itemEntity.A - spinOffset);
                            }
                        }
                        if (distance180 < distance90 && distance180 < distance0 && distance180 <= distance270) {
                            if (itemEntity.A - 180.0F < 0.0F) {
                                itemEntity.A = (float) (itemEntity.A + spinOffset);
                            } else {
                                itemEntity.A = (float) (itemEntity.A - spinOffset);
                            }
                        }
                        if (distance270 < distance90 && distance270 < distance180 && distance270 < distance0) {
                            if (itemEntity.A - 270.0F < 0.0F) {
                                itemEntity.A = (float) (itemEntity.A + spinOffset);
                            } else {
                                itemEntity.A = (float) (itemEntity.A - spinOffset);
                            }
                        }
                    }
                } else {
                    // airborne: spin slower when in or near water
                    uh abovePosition = new uh(itemEntity);
                    abovePosition.a_4(0.0, 0.20000000298023224, 0.0);
                    er materialAbove = itemEntity.p.b(abovePosition).c().f();
                    er materialHere = itemEntity.p.b(position).c().f();
                    boolean inWater = itemEntity.a(er.h);
                    boolean wet = itemEntity.x();
                    boolean waterAbove = materialAbove == er.h;
                    boolean nearWater = inWater | waterAbove;
                    boolean waterHere = materialHere == er.h;
                    // The slow rate (a quarter of the offset) applies if any of four checks hold:
                    // the entity's own check against er.h, x(), or the material at the position or
                    // 0.2 above it being er.h. Otherwise A grows by twice the offset.
                    if (nearWater | waterHere | wet) {
                        itemEntity.A = (float) (itemEntity.A + spinOffset / 4.0);
                    } else {
                        itemEntity.A = (float) (itemEntity.A + spinOffset * 2.0);
                    }
                }
            }
            GL11.glRotatef(itemEntity.z, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(itemEntity.A + 90.0F, 1.0F, 0.0F, 0.0F);
            // When renderEntityPart returned 0 because the stack has no item, this loop draws
            // nothing.
            for (int layer = 0; layer < layers; layer++) {
                if (model.b()) {
                    ff.C();
                    ff.a(0.7F, 0.7F, 0.7F);
                    renderManager.a(stack, model);
                    ff.D();
                } else {
                    ff.C();
                    if (layer > 0 && isEnabled()) {
                        // Each later copy is shifted 0.046875 further along z, so five layers sit
                        // at 0, 0.047, 0.094, 0.141 and 0.188 before centering.
                        ff.b(0.0F, 0.0F, 0.046875F * layer);
                    }
                    renderManager.a(stack, model);
                    if (!isEnabled()) {
                        ff.b(0.0F, 0.0F, 0.046875F);
                    }
                    ff.D();
                }
            }
            ff.D();
            ff.A();
            ff.k();
            minecraft.as().h.a(iu.j);
            if (blurChanged) {
                minecraft.as().h.b(iu.j).a();
            }
        }
    }

    /**
     * Returns 0 without changing any state when the stack's item is null. Otherwise it translates
     * to the given position and returns the layer count from getLayerCount.
     */
    public static int renderEntityPart(kt itemEntity, double x, double y, double z, float partialTicks, jS model) {
        np stack = itemEntity.c_3();
        l3 item = stack.a();
        if (item == null) {
            return 0;
        }
        boolean gui3d = model.b();
        int layers = getLayerCount(stack);
        ff.b((float) x, (float) y + 0.0F + 0.25F, (float) z);
        float rotation = 0.0F;
        if (gui3d || minecraft.as().h != null && minecraft.U.t) {
            ff.b(rotation, 0.0F, 1.0F, 0.0F);
        }
        if (!gui3d) {
            // Shifts back by half the total layer spread so the copies are centered: five layers
            // move by -0.09375, putting them at -0.09375 through +0.09375.
            ff.b(-0.0F * (layers - 1) * 0.5F, -0.0F * (layers - 1) * 0.5F, -0.046875F * (layers - 1) * 0.5F);
        }
        ff.c(1.0F, 1.0F, 1.0F, 1.0F);
        return layers;
    }

    /**
     * Maps the stack's count field to a number of copies: at most 1 gives 1, 2 to 16 gives 2, 17
     * to 32 gives 3, 33 to 48 gives 4, and 49 or more gives 5.
     */
    public static int getLayerCount(np stack) {
        int layers = 1;
        int count = stack.c;
        if (count > 48) {
            layers = 5;
        } else if (count > 32) {
            layers = 4;
        } else if (count > 16) {
            layers = 3;
        } else if (count > 1) {
            layers = 2;
        }
        return layers;
    }

    /**
     * Returns the given value unchanged and ignores the stack.
     */
    public static byte identityByte(np stack, byte value) {
        return value;
    }

    public static byte identityByteCopy(np stack, byte value) {
        return value;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the magnitude of the float widened to double, so both 30 and -30 give 30.
     */
    public static double absolute(float value) {
        if (value > 0.0F) {
            return value;
        }
        return -value;
    }
}
