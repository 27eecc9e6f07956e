package FenroZa;

public class ChatFilter extends Module {
   public static BooleanSetting toggle;
   String[] keywords;
   String[] triggers;
   String[] extraTriggers;
   String[] toggleTriggers;
   private static final String[] strings2;

   // decodes the string table from two packed parts with their own keys
   static {
      String[] table = new String[31]; java.util.Arrays.fill(table, ""); 
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = ' ';
      int offset = -1;
      int key = 80;
      boolean secondPart = false;
      while (!packed.isEmpty()) {
         ++offset;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         for (int index = 0; index < chars.length; ++index) {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 14;
                  break;
               case 1:
                  mask = 76;
                  break;
               case 2:
                  mask = 30;
                  break;
               case 3:
                  mask = 100;
                  break;
               case 4:
                  mask = 60;
                  break;
               case 5:
                  mask = 84;
                  break;
               default:
                  mask = 67;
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
         chunkLength = '\u0007';
         offset = -1;
         key = 114;
         secondPart = true;
      }
      strings2 = table;
      toggle = new BooleanSetting(strings2[29], Boolean.valueOf(false));
   }

   @DorroNex.EventTarget
   public void onChat(ServerEntry event) {
      String text = event.getName();
      String[] words = this.triggers;
      int count = words.length;

      for(int index = 0; index < count; ++index) {
         if (text.contains(words[index])) {
            mc.B.b(FriendCommand.randomEntry());
         }
      }

      words = this.extraTriggers;
      count = words.length;

      for(int index = 0; index < count; ++index) {
         if (text.contains(words[index])) {
            mc.B.b(FriendCommand.randomEntry());
         }
      }

      if (((Boolean)toggle.getValue()).booleanValue()) {
         words = this.toggleTriggers;
         count = words.length;

         for(int index = 0; index < count; ++index) {
            if (text.contains(words[index])) {
               mc.B.b(strings2[14]);
            }
         }
      }
   }

   public ChatFilter() {
      super(strings2[6], Category.Module);
      this.keywords = new String[]{strings2[26], strings2[12], strings2[15], strings2[7], strings2[28], strings2[17], strings2[25], strings2[10], strings2[11], strings2[24], strings2[13], strings2[18], strings2[30], strings2[21], strings2[1], strings2[27]};
      this.triggers = new String[]{strings2[9], strings2[23], strings2[19], strings2[16], strings2[20]};
      this.extraTriggers = new String[]{strings2[2], strings2[5]};
      this.toggleTriggers = new String[]{strings2[4], strings2[3], strings2[0], strings2[8], strings2[22]};
      this.addComponents(new Setting[]{toggle});
   }
}
