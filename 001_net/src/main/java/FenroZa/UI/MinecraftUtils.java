package FenroZa.UI;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.minecraft.bD;
import net.minecraft.bH;
import net.minecraft.bv;
import net.minecraft.bx;
import net.minecraft.client.K;
import net.minecraft.dK;
import net.minecraft.dw;
import net.minecraft.er;
import net.minecraft.ln;
import net.minecraft.m2;
import net.minecraft.oV;
import net.minecraft.uh;

public class MinecraftUtils {
   private static final String hashAlgorithm;
   private static K client;
   public static boolean enabled = true;

   public static boolean isInventoryEmpty(ln inventory) {
      int limit = inventory.b.size() == 90 ? 54 : 27;

      for(int i = 0; i < limit; ++i) {
         if (inventory.a(i).b()) {
            return false;
         }
      }

      return true;
   }

   public static K getClient() {
      return client;
   }

   public static boolean isPlayerReady() {
      if (client == null) {
         client = K.N();
      }

      if (client.B.O() == null) {
         return false;
      } else if (client.B.m_4()) {
         return true;
      } else if (client.B.e_7() && client.B.z_4().a() instanceof m2) {
         return true;
      } else if (!(client.B.O().a() instanceof m2)) {
         return false;
      } else {
         return K.N().U.at.f();
      }
   }

   public static String digestToHex(String input) {
      StringBuilder hexString = new StringBuilder();

      try {
         MessageDigest digest = MessageDigest.getInstance(hashAlgorithm);
         digest.reset();
         digest.update(input.getBytes());
         byte[] hashBytes = digest.digest();
         byte[] bytes = hashBytes;
         int length = hashBytes.length;

         for(int i = 0; i < length; ++i) {
            byte b = bytes[i];
            String hex = Integer.toHexString(255 & b);
            if (hex.length() == 1) {
               hexString.append("0").append(hex);
            } else {
               hexString.append(hex);
            }
         }
      } catch (NoSuchAlgorithmException e) {
      }

      return hexString.toString();
   }

   public static void sendPositionUpdate() {
      client.B.cm.a(new oV(client.B.t + client.B.w, client.B.u_2 - 110.0D, client.B.v + client.B.y, true));
   }

   public static int addClamped(int a, int b, int limit) {
      int sum = a + b;
      return sum > limit ? limit : sum;
   }

   public static int subtractClamped(int a, int b, int limit) {
      int difference = a - b;
      return difference < limit ? limit : difference;
   }

   public static int clampToByteRange(int value) {
      return value > 0 ? (value > 255 ? 255 : value) : 1;
   }

   public static double getGroundDistance() {
      double distance = 0.0D;
      double y = client.B.u_2;

      // Step down in 0.1 increments until a matching block is found below the player.
      while(y > 0.0D) {
         bv block = client.v.b(new uh(client.B.t, y, client.B.v)).c();
         if (block.f() != er.a && block.p() && (block.a() || block instanceof dw || block instanceof bx || block instanceof dK || block instanceof bD || block instanceof bH)) {
            if (block instanceof dw) {
               y -= 0.5D;
            }

            distance = y;
            break;
         }

         y -= 0.1D;
      }

      return client.B.u_2 - distance;
   }

   static {
      // Decode the hash algorithm name.
      {
         char[] chars = "".toCharArray();
         int key = 117;
         for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
               case 0: mask = 94; break;
               case 1: mask = 112; break;
               case 2: mask = 85; break;
               case 3: mask = 8; break;
               case 4: mask = 39; break;
               case 5: mask = 49; break;
               default: mask = 124; break;
            }
            chars[i] ^= (char)(key ^ mask);
         }
         hashAlgorithm = new String(chars).intern();
      }
      enabled = true;
      client = K.N();
   }
}
