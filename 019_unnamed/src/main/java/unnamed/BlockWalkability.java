/*
 * Decides whether a block counts for passage by pairing a type and state test with a test of the
 * neighbouring blocks. It also caches one hj target, built from the default state of hs.cm.
 */
package unnamed;

import net.minecraft.client.hj;
import net.minecraft.fY;
import net.minecraft.ff;
import net.minecraft.hs;
import net.minecraft.id;
import net.minecraft.q5;

public class BlockWalkability {

   private static hj target;


   public static void initialize() {
      // Must run before getTarget, which otherwise returns null.
      target = net.minecraft.client.O.b_3().q().a().a(hs.cm.L());
   }

   public static hj getTarget() {
      return target;
   }

   public static net.minecraft.c4 getDefaultState() {
      return hs.cm.L();
   }

   public static boolean canPassThrough(id world, net.minecraft.cZ block, net.minecraft.c4 state, q5 blockPos) {
      // Short-circuits: the neighbour scan runs only when isBlocked is true, and otherwise the
      // result is false.
      boolean passable = !isBlocked(block, state)?false:hasOpenNeighbor(world, blockPos);
      return passable;
   }

   // true when one of the four checked neighbours is air and the block at e() satisfies w()
   private static boolean hasOpenNeighbor(id world, q5 blockPos) {
      net.minecraft.cZ air = hs.cm;
      // A single air block among the four neighbours is enough to fall through to the final check.
      if(world.c(blockPos.c()).a() != air && world.c(blockPos.h()).a() != air && world.c(blockPos.a()).a() != air && world.c(blockPos.d()).a() != air) {
         return false;
      }
      return world.c(blockPos.e()).a().w();
   }

   private static boolean isBlocked(net.minecraft.cZ block, net.minecraft.c4 state) {
      // A block with Q() or w() true, or any eO, is excluded before any type test.
      if(block.Q() || block.w() || block instanceof net.minecraft.eO) {
         return false;
      }
      if((Object) block instanceof net.minecraft.cl && ((Object) block instanceof net.minecraft.cV || (Object) block instanceof net.minecraft.cJ || (Object) block instanceof net.minecraft.cr || (Object) block instanceof net.minecraft.cd || block instanceof net.minecraft.ct)) {
         return true;
      }
      if((Object) block instanceof net.minecraft.dK || block instanceof net.minecraft.dn || (Object) block instanceof net.minecraft.dU || (Object) block instanceof net.minecraft.dx || block instanceof net.minecraft.ej || block instanceof net.minecraft.ed) {
         return true;
      }
      // An ec block qualifies only when its eJ.S property equals fY.UP.
      if(block instanceof net.minecraft.ec && state.a(net.minecraft.eJ.S) == fY.UP) {
         return true;
      }
      if(block instanceof net.minecraft.dE) {
         // A dE block qualifies only for the axis values UP_X or UP_Z, and any other value returns
         // false.
         Comparable axis = state.a(net.minecraft.dE.R);
         return axis == ff.UP_X || axis == ff.UP_Z;
      }
      return false;
   }
}
