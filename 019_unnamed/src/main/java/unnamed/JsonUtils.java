package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.rU;

public class JsonUtils {

   private static final String[] strings;

   // Decodes the string table from its packed chunks.
   static {
      String[] decoded = new String[6];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      int chunkLength = 9;
      int offset = -1;
      int key = 61;
      boolean secondPart = false;
      while(true) {
         ++offset;
         char[] chars = packed.substring(offset, Math.min(offset + chunkLength, packed.length())).toCharArray();
         for(int index = 0; index < chars.length; ++index) {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 48;
               break;
            case 1:
               mask = 101;
               break;
            case 2:
               mask = 17;
               break;
            case 3:
               mask = 120;
               break;
            case 4:
               mask = 91;
               break;
            case 5:
               mask = 79;
               break;
            default:
               mask = 23;
               break;
            }
            chars[index] = (char)(chars[index] ^ (key ^ mask));
         }
         decoded[count++] = new String(chars).intern();
         if((offset += chunkLength) < packedLength) {
            chunkLength = packed.charAt(offset);
            continue;
         }
         if(secondPart) {
            break;
         }
         packed = "";
         packedLength = packed.length();
         chunkLength = 20;
         offset = -1;
         key = 66;
         secondPart = true;
      }
      strings = decoded;
   }

   public static float getFloat(JsonObject object, String key, float fallback) {
      rU[] flags = ReflectiveMethod.getMappings();
      JsonElement element = object.get(key);
      return element != null || flags != null?element.getAsFloat():fallback;
   }

   public static boolean getBoolean(JsonObject object, String key, boolean fallback) {
      rU[] flags = ReflectiveMethod.getMappings();
      JsonElement element = object.get(key);
      return element != null || flags != null?element.getAsBoolean():fallback;
   }

   public static String getString(JsonObject object, String key) {
      return getString(object, key, (String)null);
   }

   public static String getString(JsonObject object, String key, String fallback) {
      rU[] flags = ReflectiveMethod.getMappings();
      JsonElement element = object.get(key);
      return element != null || flags != null?element.getAsString():fallback;
   }

   public static float[] getFloatArray(JsonElement element, int expectedSize) {
      return getFloatArray(element, expectedSize, (float[])((float[])null));
   }

   public static float[] getFloatArray(JsonElement element, int expectedSize, float[] fallback) {
      rU[] flags = ReflectiveMethod.getMappings();
      if(element != null || flags != null) {
         JsonArray array = element.getAsJsonArray();
         if(flags == null) {
            if(array.size() != expectedSize) {
               throw new JsonParseException(strings[4] + array.size() + strings[3] + expectedSize + strings[1] + array);
            }
         }

         float[] values = new float[array.size()];

         for(int index = 0; flags != null || index < values.length; ++index) {
            values[index] = array.get(index).getAsFloat();
         }

         return values;
      } else {
         return fallback;
      }
   }

   public static int[] getIntArray(JsonElement element, int expectedSize) {
      return getIntArray(element, expectedSize, (int[])null);
   }

   public static int[] getIntArray(JsonElement element, int expectedSize, int[] fallback) {
      rU[] flags = ReflectiveMethod.getMappings();
      if(element != null || flags != null) {
         JsonArray array = element.getAsJsonArray();
         if(flags == null) {
            if(array.size() != expectedSize) {
               throw new JsonParseException(strings[2] + array.size() + strings[5] + expectedSize + strings[0] + array);
            }
         }

         int[] values = new int[array.size()];

         for(int index = 0; flags != null || index < values.length; ++index) {
            values[index] = array.get(index).getAsInt();
         }

         return values;
      } else {
         return fallback;
      }
   }
}
