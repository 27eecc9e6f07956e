package FenroZa;

import FenroZa.Util.WingModel;

public class Speed extends Module {
   public static NumberSetting speedSetting;
   WingModel mover = new WingModel();
   private static final String[] strings;

   public Speed() {
      super(strings[1], Category.Render);
      super.addComponents(new Setting[]{speedSetting});
   }

   @DorroNex.EventTarget
   public void onMotion(DataType event) {
      if (!mc.B.Z()) {
         this.mover.render(mc.B, event.a());
      }
   }

   static {
      String[] decoded = new String[3];
      unpackStrings(decoded, 0, "", 5, 84);
      strings = decoded;
      speedSetting = new NumberSetting(strings[2], strings[0], 100.0D, 60.0D, 140.0D, 1.0D);
   }

   // Splits a length-prefixed packed string and XOR-decodes each piece into the target array
   private static int unpackStrings(String[] target, int index, String packed, int firstLength, int key) {
      if (packed.isEmpty()) {
         java.util.Arrays.fill(target, index, target.length, "");
         return index;
      }
      int length = firstLength;
      int position = 0;

      while(true) {
         char[] chars = packed.substring(position, position + length).toCharArray();

         for(int i = 0; i < chars.length; ++i) {
            int mask;
            switch(i % 7) {
            case 0:
               mask = 92;
               break;
            case 1:
               mask = 38;
               break;
            case 2:
               mask = 104;
               break;
            case 3:
               mask = 56;
               break;
            case 4:
               mask = 11;
               break;
            case 5:
               mask = 93;
               break;
            default:
               mask = 13;
            }

            chars[i] = (char)(chars[i] ^ (key ^ mask));
         }

         target[index++] = new String(chars).intern();
         position += length;
         if (position >= packed.length()) {
            return index;
         }

         length = packed.charAt(position);
         ++position;
      }
   }
}
