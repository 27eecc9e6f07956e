/*
 * Casts ray traces for the current view or player, taking arguments packed in Object arrays whose
 * element order each method reads by position. traceFromPoint feeds traceFromEye, which feeds
 * findClosestHit; that method merges a block trace with an entity search along the same ray.
 * traceRay and traceBlock trace only through the render view entity, using the controller's block
 * reach. All methods read the shared game instance and return null when no world is loaded.
 */
package app.chunk;

import com.google.common.base.Predicates;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.EntityPlayerSP;
import net.minecraft.AxisAlignedBB;
import net.minecraft.Vec3;
import net.minecraft.EntitySelectors;
import net.minecraft.MovingObjectPosition;
import net.minecraft.Entity;

import org.lwjgl.util.vector.Vector2f;

public class TraceHelper {
    
    /**
     * Single shared client instance; every method reads world, player, timer and controller state
     * from it at call time.
     */
    private static final Minecraft game = Minecraft.getMinecraft();
    
    /**
     * Expects args[0] as a float partial tick and args[1] as a float array with at least two
     * rotation values.
     */
    public static MovingObjectPosition traceRay(final Object[] args) {
        final float partialTick = (float)args[0];
        final float[] rotation = (float[])args[1];
        MovingObjectPosition result = null;
        final Entity player = TraceHelper.game.getRenderViewEntity();
        if (player == null || TraceHelper.game.theWorld == null) {
            return result;
        }
        final double distance = TraceHelper.game.playerController.getBlockReachDistance();
        // The eye position is always taken at partial tick 1.0, while the partialTick argument is
        // passed on separately.
        result = player.郭明杰_L(player.getPositionEyes(1.0f), distance, partialTick, rotation[0], rotation[1]);
        return result;
    }
    
    public static MovingObjectPosition traceFromPoint(final Object[] args) {
        // Fills in partial tick 0.0, so findClosestHit adds nothing to each entity's collision
        // border size.
        final Vector2f pointFromScreenSpace = (Vector2f)args[0];
        final double traceDistance = (double)args[1];
        return traceFromEye(new Object[]{pointFromScreenSpace, traceDistance, 0.0f});
    }
    
    public static MovingObjectPosition traceFromEye(final Object[] args) {
        final Vector2f pointFromScreenSpace = (Vector2f)args[0];
        final double traceDistance = (double)args[1];
        final float partialTick = (float)args[2];
        // Traces from the local player rather than the render view entity used by traceRay and
        // traceBlock.
        final EntityPlayerSP worldCamera = TraceHelper.game.thePlayer;
        return findClosestHit(new Object[]{pointFromScreenSpace, traceDistance, partialTick, worldCamera});
    }
    
    // Picks the nearest entity along the ray, falling back to the plain ray trace result.
    public static MovingObjectPosition findClosestHit(final Object[] args) {
        // Layout is {point, distance, partial tick, camera}; the partial tick here only widens
        // entity boxes, as used below.
        final Vector2f pointFromScreenSpace = (Vector2f)args[0];
        final double traceDistance = (double)args[1];
        final float partialTick = (float)args[2];
        final Entity camera = (Entity)args[3];
        // The eye position is sampled at the timer's render partial ticks, not at the argument
        // partial tick.
        final float playerReach = TraceHelper.game.timer.renderPartialTicks;
        if (camera == null || TraceHelper.game.theWorld == null) {
            return null;
        }
        MovingObjectPosition movingobjectposition = camera.郭明杰_s(traceDistance, pointFromScreenSpace.x, pointFromScreenSpace.y);
        final Vec3 vec3 = camera.getPositionEyes(playerReach);
        // Without a block hit, the whole trace distance counts as the range an entity must beat.
        double closestDistance = (movingobjectposition != null) ? movingobjectposition.hitVec.distanceTo(vec3) : traceDistance;
        final Vec3 vec4 = TraceHelper.game.thePlayer.郭明杰_s(pointFromScreenSpace.y, pointFromScreenSpace.x);
        // Ray end is eye plus direction times distance, e.g. direction (0,0,1) and distance 3 end
        // three blocks along z.
        final Vec3 vec5 = vec3.addVector(vec4.xCoord * traceDistance, vec4.yCoord * traceDistance, vec4.zCoord * traceDistance);
        Entity entity = null;
        Vec3 vec6 = null;
        final float f = 1.0f;
        // Only entities overlapping the swept camera box, grown by 1 on each side, are tested,
        // excluding the camera, spectators and non-collidable entities.
        final List<Entity> list = TraceHelper.game.theWorld.getEntitiesInAABBexcluding(camera, camera.getEntityBoundingBox().addCoord(vec4.xCoord * traceDistance, vec4.yCoord * traceDistance, vec4.zCoord * traceDistance).expand((double)f, (double)f, (double)f), Predicates.and(EntitySelectors.NOT_SPECTATING, Entity::canBeCollidedWith));
        double d2 = closestDistance;
        for (final Entity entity2 : list) {
            final float f2 = entity2.getCollisionBorderSize() + partialTick;
            final AxisAlignedBB axisalignedbb = entity2.getEntityBoundingBox().expand((double)f2, (double)f2, (double)f2);
            final MovingObjectPosition movingobjectposition2 = axisalignedbb.calculateIntercept(vec3, vec5);
            // An eye inside an entity box sets the best distance to zero; after that, the next
            // entity with an intercept replaces it through the zero check below.
            if (axisalignedbb.isVecInside(vec3)) {
                if (d2 >= 0.0) {
                    entity = entity2;
                    vec6 = ((movingobjectposition2 != null) ? movingobjectposition2.hitVec : vec3);
                    d2 = 0.0;
                }
            }
            else {
                if (movingobjectposition2 == null) {
                    continue;
                }
                final double d3 = vec3.distanceTo(movingobjectposition2.hitVec);
                if (d3 < d2 || d2 == 0.0) {
                    entity = entity2;
                    vec6 = movingobjectposition2.hitVec;
                    d2 = d3;
                }
            }
        }
        // An entity wins only if strictly nearer than the block hit, e.g. entity at 2.0 beats
        // block at 2.5, or if no block was hit.
        if (entity != null && (d2 < closestDistance || movingobjectposition == null)) {
            movingobjectposition = new MovingObjectPosition(entity, vec6);
        }
        return movingobjectposition;
    }
    
    /**
     * Same as traceRay, but the trace starts from the caller's vector in args[2] instead of the
     * eye position.
     */
    public static MovingObjectPosition traceBlock(final Object[] args) {
        final float partialTick = (float)args[0];
        final float[] rotation = (float[])args[1];
        final Vec3 gameRotation = (Vec3)args[2];
        MovingObjectPosition movingobjectposition = null;
        final Entity thePlayer = TraceHelper.game.getRenderViewEntity();
        if (thePlayer == null || TraceHelper.game.theWorld == null) {
            return movingobjectposition;
        }
        final double d = TraceHelper.game.playerController.getBlockReachDistance();
        movingobjectposition = thePlayer.郭明杰_L(gameRotation, d, partialTick, rotation[0], rotation[1]);
        return movingobjectposition;
    }
}
