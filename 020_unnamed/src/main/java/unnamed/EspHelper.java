package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.bv;
import net.minecraft.client.K;
import net.minecraft.i1;
import net.minecraft.iT;
import net.minecraft.iX;
import net.minecraft.iZ;
import net.minecraft.id;
import net.minecraft.ij;
import net.minecraft.in;
import net.minecraft.iy;
import net.minecraft.iz;
import net.minecraft.jO;
import net.minecraft.jr;
import net.minecraft.l2;
import net.minecraft.lF;
import net.minecraft.tZ;
import net.minecraft.ut;
import net.minecraft.vE;
import net.minecraft.vg;

public class EspHelper {
   public static Map<id, List<vE>> entityBoxPoints = new HashMap<id, List<vE>>();

   private static final String[] names;

   static {
      String[] encoded = new String[] {"", "", "", "", "", "", "", "", "", "", ""};
      names = new String[encoded.length];
      for (int index = 0; index < encoded.length; index++) {
         // each character is XORed with a repeating five-value key
         char[] chars = encoded[index].toCharArray();
         for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
               case 0:
                  key = 23;
                  break;
               case 1:
                  key = 91;
                  break;
               case 2:
                  key = 124;
                  break;
               case 3:
                  key = 77;
                  break;
               default:
                  key = 61;
                  break;
            }
            chars[i] = (char) (chars[i] ^ key);
         }
         names[index] = new String(chars).intern();
      }
   }



   public static void updateEspEntities() {
      entityBoxPoints.clear();
      if (!ModuleManager.getModule(EspHelper.names[4]).isEnabled() && !ModuleManager.getModule(EspHelper.names[5]).isEnabled()) return;

      for (Object obj : K.M().v.r()) {
         if (obj instanceof ij entity) {

            vE pos = getRenderPos(entity);

            ut box = entity.at().c(-net.minecraft.client.ie.o, -net.minecraft.client.ie.p, -net.minecraft.client.ie.q);
            double width = (box.d - box.a) / 2.0;
            double height = (box.e - box.b);
            double depth = (box.f - box.c) / 2.0;

            List<vE> points = new ArrayList<>();
            points.add(pos);
            points.add(pos.b(0, entity.G / 2f, 0));
            points.add(pos.b(0, entity.au(), 0));
            points.add(pos.b(0, entity.G, 0));
            points.add(pos.b(0, entity.G + 0.2, 0));

            points.add(pos.b(width, height, depth));
            points.add(pos.b(width, height, -depth));
            points.add(pos.b(-width, height, depth));
            points.add(pos.b(-width, height, -depth));

            points.add(pos.b(width, 0, depth));
            points.add(pos.b(width, 0, -depth));
            points.add(pos.b(-width, 0, depth));
            points.add(pos.b(-width, 0, -depth));


            List<vE> projectedPoints = new ArrayList<>();

            for (int i = 0; i < points.size(); i++) {
               vE vec = points.get(i);
               vE projectedPoint = ProjectionUtils.projectToScreen(vec);

               if (projectedPoint != null) {
                  projectedPoints.add(projectedPoint);
               }
            }
            entityBoxPoints.put(entity, projectedPoints);
         }
      }
   }




   public static float[] getRotationsToEntity(id entity) {
      if (entity == null) {
         return null;
      }

      double diffX = entity.m - K.M().A.m;
      double diffZ = entity.o - K.M().A.o;
      double diffY = entity instanceof ij ? (entity.n + entity.au()) - (K.M().A.n + K.M().A.au()) : ((entity.w.b + entity.w.e) / 2) - (K.M().A.n + K.M().A.au());

      double dist = vg.a(diffX * diffX + diffZ * diffZ);

      float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0f;
      float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);

      return new float[] {
              K.M().A.s + vg.g(yaw - K.M().A.s),
              K.M().A.t + vg.g(pitch - K.M().A.t),
      };
   }

   public static void faceEntity(ij entity) {
      float[] rotation = getRotationsToEntity(entity);
      if (rotation != null) {
         K.M().A.s = rotation[0];
         K.M().A.t = rotation[1] + 1.0f;
      }

   }

   public static vE getInterpolatedPos(id entity) {
      vE entityPos = new vE(entity.M + (entity.m - entity.M) * K.M().t.f,
              entity.N + (entity.n - entity.N) * K.M().t.f,
              entity.O + (entity.o - entity.O) * K.M().t.f);

      return entityPos;
   }

   public static vE getRenderPos(id entity) {
      vE entityPos = new vE(entity.M + (entity.m - entity.M) * K.M().t.d - net.minecraft.client.ie.o,
              entity.N + (entity.n - entity.N) * K.M().t.d - net.minecraft.client.ie.p,
              entity.O + (entity.o - entity.O) * K.M().t.d - net.minecraft.client.ie.q);

      return entityPos;
   }
   public static vE getRelativeBlockPos(tZ pos) {
      vE blockPos = new vE(pos.g().a() - net.minecraft.client.ie.o, pos.g().b() - net.minecraft.client.ie.p, pos.g().c() - net.minecraft.client.ie.q);
      return blockPos;
   }

   public static double[] getAngleTo(id entity) {
      double playerX = K.M().A.m;
      double playerY = K.M().A.n + K.M().A.au();
      double playerZ = K.M().A.o;

      double entityX = entity.m;
      double entityY = entity.n + entity.G / 2f;
      double entityZ = entity.o;

      double diffX = playerX - entityX;
      double diffY = playerY - entityY;
      double diffZ = playerZ - entityZ;

      double distanceXZ = Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffZ, 2));
      double yawRadians = Math.atan2(diffZ, diffX);
      double pitchRadians = Math.atan2(distanceXZ, diffY);

      double yaw = Math.toDegrees(yawRadians) + 90.0;
      double pitch = Math.toDegrees(pitchRadians);

      return new double[]{yaw, 90 - pitch};
   }



   public static double getAngleDifference(double[] cam) {
      float a1 = K.M().A.s % 360.f;
      float a2 = K.M().A.t;
      double diffX = Math.abs(ProjectionUtils.normalizeAngle(a1, cam[0]));
      double diffY = Math.abs(ProjectionUtils.normalizeAngle(a2, cam[1]));
      return Math.sqrt(Math.pow(diffX,2) + Math.pow(diffY,2));
   }


   public static boolean isVehicle(id entity){
      return entity instanceof in;
   }

   public static boolean isProjectile(id entity){
      return (entity instanceof lF
              || entity instanceof iT
              || entity instanceof iz);
   }

   public static boolean isMonster(id entity){
      return (entity instanceof iX
              || entity instanceof iZ
              || entity instanceof iy);
   }

   public static boolean isAnimal(id entity){
      return (entity instanceof jO
              || entity instanceof jr);
   }


   public static String getEntityTypeName(id entity){
      String name = null;
      if(isVehicle(entity)){
         name = EspHelper.names[8];
      }else if(isProjectile(entity)){
         name = EspHelper.names[7];
      }else if(isMonster(entity)){
         name = EspHelper.names[6];
      }else if(isAnimal(entity)){
         name = EspHelper.names[10];
      }else if(entity instanceof i1){
         name = EspHelper.names[9];
      }

      return name;
   }

   public static String getBlockTypeName(tZ pos) {
      String name = null;
      bv b = pos.h();

      if (b == l2.ae || b == l2.bV) {
         name = EspHelper.names[0];
      } else if (b == l2.bF) {
         name = EspHelper.names[3];
      } else if (b == l2.ac) {
         name = EspHelper.names[2];
      } else if (b == l2.al
              || b == l2.am
              || b == l2.z
              || b == l2.b8
              || b == l2.b4) {
         name = EspHelper.names[1];
      }

      return name;
   }
}
