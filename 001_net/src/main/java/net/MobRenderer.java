package net;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dp;
import net.minecraft.client.hP;
import net.minecraft.client.hj;
import net.minecraft.jK;
import net.minecraft.jx;

public class MobRenderer extends RegistryEntry {
   private static Map indexByName;
   private static final String[] strings;

   // Decodes the packed string table: two blobs of length-prefixed chunks, each XOR-masked.
   static {
      String[] decoded = new String[79]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String blob = "";
      int blobLength = "".length();
      char chunkLength = '\u0004';
      int position = -1;
      int key = 29;
      boolean secondBlob = false;
      while (blobLength > 0) {
         position++;
         String chunk = blob.substring(position, position + chunkLength);
         char[] chars = chunk.toCharArray();
         for (int j = 0; j < chars.length; j++) {
            int mask;
            switch (j % 7) {
               case 0:
                  mask = 126;
                  break;
               case 1:
                  mask = 31;
                  break;
               case 2:
                  mask = 106;
                  break;
               case 3:
                  mask = 53;
                  break;
               case 4:
                  mask = 77;
                  break;
               case 5:
                  mask = 88;
                  break;
               default:
                  mask = 70;
                  break;
            }
            chars[j] = (char) (chars[j] ^ (key ^ mask));
         }
         decoded[count++] = new String(chars).intern();
         if ((position += chunkLength) < blobLength) {
            chunkLength = blob.charAt(position);
            continue;
         }
         if (secondBlob) {
            break;
         }
         blob = "";
         blobLength = "".length();
         chunkLength = '\r';
         position = -1;
         key = 63;
         secondBlob = true;
      }
      strings = decoded;
      indexByName = null;
   }

   public MobRenderer() {
      super(jK.class, strings[30], 0.75F);
   }

   protected MobRenderer(Class entityClass, String key, float scale) {
      super(entityClass, key, scale);
   }

   @Override
   public c2 createContext() {
      return new dp();
   }

   @Override
   public dO resolve(c2 context, String name) {
      String[] shared = getSharedNames();
      if (shared != null && !(context instanceof dp)) {
         return null;
      }

      dp data = (dp) context;
      Map map = buildIndexMap();
      int index;
      if (shared == null) {
         index = map.containsKey(name) ? 1 : 0;
      } else {
         if (!map.containsKey(name)) {
            return null;
         }
         index = (Integer) map.get(name);
      }

      return (dO) ReflectionHelper.getArrayElement(data, ReflectionHelper.potionArrayField, index);
   }

   @Override
   public String[] getRequiredNames() {
      String[] shared = getSharedNames();
      String[] names = {strings[35], strings[41], strings[13], strings[16], strings[57], strings[28], strings[72],
            strings[0], strings[69], strings[65], strings[1], strings[24], strings[10], strings[67], strings[50],
            strings[54], strings[11], strings[56], strings[44], strings[23], strings[6], strings[31], strings[66],
            strings[25], strings[70], strings[43], strings[51], strings[48], strings[39], strings[29], strings[45],
            strings[8], strings[74], strings[49], strings[58], strings[12], strings[40], strings[15], strings[37]};
      if (shared == null) {
         jx.b(new jx[3]);
      }
      return names;
   }

   private static Map buildIndexMap() {
      String[] shared = getSharedNames();
      if (shared == null) {
         return indexByName;
      }
      if (indexByName != null) {
         return indexByName;
      }

      indexByName = new HashMap();
      indexByName.put(strings[78], Integer.valueOf(0));
      indexByName.put(strings[55], Integer.valueOf(1));
      indexByName.put(strings[20], Integer.valueOf(2));
      indexByName.put(strings[46], Integer.valueOf(3));
      indexByName.put(strings[2], Integer.valueOf(4));
      indexByName.put(strings[77], Integer.valueOf(5));
      indexByName.put(strings[52], Integer.valueOf(6));
      indexByName.put(strings[59], Integer.valueOf(7));
      indexByName.put(strings[27], Integer.valueOf(8));
      indexByName.put(strings[32], Integer.valueOf(9));
      indexByName.put(strings[33], Integer.valueOf(10));
      indexByName.put(strings[42], Integer.valueOf(11));
      indexByName.put(strings[3], Integer.valueOf(12));
      indexByName.put(strings[68], Integer.valueOf(13));
      indexByName.put(strings[9], Integer.valueOf(14));
      indexByName.put(strings[21], Integer.valueOf(15));
      indexByName.put(strings[75], Integer.valueOf(16));
      indexByName.put(strings[38], Integer.valueOf(17));
      indexByName.put(strings[63], Integer.valueOf(18));
      indexByName.put(strings[4], Integer.valueOf(19));
      indexByName.put(strings[60], Integer.valueOf(20));
      indexByName.put(strings[26], Integer.valueOf(21));
      indexByName.put(strings[5], Integer.valueOf(22));
      indexByName.put(strings[14], Integer.valueOf(23));
      indexByName.put(strings[61], Integer.valueOf(24));
      indexByName.put(strings[19], Integer.valueOf(25));
      indexByName.put(strings[22], Integer.valueOf(26));
      indexByName.put(strings[76], Integer.valueOf(27));
      indexByName.put(strings[64], Integer.valueOf(28));
      indexByName.put(strings[7], Integer.valueOf(29));
      indexByName.put(strings[62], Integer.valueOf(30));
      indexByName.put(strings[71], Integer.valueOf(31));
      indexByName.put(strings[53], Integer.valueOf(32));
      indexByName.put(strings[47], Integer.valueOf(33));
      indexByName.put(strings[36], Integer.valueOf(34));
      indexByName.put(strings[73], Integer.valueOf(35));
      indexByName.put(strings[17], Integer.valueOf(36));
      indexByName.put(strings[34], Integer.valueOf(37));
      indexByName.put(strings[18], Integer.valueOf(38));
      return indexByName;
   }

   @Override
   public Binding createBinding(c2 context, float scale) {
      hP renderManager = K.N().as();
      return new hj(renderManager, (dp) context, scale);
   }

   private static DorroNex.ClientException rethrow(DorroNex.ClientException exception) {
      return exception;
   }
}
