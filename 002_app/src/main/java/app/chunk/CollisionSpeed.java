/*
 * On each pre-phase event while moving, and only when the ViaLoadingBase target protocol number is
 * 47 or higher, counts nearby living entities that overlap the player's box grown by one block and
 * pushes the player horizontally by the slider value times that count. The push direction comes
 * from the yaw implied by the held movement keys. When SpeedModule is enabled with a target, and
 * either shouldBoost is false or jump is held, the direction instead aims at a point on a circle
 * around that target.
 */
package app.chunk;

import de.florianmichael.vialoadingbase.ViaLoadingBase;

import net.minecraft.client.EntityPlayer;
import net.minecraft.AxisAlignedBB;
import net.minecraft.Vec3;
import net.minecraft.EntityLivingBase;
import net.minecraft.EntityBoat;

import tech.NavenLoader.Naven;

@ModuleInfo(
        name = "CollisionSpeed",
        description = "Speeds up entities",
        category = Category.MOVEMENT
)
public class CollisionSpeed extends Module {
   /**
    * Push added per counted entity, from 0.01 to 0.08 in steps of 0.01, default 0.04.
    */
   SliderSetting speed = ValueBuilder.create(this, "")
           .defaultValue(0.04F)
           .min(0.01F)
           .increment(0.01F)
           .max(0.08F)
           .build()
           .getSelf();

   @Priority
   public void onEvent(Body event) {
      if (event.getType() == EventType.PRE) {
         // only for target protocol 47 (1.8) or newer, and only while moving
         if (ViaLoadingBase.getInstance().getTargetVersion().getVersion() >= 47 && PlayerUtils.isMoving()) {
            // Expanding by 1.0 grows each side by one block, so the box is two blocks larger on
            // every axis.
            AxisAlignedBB box = mc.player.getBoundingBox().expand(1.0, 1.0, 1.0);
            // Only entities passing every filter are counted; with none, speedValue becomes 0 and
            // the added velocity is zero.
            long collisions =
                     mc.world
                        .loadedEntities
                        .stream()
                        .filter(
                           en -> {
                              return en != mc.player;
                           }
                        )
                        .filter(
                           en -> {
                              return en.getDataFlags() > 0;
                           }
                        )
                        .filter(
                           ex -> {
                              return !ex.dead;
                           }
                        )
                        .filter(
                           en -> {
                              return en instanceof EntityLivingBase;
                           }
                        )
                        .filter(
                           en -> {
                              return !(en instanceof EntityBoat);
                           }
                        )
                        .filter(
                           ex -> {
                              return !(ex instanceof EntityPlayer) || !((EntityPlayer)ex).isSpectator();
                           }
                        )
                        .filter(
                           en -> {
                              return en.getBoundingBox().intersects(box);
                           }
                        )
                        .count();
            // Held keys turn the look yaw into a movement yaw: back adds 180, forward diagonals
            // add or subtract 45, pure strafe adds or subtracts 90. For example, back with left
            // held gives yaw plus 225.
            float yaw = mc.player.rotationYaw;
            if (mc.gameSettings.keyBack.pressed) {
               yaw += 180.0F;
               if (mc.gameSettings.keyLeft.pressed) {
                  yaw += 45.0F;
               } else if (mc.gameSettings.keyRight.pressed) {
                  yaw -= 45.0F;
               }
            } else if (mc.gameSettings.keyForward.pressed) {
               if (mc.gameSettings.keyLeft.pressed) {
                  yaw -= 45.0F;
               } else if (mc.gameSettings.keyRight.pressed) {
                  yaw += 45.0F;
               }
            } else if (mc.gameSettings.keyRight.pressed) {
               yaw += 90.0F;
            } else if (mc.gameSettings.keyLeft.pressed) {
               yaw -= 90.0F;
            }

            double yawRad = Math.toRadians((double)yaw);
            // Scales linearly with the count; for example, 0.04 with three entities gives 0.12.
            double speedValue = (double)this.speed.getValue() * (double)collisions;
            if (SpeedModule.target != null
               && Naven.getInstance().getModuleManager().getModuleByClass(SpeedModule.class).isEnabled()) {
               if (!SpeedModule.shouldBoost() || mc.gameSettings.keyJump.pressed) {
                  // Converts the push length into the angle it covers on a circle of radius
                  // getDistance, then scales it by strength. For example, 0.12 at distance 3 gives
                  // 0.12 / 18.85 * 360, about 2.29 degrees.
                  float off = (float)(speedValue / (SpeedModule.getDistance() * Math.PI * 2.0) * 360.0) * SpeedModule.strength;
                  float offsetYaw = RotationUtils.getRotationBetween(
                        new Vec3(SpeedModule.target.posX, SpeedModule.target.posY, SpeedModule.target.posZ),
                        new Vec3(mc.player.posX, mc.player.posY, mc.player.posZ)
                     )[0]
                     + off;
                  // Places the aim point on the circle around the target at the advanced angle;
                  // 0.017453292 converts degrees to radians.
                  double randomX = SpeedModule.target.posX - Math.sin(offsetYaw * 0.017453292F) * (double)(SpeedModule.getDistance());
                  double randomZ = SpeedModule.target.posZ + Math.cos(offsetYaw * 0.017453292F) * (double)SpeedModule.getDistance();
                  float offsetRotation = RotationUtils.getRotationBetween(
                        new Vec3(mc.player.posX, mc.player.posY, mc.player.posZ),
                        new Vec3(randomX, SpeedModule.target.posY, randomZ)
                     )[0];
                  // Replaces the key-based direction with the heading toward that circle point.
                  yawRad = offsetRotation * 0.017453292F;
               }
            }

            // Follows the game's yaw convention of x = -sin and z = cos, and leaves vertical
            // velocity untouched.
            double x = -Math.sin(yawRad) * speedValue;
            double z = Math.cos(yawRad) * speedValue;
            mc.player.addVelocity(x, 0.0, z);
         }
      }
   }
}
