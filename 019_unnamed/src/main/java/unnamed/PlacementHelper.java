package unnamed;

import net.minecraft.client.iN;
import net.minecraft.fY;
import net.minecraft.gJ;
import net.minecraft.hs;
import net.minecraft.q5;
import net.minecraft.qK;
import net.minecraft.rA;
import net.minecraft.rU;
import net.minecraft.sI;
import net.minecraft.sl;
import net.minecraft.tW;
import net.minecraft.ur;
import net.minecraft.xS;
import net.minecraft.xe;

public class PlacementHelper {
  private static final net.minecraft.client.O minecraft = net.minecraft.client.O.b_3();

  static gJ pathFinder;

  public static boolean placeBlock(q5 pos, double placeRange, boolean rotate) {
    pathFinder = new gJ(minecraft.ad);
    tW eyesPos = new tW(minecraft.w.am, minecraft.w.z + minecraft.w.Y_2(), minecraft.w.T_2);
    boolean chatEnabled = ChatUtil.isDisabled();

    for (fY side : fY.values()) {
      q5 neighbor = pos.a(side);
      fY side2 = side.h();

      double dist = eyesPos.f(new tW(pos).a(0.5, 0.5, 0.5));
      double dist2 = eyesPos.f(new tW(neighbor).a(0.5, 0.5, 0.5));
      double diff = dist - dist2;

      // Only use neighbors that are farther away than the block itself
      if (diff < 0) {
        // Check if neighbor can be right clicked
        if (getBlock(neighbor).a(minecraft.ad.c(neighbor), false)) {
          tW hitVec = new tW(neighbor).a(0.5, 0.5, 0.5).a(new tW(side2.n()).a(0.5));
          // Check if hitVec is within the given range
          double d1 = eyesPos.f(hitVec);
          if (d1 > placeRange * placeRange) {
            continue;
          }

          faceVector(hitVec);

          minecraft.ac.a(minecraft.w, minecraft.ad, minecraft.w.L_3(), neighbor, side2, hitVec);
          minecraft.w.y_2();
          minecraft.ay = 4;
          return true;
        }
      }
    }

    return false;
  }

  public static boolean canReplace(q5 pos) {
    return getBlock(pos).a(getChunkAt(pos), false);
  }

  public static void smoothLookAt(q5 requiredPositions) {
    boolean instaEnabled = ChatUtil.isEnabled();
    double diffX = requiredPositions.d_3() + 0.5 - minecraft.w.am;
    double diffY = requiredPositions.a_3() + 0.5 - (minecraft.w.z + minecraft.w.Y_2());
    double diffZ = requiredPositions.c_3() + 0.5 - minecraft.w.T_2;

    // Calculate pitch and yaw to the block
    double dist = qK.i(diffX * diffX + diffZ * diffZ);
    float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;
    float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);

    minecraft.w.w = minecraft.w.w + qK.g(yaw - minecraft.w.w);
    minecraft.w.ac_2 = minecraft.w.ac_2 + qK.g(pitch - minecraft.w.ac_2);

    if (rU.af() == null) {
      ChatUtil.setEnabled(!instaEnabled);
    }
  }

  public static boolean placeWithinReach(q5 pos) {
    boolean chatEnabled = ChatUtil.isDisabled();
    tW eyesPos = new tW(minecraft.w.am, minecraft.w.z + minecraft.w.Y_2(), minecraft.w.T_2);

    for (fY side : fY.values()) {
      q5 neighbor = pos.a(side);
      fY side2 = side.h();

      double dist = eyesPos.f(new tW(pos).a(0.5, 0.5, 0.5));
      double dist2 = eyesPos.f(new tW(neighbor).a(0.5, 0.5, 0.5));
      double diff = dist - dist2;

      // Only use neighbors that are farther away than the block itself
      if (diff < 0) {
        // Check if neighbor can be right clicked
        if (getBlock(neighbor).a(minecraft.ad.c(neighbor), false)) {
          tW hitVec = new tW(neighbor).a(0.5, 0.5, 0.5).a(new tW(side2.n()).a(0.5));
          // Check if hitVec is within range (4.25 blocks)
          double d1 = eyesPos.f(hitVec);
          if (d1 > 18.0625) {
            continue;
          }

          faceVector(hitVec);

          PlacementHelper.minecraft.ac.a(PlacementHelper.minecraft.w, PlacementHelper.minecraft.ad, PlacementHelper.minecraft.w.L_3(), neighbor, side2,
            hitVec);
          PlacementHelper.minecraft.w.y_2();
          PlacementHelper.minecraft.ay = 4;
          return true;
        }
      }
    }

    return false;
  }

  public static boolean placeInRange(q5 pos) {
    boolean chatEnabled = ChatUtil.isEnabled();
    tW eyesPos = new tW(minecraft.w.am, minecraft.w.z + minecraft.w.Y_2(), minecraft.w.T_2);

    for (fY side : fY.values()) {
      q5 neighbor = pos.a(side);
      fY side2 = side.h();

      // Check if neighbor can be right clicked
      if (getBlock(neighbor).a(minecraft.ad.c(neighbor), false)) {
        tW hitVec = new tW(neighbor).a(0.5, 0.5, 0.5).a(new tW(side2.n()).a(0.5));
        // Check if hitVec is within range (6 blocks)
        double d1 = eyesPos.f(hitVec);
        if (d1 > 36) {
          continue;
        }

        PlacementHelper.minecraft.ac.a(PlacementHelper.minecraft.w, PlacementHelper.minecraft.ad, PlacementHelper.minecraft.w.L_3(), neighbor, side2,
          hitVec);
        PlacementHelper.minecraft.w.cf.b(new xe(neighbor, 0, PlacementHelper.minecraft.w.L_3(),
          (float) hitVec.c, (float) hitVec.b, (float) hitVec.a));
        return true;
      }
    }

    return false;
  }

  public static void faceYawTo(q5 requiredPositions) {
    double diffX = requiredPositions.d_3() + 0.5 - minecraft.w.am;
    double diffZ = requiredPositions.c_3() + 0.5 - minecraft.w.T_2;

    // Calculate yaw to the block
    float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;

    minecraft.w.w = minecraft.w.w + qK.g(yaw - minecraft.w.w);
  }

  public static void sendLookPacket(q5 blockToLookTo) {
    boolean chatDisabled = ChatUtil.isDisabled();
    double diffX = blockToLookTo.d_3() + 0.5 - minecraft.w.am;
    double diffY = blockToLookTo.a_3() + 0.5 - (minecraft.w.z + minecraft.w.Y_2());
    double diffZ = blockToLookTo.c_3() + 0.5 - minecraft.w.T_2;


    // Calculate pitch and yaw to the block
    double dist = qK.i(diffX * diffX + diffZ * diffZ);
    float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;
    float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);

    float realYaw = minecraft.w.w + qK.g(yaw - minecraft.w.w);
    float realPitch = minecraft.w.ac_2 + qK.g(pitch - minecraft.w.ac_2);

    minecraft.w.cf.b(
      new net.minecraft.a0(realYaw, realPitch, minecraft.w.u));

    if (chatDisabled) {
      rU.b("lCsAMb");
    }
  }

  private static void faceVector(tW vec) {
    float pitch;
    float yaw;

    double diffX = vec.c - minecraft.w.am;
    double diffY = vec.b - (minecraft.w.z + minecraft.w.Y_2());
    double diffZ = vec.a - minecraft.w.T_2;

    // Calculate pitch and yaw to the block
    double dist = qK.i(diffX * diffX + diffZ * diffZ);
    yaw = (float) Math.toDegrees(Math.atan2(diffZ, diffX)) - 90.0F;
    pitch = (float) -Math.toDegrees(Math.atan2(diffY, dist));

    float realYaw = minecraft.w.w + qK.g(yaw - minecraft.w.w);
    float realPitch = minecraft.w.ac_2 + qK.g(pitch - minecraft.w.ac_2);

    minecraft.w.cf.b(
      new net.minecraft.a0(realYaw, realPitch, minecraft.w.u));
  }

  public static net.minecraft.cZ getBlock(q5 pos) {
    return getChunkAt(pos).a();
  }

  public static net.minecraft.cZ getBlockStateAt(double x, double y, double z) {
    return net.minecraft.client.O.b_3().ad.c(new q5(x, y, z)).a();
  }

  public static net.minecraft.cZ getStateBelowOffset(rA entity, double offset) {
    offset += entity.j;
    return getStateAt(new q5(entity.am, entity.z + offset, entity.T_2));
  }

  public static net.minecraft.cZ getStateAt(q5 pos) {
    return minecraft.ad.c(pos).a();
  }

  public static net.minecraft.cZ getStateOffset(rA entity, double x, double y, double z) {
    return getStateAt(new q5(entity.am - x, entity.z - y, entity.T_2 - z));
  }

  public static float distanceToCenter(float x, float y, float z) {
    return qK.f((x -0.5F) * (x -0.5F) + (y -0.5F) * (y -0.5F) + (z -0.5F) * (z -0.5F));
  }

  public static q5 identityPos(q5 pos) {
    return pos;
  }

  public static q5 vecOf(double x, double y, double z) {
    return identityPos(new q5(x, y, z));
  }

  public static q5 posBelowEntity(rA entity) {
    return new q5(entity.am, entity.z + (minecraft.w.h + 0.1) - 1.0, entity.T_2);
  }

  public static net.minecraft.cZ getStateBelowEntity(rA entity) {
    return getStateAt(posBelowEntity(entity));
  }

  public static net.minecraft.cZ getStateAtDepth(rA entity, double depth) {
    return getStateAt(new q5(entity.am, entity.z - depth, entity.T_2));
  }

  public static float[] getRotationsToFace(int x, int y, int z, fY side) {
    sI entity = new sI(minecraft.ad);
    entity.am = x + 0.5;
    entity.z = y + 0.5;
    entity.T_2 = z + 0.5;
    entity.am += side.n().d_3() * 0.25;
    entity.z += side.n().a_3() * 0.25;
    entity.T_2 += side.n().c_3() * 0.25;
    return getRotationsToEntity(entity);
  }

  private static float[] getRotationsToEntity(rU entity) {
    return new float[]{getYawToEntity(entity) + minecraft.w.w,
        getPitchToEntity(entity) + minecraft.w.ac_2};
  }

  public static double getReachDistance(q5 pos) {
    boolean chatEnabled = ChatUtil.isDisabled();
    tW eyesPos = new tW(minecraft.w.am, minecraft.w.z + minecraft.w.Y_2(), minecraft.w.T_2);

    fY[] sides = fY.values();
    if (sides.length == 0) {
      return 0.0;
    }
    fY side = sides[0];
    q5 neighbor = pos.a(side);
    fY side2 = side.h();

    double result = eyesPos.b(new tW(neighbor).a(0.5, 0.5, 0.5).a(new tW(side2.n()).a(0.5)));
    return result;
  }

  public static float getHorizontalDistance(q5 pos) {
    float xOffset = (float) (minecraft.w.am - pos.d_3());
    float zOffset = (float) (minecraft.w.T_2 - pos.c_3());
    return qK.f((xOffset -0.5F) * (xOffset -0.5F) + (zOffset -0.5F) * (zOffset -0.5F));
  }

  public static sl getMaterialAt(q5 pos) {
    return getChunkAt(pos).a().M();
  }

  public static net.minecraft.client.O getMinecraft() {
    return net.minecraft.client.O.b_3();
  }

  public static ur getInventory() {
    return getMinecraft().ar;
  }

  public static float getPitchToEntity(rU entity) {
    double xDiff = entity.am - minecraft.w.am;
    double zDiff = entity.T_2 - minecraft.w.T_2;
    double calc = -Math.toDegrees(Math.atan((entity.z - 1.6 + entity.Y_2()
        - minecraft.w.z) / qK.i(xDiff * xDiff + zDiff * zDiff)));
    return -qK.g(minecraft.w.ac_2 - (float) calc);
  }

  public static iN getPlayer() {
    return getMinecraft().w;
  }

  public static float getYawToPos(q5 pos) {
    return getYawOffsetTo(pos.d_3(), pos.a_3(), pos.c_3());
  }

  public static float getYawOffsetTo(double x, double y, double z) {
    return distanceToCenter((float) (minecraft.w.am - x),
        (float) (minecraft.w.z - y), (float) (minecraft.w.T_2 - z));
  }

  public static float[] getRotationsFromEntity(rA entity, q5 pos) {
    double diffX = pos.d_3() + 0.5 - entity.am;
    double diffY = pos.a_3() + 0.5 - (entity.z + entity.Y_2());
    double diffZ = pos.c_3() + 0.5 - entity.T_2;

    double dist = Math.sqrt(diffX * diffX + diffZ * diffZ);
    float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;
    float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);

    return new float[]{yaw, pitch};
  }

  public static net.minecraft.c4 getChunkAt(q5 pos) {
    return minecraft.ad.c(pos);
  }

  public static float getYawToEntity(rU entity) {
    boolean chatEnabled = ChatUtil.isDisabled();
    double diffX = entity.am - minecraft.w.am;
    double diffZ = entity.T_2 - minecraft.w.T_2;

    double calc;
    if (diffZ < 0) {
      if (diffX < 0) {
        calc = 90 + Math.toDegrees(Math.atan(diffZ / diffX));
      } else if (diffX > 0) {
        calc = -90 + Math.toDegrees(Math.atan(diffZ / diffX));
      } else {
        calc = Math.toDegrees(-Math.atan(diffX / diffZ));
      }
    } else {
      calc = Math.toDegrees(-Math.atan(diffX / diffZ));
    }

    return qK.g(-(minecraft.w.w - (float) calc));
  }

  public static boolean hasMovementInput() {
    boolean chatEnabled = ChatUtil.isEnabled();
    return minecraft.w.cg.c != 0 || minecraft.w.cg.b != 0;
  }

  public static boolean containsLiquid() {
    xS boundingBox = net.minecraft.client.O.b_3().w.U.d(0.001, 0.001, 0.001);

    int minX = qK.a(boundingBox.c);
    boolean chatEnabled = ChatUtil.isDisabled();
    int maxX = qK.a(boundingBox.a + 1);
    int minY = qK.a(boundingBox.e);
    int maxY = qK.a(boundingBox.d + 1);
    int minZ = qK.a(boundingBox.f);
    int maxZ = qK.a(boundingBox.b + 1);

    tW vec3 = new tW(0, 0, 0);

    for (int x = minX; x < maxX; ++x) {
      for (int y = minY; y < maxY; ++y) {
        for (int z = minZ; z < maxZ; ++z) {
          q5 blockPos = new q5(x, y, z);
          net.minecraft.cZ iblockstate = net.minecraft.client.O.b_3()
              .ad.c(blockPos).a();

          if (iblockstate instanceof net.minecraft.LiquidBlock) {
            return true;
          }
        }
      }
    }

    return false;
  }

  public static boolean hasCollidingBlock() {
    boolean chatEnabled = ChatUtil.isDisabled();
    for (int x = qK
        .a(net.minecraft.client.O.b_3().w.U.c); x < qK
        .a(net.minecraft.client.O.b_3().w.U.a) + 1; x++) {
      for (int y = qK
          .a(net.minecraft.client.O.b_3().w.U.e); y < qK
          .a(net.minecraft.client.O.b_3().w.U.d) + 1; y++) {
        for (int z = qK
            .a(net.minecraft.client.O.b_3().w.U.f); z < qK
            .a(net.minecraft.client.O.b_3().w.U.b) + 1; z++) {
          q5 blockPos = new q5(x, y, z);
          net.minecraft.cZ block = net.minecraft.client.O.b_3().ad
              .c(blockPos).a();
          if (block != null && !(block instanceof net.minecraft.cT)) {
            xS blockbb = block.b(
                net.minecraft.client.O.b_3().ad, blockPos,
                net.minecraft.client.O.b_3().ad.c(blockPos));
            if (blockbb != null && net.minecraft.client.O.b_3().w.U.b(blockbb)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  public static boolean isEntityMoving(rU entity) {
    boolean chatEnabled = ChatUtil.isEnabled();
    return entity.X != 0 || entity.ao != 0
        || (entity.h != 0 || entity.h > 0);
  }

  public static boolean isOverVoid() {
    xS boundingBox =
        net.minecraft.client.O.b_3().w.U.b(0.0D, -0.01D, 0.0D)
            .d(0.001, 0.001, 0.001);

    boolean chatEnabled = ChatUtil.isDisabled();
    int minX = qK.a(boundingBox.c);
    int maxX = qK.a(boundingBox.a + 1);
    int minY = qK.a(boundingBox.e);
    int maxY = qK.a(boundingBox.d + 1);
    int minZ = qK.a(boundingBox.f);
    int maxZ = qK.a(boundingBox.b + 1);

    tW vec3 = new tW(0, 0, 0);

    for (int x = minX; x < maxX; ++x) {
      for (int y = minY; y < maxY; ++y) {
        for (int z = minZ; z < maxZ; ++z) {
          q5 blockPos = new q5(x, y, z);
          net.minecraft.cZ iblockstate = net.minecraft.client.O.b_3()
              .ad.c(blockPos).a();

          if (!(iblockstate instanceof net.minecraft.cT)
              && !(iblockstate instanceof net.minecraft.LiquidBlock)) {
            return false;
          }
        }
      }
    }

    return true;
  }

  public static boolean isOnGround(xS bb) {
    boolean chatEnabled = ChatUtil.isDisabled();
    bb = bb.d(0.01, 0, 0.01).b(0, -0.01, 0);

    boolean onLiquid = false;
    int y = (int) bb.e;
    for (int x = qK.a(bb.c); x < qK.a(bb.a + 1.0D); x++) {
      for (int z = qK.a(bb.f); z < qK.a(bb.b + 1.0D); z++) {
        net.minecraft.cZ block = getBlock(new q5(x, y, z));
        if (block == hs.t) {
          continue;
        }

        // Any non-liquid block below fails the check
        if (!(block instanceof net.minecraft.LiquidBlock)) {
          return false;
        }
        onLiquid = true;
      }
    }

    return onLiquid;
  }
}
