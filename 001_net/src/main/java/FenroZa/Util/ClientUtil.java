package FenroZa.Util;

import java.net.URI;

import net.minecraft.client.K;
import net.minecraft.client.aj;
import net.minecraft.t3;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ClientUtil {
   private static final String[] strings;
   static String[] names;
   static K mc;
   private static final Logger logger;

   public static boolean hasActiveEffect() {
      String username = ProfileLookup.getCurrentUsername();
      if(mc.B.bl != 0.0F) {
         return true;
      }

      if(username == null) {
         return false;
      }

      if(mc.B.bk != 0.0F) {
         return true;
      }

      return false;
   }

   public static String[] getNames() {
      return names;
   }

   public static void openUri(URI uri) {
      try {
         Class type = Class.forName(strings[17]);
         Object instance = type.getMethod(strings[20], new Class[0]).invoke((Object)null, new Object[0]);
         type.getMethod(strings[18], new Class[]{URI.class}).invoke(instance, new Object[]{uri});
      } catch (Throwable error) {
         logger.error(strings[27], error);
      }

   }

   public void render(t3 stack, float scale) {
      mc.ak().a(aj.a(stack, scale));
   }

   public static String substringBetween(String string, String start, String end) {
      String username = ProfileLookup.getCurrentUsername();
      int startIndex;
      if(username == null) {
         startIndex = start.isEmpty() ? 1 : 0;
      } else if(start == null || start.isEmpty()) {
         startIndex = 0;
      } else {
         startIndex = string.indexOf(start);
         if(startIndex <= -1) {
            startIndex = 0;
         } else {
            startIndex += start.length();
         }
      }

      int endIndex = end == null ? -1 : string.indexOf(end, startIndex);
      if(username != null) {
         if(endIndex < 0 || end == null || end.isEmpty()) {
            endIndex = string.length();
         }
      }

      return string.substring(startIndex, endIndex);
   }

   static {
      // Decodes the string table, stored as two packed parts with different keys
      String[] decoded = new String[43]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = 3;
      int key = 45;
      boolean secondPart = false;
      int position = -1;

      while (!packed.isEmpty()) {
         int start = position + 1;
         char[] chars = packed.substring(start, start + chunkLength).toCharArray();
         int charCount = chars.length;

         for(int index = 0; charCount > index; ++index) {
            char c = chars[index];
            byte xor;
            switch(index % 7) {
            case 0:
               xor = 32;
               break;
            case 1:
               xor = 52;
               break;
            case 2:
               xor = 42;
               break;
            case 3:
               xor = 66;
               break;
            case 4:
               xor = 61;
               break;
            case 5:
               xor = 102;
               break;
            default:
               xor = 111;
            }

            chars[index] = (char)(c ^ xor ^ key);
         }

         decoded[count++] = (new String(chars)).intern();
         position = start + chunkLength;
         if(position < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }

         if(secondPart) {
            break;
         }

         packed = "";
         packedLength = "".length();
         chunkLength = 15;
         key = 46;
         secondPart = true;
         position = -1;
      }

      strings = decoded;
      mc = K.N();
      logger = LogManager.getLogger();
      String[] nameList = new String[39];
      nameList[0] = decoded[11];
      nameList[1] = decoded[23];
      nameList[2] = decoded[7];
      nameList[3] = decoded[14];
      nameList[4] = decoded[42];
      nameList[5] = decoded[38];
      nameList[6] = decoded[30];
      nameList[7] = decoded[37];
      nameList[8] = decoded[8];
      nameList[9] = decoded[40];
      nameList[10] = decoded[10];
      nameList[11] = decoded[35];
      nameList[12] = decoded[3];
      nameList[13] = decoded[39];
      nameList[14] = decoded[4];
      nameList[15] = decoded[22];
      nameList[16] = decoded[19];
      nameList[17] = decoded[16];
      nameList[18] = decoded[6];
      nameList[19] = decoded[5];
      nameList[20] = decoded[9];
      nameList[21] = decoded[12];
      nameList[22] = decoded[41];
      nameList[23] = decoded[21];
      nameList[24] = decoded[24];
      nameList[25] = decoded[31];
      nameList[26] = decoded[33];
      nameList[27] = decoded[1];
      nameList[28] = decoded[2];
      nameList[29] = decoded[32];
      nameList[30] = decoded[29];
      nameList[31] = decoded[36];
      nameList[32] = decoded[25];
      nameList[33] = decoded[26];
      nameList[34] = decoded[28];
      nameList[35] = decoded[0];
      nameList[36] = decoded[15];
      nameList[37] = decoded[13];
      nameList[38] = decoded[34];
      names = nameList;
   }
}
