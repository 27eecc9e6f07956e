/*
 * Picks which chunks to walk, based on the camera distance from CameraState. When
 * Setting2.getSharedStrings() is non-null and the distance is at most zero or reaches the radius
 * limit, every entry of chunks.f is returned in array order. Otherwise the view yaw and
 * CameraState.angle set a direction, and a ChunkBlockIterator runs along that line through the
 * entity's chunk.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.client.gL;
import net.minecraft.client.hp;
import net.minecraft.client.l4;
import net.minecraft.q5;
import net.minecraft.qK;
import net.minecraft.rU;

public class RayTracer {
   public static Iterator<hp> traceRay(l4 view, double partialTicks, rU entity, int chunkRadius, gL chunks) {
      String[] shared = Setting2.getSharedStrings();
      float distance = CameraState.getDistance();
      int comparison = distance > 0.0F ? 1 : (distance == 0.0F ? 0 : -1);
      if (shared != null) {
         if (comparison <= 0) {
            return Arrays.asList(chunks.f).iterator();
         }

         // The limit is one chunk short of the radius in blocks: chunkRadius 8 gives (8 - 1) * 16
         // = 112.
         float limit = (chunkRadius - 1) * 16;
         comparison = distance < limit ? -1 : (distance == limit ? 0 : 1);
      }

      if (shared != null) {
         if (comparison >= 0) {
            return Arrays.asList(chunks.f).iterator();
         }

         comparison = qK.a(distance / 16.0F) + 1;
      }

      int range = comparison;
      float yaw = view.e((float)partialTicks);
      // Multiplying by 0.017453292, which is pi/180, converts the angle from degrees to radians.
      float angle = CameraState.angle * 0.017453292F;
      int quadrant = yaw > 1.5707964F ? 1 : (yaw == 1.5707964F ? 0 : -1);
      float direction;
      // Angles between a quarter and three quarters of a turn are flipped by half a turn
      adjust: {
         float base;
         float shift;
         if (shared != null) {
            if (quadrant <= 0) {
               direction = yaw;
               break adjust;
            }

            base = yaw;
            shift = 4.712389F;
            if (shared == null) {
               direction = base + shift;
               break adjust;
            }

            quadrant = base < shift ? -1 : (base == shift ? 0 : 1);
         }

         if (quadrant >= 0) {
            direction = yaw;
         } else {
            base = yaw;
            shift = 3.1415927F;
            direction = base + shift;
         }
      }

      float stepX = -qK.b(direction);
      float stepY = qK.d(direction) * qK.d(angle);
      float stepZ = -qK.d(direction) * qK.b(angle);
      // Shifting right by 4 maps a block coordinate to its 16-wide chunk, so 37 becomes 2 and -1
      // becomes -1.
      q5 origin = new q5(qK.a(entity.am) >> 4, qK.a(entity.z) >> 4, qK.a(entity.T_2) >> 4);
      // The line starts range steps behind the origin and ends chunkRadius steps ahead of it.
      q5 start = origin.a_4(-stepX * range, -stepY * range, -stepZ * range);
      q5 end = origin.a_4(stepX * chunkRadius, stepY * chunkRadius, stepZ * chunkRadius);
      return new ChunkBlockIterator(chunks, start, end, range, range);
   }
}
