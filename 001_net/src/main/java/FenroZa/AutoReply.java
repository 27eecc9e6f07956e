package FenroZa;

import java.util.Random;

import net.minecraft.a2;
import net.minecraft.client.K;

public class AutoReply extends Module {
   String[] replies;
   private static final String[] strings3;

   // decodes the string table from two packed parts with their own keys
   static {
      String[] table = new String[10]; java.util.Arrays.fill(table, ""); 
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0006';
      int offset = -1;
      int key = 31;
      boolean secondPart = false;
      while (!packed.isEmpty()) {
         ++offset;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         for (int index = 0; index < chars.length; ++index) {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 127;
                  break;
               case 1:
                  mask = 9;
                  break;
               case 2:
                  mask = 72;
                  break;
               case 3:
                  mask = 45;
                  break;
               case 4:
                  mask = 59;
                  break;
               case 5:
                  mask = 25;
                  break;
               default:
                  mask = 37;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
         }
         table[count++] = new String(chars).intern();
         if ((offset += chunkLength) < packedLength) {
            chunkLength = packed.charAt(offset);
            continue;
         }
         if (secondPart) {
            break;
         }
         packed = "";
         packedLength = "".length();
         chunkLength = '\u0004';
         offset = -1;
         key = 96;
         secondPart = true;
      }
      strings3 = table;
   }

   public AutoReply() {
      super(strings3[0], Category.Module);
      this.replies = new String[]{strings3[9], strings3[1], strings3[5], strings3[2], strings3[7], strings3[4], strings3[8]};
   }

   @DorroNex.EventTarget
   public void onChat(ServerEntry e) {
      String text = a2.b(e.getName());
      if (text.contains(strings3[3])) {
         K.N().B.b(strings3[6] + this.replies[(new Random()).nextInt(this.replies.length)]);
      }

   }

}
