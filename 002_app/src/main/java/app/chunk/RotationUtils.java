package app.chunk;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

import de.florianmichael.vialoadingbase.ViaLoadingBase;
import de.florianmichael.vialoadingbase.model.ComparableProtocolVersion;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.AxisAlignedBB;
import net.minecraft.MathHelper;
import net.minecraft.BlockPos;
import net.minecraft.Vec3;
import net.minecraft.MovingObjectPosition;
import net.minecraft.EntityLivingBase;
import net.minecraft.Entity;

import org.lwjgl.util.vector.Vector2f;

public class RotationUtils {


    final static Minecraft mc = Minecraft.getMinecraft();
    public static Rotation zeroRotation = new Rotation(0f, 0f);


    public static float[] snapDeltaToGrid(float[] rotation, float[] lastRotation) {
        return snapToGrid(rotation[0], rotation[1], lastRotation[0], lastRotation[1]);
    }


    public static float[] snapToGrid(float n, float p, float rn, float rp) {
        float sm = Minecraft.getMinecraft().gameSettings.mouseSensitivity * 0.6f + 0.2f;
        float sv = sm * sm * sm * 1.2f;
        float yaw = n - rn;
        float pitch = p - rp;
        return new float[]{rn + (yaw - (yaw % sv)), rp + (pitch - (pitch % sv))};
    }

    public static Vec3 getLerpedPoint(AxisAlignedBB t, float w, float h) {
        double lerpedWidth = 0.5 + w / 2.0f;
        double heightWidth = 0.5 + h / 2.0f;

        ValuePair optimal = findBestAimPoint(t, true);

        if (optimal != null) {
            return optimal.getVec();
        }

        return new Vec3(
                t.minX + (t.maxX - t.minX) * lerpedWidth,
                t.minY + (t.maxY - t.minY) * heightWidth,
                t.minZ + (t.maxZ - t.minZ) * lerpedWidth
        );
    }


    public static float solveLaunchPitch(final float dist, final float velY, final float velocity, final float gravity) {
        final double root = Math.sqrt(velocity * velocity * velocity * velocity - gravity * (gravity * (dist * dist) + 2.0F * velY * (velocity * velocity)));
        return (float) Math.toDegrees(Math.atan((velocity * velocity - root) / (gravity * dist)));
    }


    public static Rotation getRotationToBlock(BlockPos block, float partialTicks) {
        return new Rotation(mc.player.getRotationYaw(partialTicks), new Vec3(
                block.getX() + 0.5,
                block.getY() + 0.5,
                block.getZ() + 0.5)
        );
    }

    public static float[] getAnglesTo(double tX, double tZ, double tY) {
        float yaw, pitch;
        double dX = tX - Minecraft.getMinecraft().player.posX, dZ = tZ - Minecraft.getMinecraft().player.posZ, dY = tY - Minecraft.getMinecraft().player.posY - 1.2d;
        double dH = MathHelper.sqrt(dX * dX + dZ * dZ);

        yaw = (float) (Math.atan2(dZ, dX) * 180D / Math.PI) - 90f;
        pitch = (float) -(Math.atan2(dY, dH) * 180D / Math.PI);

        return new float[]{
                yaw, pitch
        };
    }

    public static ValuePair findBestAimPoint(AxisAlignedBB t, boolean u) {
        ValuePair best = null;
        Rotation view = new Rotation(mc.player.rotationYaw, mc.player.rotationPitch);
        double offsetX = 0.15, offsetY = 0.15, offsetZ = 0.15;

        for (double x = offsetX; x < 0.85; x += 0.1) {
            for (double y = offsetY; y < 1.0; y += 0.1) {
                for (double z = offsetZ; z < 0.85; z += 0.1) {

                    Vec3 c = new Vec3(
                            t.minX + (t.maxX - t.minX) * x,
                            t.minY + (t.maxY - t.minY) * y,
                            t.minZ + (t.maxZ - t.minZ) * z
                    );

                    Rotation rotTo = getRotationToPoint(c, u);
                    ValuePair point = new ValuePair(c, rotTo);


                    if (best == null || getRotationDelta(point.getRotation(), view) < getRotationDelta(best.getRotation(), view)) {
                        best = point;
                    }
                }
            }
        }

        return best;
    }

    public static Rotation getRotationToPoint(Vec3 p, boolean predict) {
        // doesn't accurately predict for weird movement, predict only for 1 tick
        Vec3 algo = new Vec3(
                mc.player.posX,
                mc.player.getEntityBoundingBox().minY + mc.player.getEyeHeight(),
                mc.player.posZ
        );

        if (predict) {
            algo = algo.addVector(mc.player.motionX, mc.player.motionY, mc.player.motionZ);
        }


        double diffX = p.xCoord - algo.xCoord;
        double diffY = p.yCoord - algo.yCoord;
        double diffZ = p.zCoord - algo.zCoord;

        float[] angles = toRotationArray(diffX, diffY, diffZ);
        return new Rotation(angles[0], angles[1]);
    }

    public static double getRotationDifference(Rotation a) {
        Rotation b = zeroRotation;
        return getRotationDelta(a, b);
    }

    public static double getRotationDelta(Rotation first, Rotation second) {
        float headYaw = first.getYaw();
        float secondYaw = second.getYaw();

        return Math.hypot(
                getAngleDifference(headYaw, secondYaw),
                first.getPitch() - second.getPitch());
    }

    public static float getAngleDifference(float headYaw, float secondYaw) {
        return ((((headYaw - secondYaw) % 360) + 540) % 360) - 180;

    }

    public static float getWrappedAngleDiff(float a, float b) {
        return Math.abs(a - b) % 360 > 180 ? 360f - (Math.abs(a - b) % 360) : (Math.abs(a - b) % 360);
    }

    public static float[] snapToSensitivity(float yaw, float pitch, float crn, float crp) {
        if (Minecraft.getMinecraft().gameSettings.mouseSensitivity == 0.5)
            Minecraft.getMinecraft().gameSettings.mouseSensitivity = 0.47887325F;
        if (yaw == crn && pitch == crp)
            return new float[]{yaw, pitch};

        float mouseSensitivity = Minecraft.getMinecraft().gameSettings.mouseSensitivity * 0.6f + 0.2f;
        float result = mouseSensitivity * mouseSensitivity * mouseSensitivity * 8.0f;

        // whole mouse steps between the current and the requested rotation
        int finalYaw = (int) ((6.667 * yaw - 6.667 * crn) / result);
        int finalPitch = -(int) ((6.667 * pitch - 6.667 * crp) / result);

        float yawStep = finalYaw * result;
        float pitchStep = finalPitch * result;

        yaw = (float) (crn + yawStep * 0.15);
        pitch = MathHelper.clamp((float) (crp - pitchStep * 0.15), -90f, 90f);


        return new float[]{yaw, pitch};
    }

    public static float getAngleDeltaMod(float rotationYaw, float gameSens) {
        return (rotationYaw - gameSens) % 360;
    }


    public static float[] getRotationToEntity(Entity entity) {
        if (entity == null)
            return null;

        final double diffX = entity.posX - mc.player.posX;
        final double diffZ = entity.posZ - mc.player.posZ;
        double diffY;

        if (entity instanceof EntityLivingBase) {
            diffY = entity.posY + 0.1 - (mc.player.posY + mc.player.getEyeHeight());
        } else {
            diffY = (entity.getEntityBoundingBox().minY + entity.getEntityBoundingBox().maxY) / 2.0 - (mc.player.posY + mc.player.getEyeHeight());
        }

        return toRotationArray(diffX, diffY, diffZ);
    }


    public static float[] toRotationArray(double diffX, double diffY, double diffZ) {
        final double dist = Math.sqrt(diffX * diffX + diffZ * diffZ);

        float yaw = (float) Math.toDegrees(Math.atan2(diffZ, diffX)) - 90.0F;
        float pitch = (float) (-Math.toDegrees(Math.atan2(diffY, dist)));


        yaw = MathHelper.wrapAngleTo180(yaw);
        pitch = MathHelper.wrapAngleTo180(pitch);

        return new float[]{yaw, pitch};
    }

    public static Vector2f toRotationVector(double x, double y, double z) {
        final double xzDistance = Math.sqrt(x * x + z * z);

        float yaw = (float) Math.toDegrees(Math.atan2(z, x)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(y, xzDistance));

        yaw = MathHelper.wrapAngleTo180(yaw);
        pitch = MathHelper.wrapAngleTo180(pitch);

        return new Vector2f(yaw, pitch);
    }


    public static boolean isYawInFov(Entity entity, float angle) {
        float tarang = (Math.abs(getRotationToEntity(entity)[0] - mc.player.rotationYaw) % 360) > 180 ? 360f - (Math.abs(getRotationToEntity(entity)[0] - mc.player.rotationYaw) % 360) : Math.abs(getRotationToEntity(entity)[0] - mc.player.rotationYaw) % 360;
        return tarang <= angle;
    }

    public static boolean isYawInRange(Entity entity, float angle, float headYaw) {
        float tarang = (Math.abs(getRotationToEntity(entity)[0] - headYaw) % 360) > 180 ? 360f - (Math.abs(getRotationToEntity(entity)[0] - headYaw) % 360) : Math.abs(getRotationToEntity(entity)[0] - headYaw) % 360;
        return tarang <= angle;
    }


    public static Vec3 getLookVector(Rotation rotation) {
        float f = (float) Math.cos(-rotation.getYaw() * (float) (Math.PI / 180f) - (float) Math.PI);
        float f1 = (float) Math.sin(-rotation.getYaw() * (float) (Math.PI / 180f) - (float) Math.PI);
        float f2 = (float) -Math.cos(-rotation.getPitch() * (float) (Math.PI / 180f));
        float f3 = (float) Math.sin(-rotation.getPitch() * (float) (Math.PI / 180f));
        return new Vec3(f1 * f2, f3, f * f2);
    }

    public static float wrapDegrees(float value) {
        value = value % 360f;
        if (value >= 180f)
            value = value - 360f;
        if (value < -180f)
            value = 360f + value;
        return value;
    }

    public static Vector2f getRandomizedRotation(Vector2f target) {
        Vector2f crossPoint = mc.player.getRotations();

        float mouseSensitivity = (float) (mc.gameSettings.mouseSensitivity * (1 + Math.random() / 10000000) * 0.6f + 0.2f);
        double gcdValue = mouseSensitivity * mouseSensitivity * mouseSensitivity * 8.0f * 0.15;

        float crossPointX = crossPoint.x + (float) (Math.round((target.x - crossPoint.x) / gcdValue) * gcdValue);
        float crossPointY = crossPoint.y + (float) (Math.round((target.y - crossPoint.y) / gcdValue) * gcdValue);

        crossPoint = new Vector2f(crossPointX, MathHelper.clamp(crossPointY, -90, 90));

        return crossPoint;
    }

    public static Vector2f getRandomizedRotationTo(Vector2f target, Vector2f crossPoint) {
        float mouseSensitivity = (float) (mc.gameSettings.mouseSensitivity * (1 + Math.random() / 10000000) * 0.6f + 0.2f);
        double gcdValue = mouseSensitivity * mouseSensitivity * mouseSensitivity * 8.0f * 0.15;

        float x = crossPoint.x + (float) (Math.round((target.x - crossPoint.x) / gcdValue) * gcdValue);
        float y = crossPoint.y + (float) (Math.round((target.y - crossPoint.y) / gcdValue) * gcdValue);

        crossPoint = new Vector2f(x, MathHelper.clamp(y, -90, 90));

        return crossPoint;
    }


    public static Vector2f moveTowardRotation(Vector2f current, Vector2f target, double length) {
        float x = target.x;
        float y = target.y;

        if (length != 0) {
            float abs = (float) length;
            double deltaX = MathHelper.wrapAngleTo180(target.x - current.x);
            double deltaY = y - current.y;

            double h = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
            double hX = h == 0 ? 0 : Math.abs(deltaX / h);
            double hY = h == 0 ? 0 : Math.abs(deltaY / h);
            double v1 = abs * hX;
            double v2 = abs * hY;


            float stepX = (float) Math.max(Math.min(deltaX, v1), -v1);
            float stepY = (float) Math.max(Math.min(deltaY, v2), -v2);
            x = current.x + stepX;
            y = current.y + stepY;

            for (int i = 1; i <= (int) ((Minecraft.getElapsedTicks() / 20f) + (Math.random() * 10)); i++) {

                if (Math.abs(stepX) + Math.abs(stepY) > 1) {
                    x += (float) ((Math.random() - 0.5) / 1000);
                    y -= (float) (Math.random() / 200);
                }

                Vector2f crossPoint = getRandomizedRotation(new Vector2f(x, y));
                x = crossPoint.x;
                y = Math.max(-90, Math.min(90, crossPoint.y));
            }

        }

        return new Vector2f(x, y);
    }

    public static Vector2f clampToHorizon(Vector2f crossPoint) {
        if (crossPoint == null)
            return null;

        float deltaX = MathHelper.wrapAngleTo180(mc.player.rotationYaw - crossPoint.x);

        float x = crossPoint.x + deltaX;
        float y = mc.player.rotationPitch;


        return new Vector2f(x, y);
    }

    public static float[] getNoisyRotation(double x, double y, double z, float[] lastRotation, float maxTurnSpeedYaw, float maxTurnSpeedPitch, boolean enableVisualChecks) {
        double deltaX = x - mc.player.posX;
        double deltaY = y - (mc.player.posY + mc.player.getEyeHeight());
        double deltaZ = z - mc.player.posZ;
        float yaw = (float) (MathHelper.atan2(deltaZ, deltaX) * 180.0D / Math.PI - 90.0);
        float pitch = (float) (-(MathHelper.atan2(deltaY, MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ)) * 180.0D / Math.PI));

        yaw = clampAngleStep(lastRotation[0], yaw, maxTurnSpeedYaw);
        pitch = clampAngleStep(lastRotation[1], pitch, maxTurnSpeedPitch);

        if (enableVisualChecks) {
            yaw += (float) ThreadLocalRandom.current().nextGaussian();
            pitch += (float) ThreadLocalRandom.current().nextGaussian();
        }

        return new float[]{yaw, pitch};
    }


    public static float[] getNoisyRotationAt(double x, double y, double z, float[] lastRotation, float maxTurnSpeedYaw, float maxTurnSpeedPitch, boolean enableVisualChecks, float partialTicks) {
        double adjustPosX = mc.player.lastTickPosX + (mc.player.posX - mc.player.lastTickPosX) * (double) partialTicks;
        double adjustPosY = mc.player.lastTickPosY + (mc.player.posY - mc.player.lastTickPosY) * (double) partialTicks;
        double adjustPosZ = mc.player.lastTickPosZ + (mc.player.posZ - mc.player.lastTickPosZ) * (double) partialTicks;
        double deltaX = x - adjustPosX;
        double deltaY = y - (adjustPosY + mc.player.getEyeHeight());
        double deltaZ = z - adjustPosZ;
        float yaw = (float) (MathHelper.atan2(deltaZ, deltaX) * 180.0D / Math.PI - 90.0);
        float pitch = (float) (-(MathHelper.atan2(deltaY, MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ)) * 180.0D / Math.PI));

        yaw = clampAngleStep(lastRotation[0], yaw, maxTurnSpeedYaw);
        pitch = clampAngleStep(lastRotation[1], pitch, maxTurnSpeedPitch);

        if (enableVisualChecks) {
            yaw += (float) ThreadLocalRandom.current().nextGaussian();
            pitch += (float) ThreadLocalRandom.current().nextGaussian();
        }

        return new float[]{yaw, pitch};
    }

    public static float clampAngleStep(float oldYaw, float newYaw, float maxTurnDegrees) {
        float yawDiff = MathHelper.wrapAngleTo180(newYaw - oldYaw);

        if (yawDiff > maxTurnDegrees) {
            yawDiff = maxTurnDegrees;
        }

        if (yawDiff < -maxTurnDegrees) {
            yawDiff = -maxTurnDegrees;
        }

        return oldYaw + yawDiff;
    }


    public float[] getRotationWithNoise(double x, double y, double z, float lastRotationY, float lastRotationP, boolean enableVisualChecks) {
        double diffX = x - mc.player.posX;
        double diffY = (y + 1.53) - (mc.player.posY + mc.player.getEyeHeight());
        double diffZ = z - mc.player.posZ;

        float yaw = (float) (MathHelper.atan2(diffZ, diffX) * 180.0D / Math.PI - 90.0F);
        float pitch = (float) (-(MathHelper.atan2(diffY, MathHelper.sqrt(diffX * diffX + diffZ * diffZ)) * 180.0D / Math.PI));

        yaw = clampAngleStep(lastRotationY, yaw, 180F);
        pitch = clampAngleStep(lastRotationP, pitch, 180F);

        if (enableVisualChecks) {
            yaw += (float) ThreadLocalRandom.current().nextGaussian();
            pitch += (float) ThreadLocalRandom.current().nextGaussian();
        }

        float[] rotations = {yaw, pitch};
        return snapToSensitivity(rotations[0], rotations[1], lastRotationY, lastRotationP);
    }

    public float[] getRotationWithNoiseAndRoll(double x, double y, double z, float lastRotationY, float lastRotationP, float maxRotationY, float maxRotationP, boolean enableVisualChecks) {
        double diffX = x - mc.player.posX;
        double diffY = (y + 1.53) - (mc.player.posY + mc.player.getEyeHeight());
        double diffZ = z - mc.player.posZ;

        float yaw = (float) (MathHelper.atan2(diffZ, diffX) * 180.0D / Math.PI - 90.0F);
        float pitch = (float) (-(MathHelper.atan2(diffY, MathHelper.sqrt(diffX * diffX + diffZ * diffZ)) * 180.0D / Math.PI));

        yaw = clampAngleStep(lastRotationY, yaw, maxRotationY);
        pitch = clampAngleStep(lastRotationP, pitch, maxRotationP);

        if (enableVisualChecks) {
            yaw += (float) ThreadLocalRandom.current().nextGaussian();
            pitch += (float) ThreadLocalRandom.current().nextGaussian();
        }

        float[] rotations = {yaw, pitch};
        return snapToSensitivity(rotations[0], rotations[1], lastRotationY, lastRotationP);
    }

    public static Vec3 getDirectionVector(float rotYaw, float rotPitch) {

        if (ViaLoadingBase.getInstance().getTargetVersion().isOlderThanOrEqualTo(ProtocolVersion.v1_12_2)) {
            float f = MathHelper.cos(-rotYaw * (float) (Math.PI / 180f) - (float) Math.PI);
            float f1 = MathHelper.sin(-rotYaw * (float) (Math.PI / 180f) - (float) Math.PI);
            float f2 = -MathHelper.cos(-rotPitch * (float) (Math.PI / 180f));
            float f3 = MathHelper.sin(-rotPitch * (float) (Math.PI / 180f));
            return new Vec3(f1 * f2, f3, f * f2);
        } else {
            float pitch = rotPitch * 0.017453292F;
            float yaw = -rotYaw * 0.017453292F;


            float cosYaw = MathHelper.cos(yaw);
            float sinYaw = MathHelper.sin(yaw);

            float cosPitch = MathHelper.cos(pitch);
            float sinPitch = MathHelper.sin(pitch);

            return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
        }
    }

    public static boolean isInsideBox(AxisAlignedBB b, Vec3 v) {
        return v.xCoord > b.minX && v.xCoord < b.maxX
                && v.yCoord > b.minY && v.yCoord < b.maxY
                && v.zCoord > b.minZ && v.zCoord < b.maxZ;
    }

    public static Vector2f getRotationBetweenPoints(Vec3 src, Vec3 to) {
        double diffX = to.xCoord - src.xCoord;
        double diffY = to.yCoord - src.yCoord;
        double diffZ = to.zCoord - src.zCoord;
        final double xzDistance = Math.sqrt(diffX * diffX + diffZ * diffZ);

        float yaw = (float) Math.toDegrees(Math.atan2(diffZ, diffX)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(diffY, xzDistance));

        yaw = MathHelper.wrapAngleTo180(yaw);
        pitch = MathHelper.wrapAngleTo180(pitch);

        return new Vector2f(yaw, pitch);
    }


    public static double getClosestDistance(Entity entity, Vector2f crossPoint) {
        float targetBorderSize = entity.getCollisionBorderSize();
        return findClosestHitDistance(entity, targetBorderSize, crossPoint);
    }

    public static double findClosestHitDistance(Entity entity, float targetBorderSize, Vector2f crossPoint) {
        double closestDistance = Double.MAX_VALUE;

        for (double heightPos : (List<Double>) getTargetHeights()) {
            Vec3 eyePos = new Vec3(mc.player.posX, mc.player.posY, mc.player.posZ).addVector(0, heightPos, 0);
            closestDistance = Math.min(closestDistance, getRayDistance(entity, eyePos, targetBorderSize, crossPoint));
        }

        return closestDistance;
    }

    public static double getRayDistance(Entity entity, Vec3 eyePos, float targetBorderSize, Vector2f crossPoint) {

        AxisAlignedBB entBox = getSearchBox(entity, targetBorderSize);


        float yaw = crossPoint.x;
        float pitch = crossPoint.y;


        Vec3 vec3 = getDirectionVector(yaw, pitch);
        Vec3 lookVector = new Vec3(vec3.xCoord * 6, vec3.yCoord * 6, vec3.zCoord * 6);
        Vec3 endVector = eyePos.add(lookVector);

        MovingObjectPosition hit = entBox.calculateIntercept(eyePos, endVector);

        if (hit != null) {
            return hit.hitVec.distanceTo(eyePos);
        }

        return 1000;
    }

    public static AimResult getBestHitPoint(Entity entity, float targetBorderSize) {
        List heights = getTargetHeights();
        return findBestHitPoint(entity, targetBorderSize, heights);
    }


    public static MovingObjectPosition rayTraceRotation(AxisAlignedBB bb, Vector2f rot, Vec3 eyePos, double range) {

        float yaw = rot.x;
        float pitch = rot.y;


        Vec3 vec3 = getDirectionVector(yaw, pitch);
        Vec3 lookVector = new Vec3(vec3.xCoord * range, vec3.yCoord * range, vec3.zCoord * range);
        Vec3 endVector = eyePos.add(lookVector);

        return bb.calculateIntercept(eyePos, endVector);
    }

    public static MovingObjectPosition rayTraceReach(AxisAlignedBB entBox, Vector2f crossPoint, Vec3 eyePos) {
        return rayTraceRotation(entBox, crossPoint, eyePos, 6);
    }

    public static AimResult findBestHitPoint(Entity entity, float targetBorderSize, List heights) {
        double closestDistance = Double.MAX_VALUE;
        Vec3 bestEyePos = null;
        Vec3 bestHitVec = null;
        Vector2f bestRotation = null;

        for (Double height : (List<Double>) heights) {
            double heightPos = height;
            Vec3 eyePos = new Vec3(mc.player.posX, mc.player.posY, mc.player.posZ).addVector(0, heightPos, 0);
            AxisAlignedBB entBox = getSearchBox(entity, targetBorderSize);
            Vec3 closestPoint = getClosestPointOnBox(eyePos, entBox);
            Vec3 levelPoint = new Vec3(entity.posX, closestPoint.yCoord, entity.posZ);
            Vector2f rotation = getRotationVector(levelPoint);
            MovingObjectPosition hit = rayTraceReach(entBox, rotation, eyePos);

            if (isInsideBox(entBox, eyePos)) {
                closestDistance = 0;
                bestEyePos = eyePos;
                bestRotation = rotation;
                bestHitVec = hit.hitVec;
                break;
            }

            if (hit != null && hit.hitVec != null && hit.hitVec.distanceTo(eyePos) < 3.0) {
                closestDistance = hit.hitVec.distanceTo(eyePos);
                bestEyePos = eyePos;
                bestRotation = rotation;
                bestHitVec = hit.hitVec;
                break;
            }

            // fall back to aiming straight at the closest point of the box
            Vector2f closestRotation = getRotationBetweenPoints(eyePos, closestPoint);
            MovingObjectPosition closestHit = rayTraceReach(entBox, closestRotation, eyePos);

            if (closestHit == null) {
                continue;
            }

            Vec3 hitVec = closestHit.hitVec;

            if (isInsideBox(entBox, eyePos)) {
                closestDistance = 0;
                bestEyePos = eyePos;
                bestRotation = closestRotation;
                bestHitVec = hitVec;
                break;
            }

            if (hitVec != null && hitVec.distanceTo(eyePos) < closestDistance) {
                closestDistance = hitVec.distanceTo(eyePos);
                bestEyePos = eyePos;
                bestRotation = closestRotation;
                bestHitVec = hitVec;
            }
        }

        return new AimResult(bestEyePos, bestHitVec, closestDistance, bestRotation);
    }

    private static AxisAlignedBB getSearchBox(Entity entity, float targetBorderSize) {
        AxisAlignedBB box = entity.getEntityBoundingBox().expand(targetBorderSize, targetBorderSize, targetBorderSize);

        if (TrackedPositions.enabled) {
            Double[] position = TrackedPositions.getPosition(entity);

            if (position != null) {
                box = box.offset(position[0].doubleValue() - entity.posX,
                        position[1].doubleValue() - entity.posY,
                        position[2].doubleValue() - entity.posZ);
            }
        }

        return box;
    }

    // eye heights to test, depending on the target protocol version
    public static List getTargetHeights() {
        ComparableProtocolVersion targetVersion = ViaLoadingBase.getInstance().getTargetVersion();

        if (targetVersion.isNewerThanOrEqualTo(ProtocolVersion.v1_14)) {
            return Arrays.asList(new Double[]{1.62, 1.27, 0.4});
        }

        if (targetVersion.isNewerThanOrEqualTo(ProtocolVersion.v1_9)) {
            return Arrays.asList(new Double[]{1.62, 1.54, 0.4});
        }

        return Arrays.asList(new Double[]{1.6200000047683716, 1.5399999618530273});
    }

    public static Vec3 getClosestPointOnBox(Vec3 point, AxisAlignedBB box) {
        double x = Math.max(box.minX, Math.min(point.xCoord, box.maxX));
        double y = Math.max(box.minY, Math.min(point.yCoord, box.maxY));
        double z = Math.max(box.minZ, Math.min(point.zCoord, box.maxZ));
        return new Vec3(x, y, z);
    }

    public static Vector2f getRotationVector(Vec3 s1) {
        final Vec3 v = new Vec3(mc.player.posX, mc.player.posY + mc.player.getEyeHeight(), mc.player.posZ);

        double diffX = s1.xCoord - v.xCoord;
        double diffY = s1.yCoord - v.yCoord;
        double diffZ = s1.zCoord - v.zCoord;

        return toRotationVector(diffX, diffY, diffZ);
    }


    public static float[] getRotationToEntityCenter(BlockPos blockPos) {

        Vec3 playerEyes = new Vec3(mc.player.posX, mc.player.posY + mc.player.getEyeHeight(), mc.player.posZ);

        double diffX = blockPos.getX() - playerEyes.xCoord + 0.5;
        double diffY = blockPos.getY() - playerEyes.yCoord + 0.5;
        double diffZ = blockPos.getZ() - playerEyes.zCoord + 0.5;

        return toRotationArray(diffX, diffY, diffZ);
    }


    public static float[] getRotationToBlockCenter(BlockPos blockPos) {
        double x = blockPos.getX() + 0.5;
        double y = blockPos.getY() + 0.5;
        double z = blockPos.getZ() + 0.5;

        double playerX = mc.player.posX;
        double playerY = mc.player.posY + mc.player.getEyeHeight();
        double playerZ = mc.player.posZ;

        return computeRotation(x, y, z, playerX, playerY, playerZ);
    }


    public static float[] getRotationBetween(Vec3 start, Vec3 end) {
        double diffX = end.xCoord - start.xCoord;
        double diffY = end.yCoord - start.yCoord;
        double diffZ = end.zCoord - start.zCoord;

        return toRotationArray(diffX, diffY, diffZ);
    }

    public static float getYawDistance(Entity en) {
        return Math.abs(getRotationToEntity(en)[0] - mc.player.rotationYaw) % 360f > 180 ? 360f - Math.abs(getRotationToEntity(en)[0] - mc.player.rotationYaw) % 360f : Math.abs(getRotationToEntity(en)[0] - mc.player.rotationYaw) % 360f;
    }


    public static float[] getRotationToVec(Vec3 targetVec) {
        Vec3 playerEyes = new Vec3(mc.player.posX, mc.player.posY + mc.player.getEyeHeight(), mc.player.posZ);

        double diffX = targetVec.xCoord - playerEyes.xCoord;
        double diffY = targetVec.yCoord - playerEyes.yCoord;
        double diffZ = targetVec.zCoord - playerEyes.zCoord;

        return toRotationArray(diffX, diffY, diffZ);
    }


    public static float[] getRotationOfVec(Vec3 target) {
        double x = target.xCoord;
        double y = target.yCoord;
        double z = target.zCoord;

        return getRotationToCoords(x, y, z);
    }


    public static float[] getRotationToCoords(double x, double y, double z) {
        double playerX = mc.player.posX;
        double playerY = mc.player.posY + mc.player.getEyeHeight();
        double playerZ = mc.player.posZ;

        return computeRotation(x, y, z, playerX, playerY, playerZ);
    }


    public static float[] computeRotation(double x, double y, double z, double playerX, double playerY, double playerZ) {
        double diffX = x - playerX;
        double diffY = y - playerY;
        double diffZ = z - playerZ;

        final double dist = MathHelper.sqrt(diffX * diffX + diffZ * diffZ);
        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);

        return new float[]{yaw, pitch};
    }
}
