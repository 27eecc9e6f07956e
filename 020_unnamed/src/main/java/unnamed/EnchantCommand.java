package unnamed;

import net.minecraft.hO;
import net.minecraft.n9;
import net.minecraft.pG;
import net.minecraft.vv;
import net.minecraft.client.K;

final class EnchantCommand extends Command {

   private static final String[] messages = new String[]{decrypt(""), decrypt(""), decrypt(""), decrypt("")};


   EnchantCommand(String name, String usage, String[] alias) {
      super(name, usage, alias);
   }

   @Override
   public void execute(String input) {
      boolean debug = debugFlag;

      try {
         n9 enchantBook = K.M().A.bq.a();
         if(enchantBook == null) {
            ModCore.getInstance().sendChatError(messages[0]);
            return;
         }

         String split = input.split(" ")[1];
         int level = Integer.parseInt(input.split(" ")[2]);
         // Clamp the level to the range a byte can hold.
         if(level > 127) {
            level = 127;
         } else if(level < -127) {
            level = -127;
         }

         hO[] enchantments = hO.a;
         for(int index = 0; index < enchantments.length; index++) {
            hO item = enchantments[index];
            if(debug) {
               return;
            }

            if(item == null) {
               continue;
            }

            String itemName = vv.a(item.e());
            if(!split.equalsIgnoreCase(itemName.replaceAll(" ", "")) && !split.equalsIgnoreCase("")) {
               continue;
            }

            enchantBook.a(item, level);
            K.M().H().a(new pG(K.M().A.bq.c, enchantBook));
            ModCore.getInstance().sendChatError(messages[1] + item.d(level) + messages[3]);
         }
      } catch (Exception e) {
         ModCore.getInstance().sendChatError(messages[2]);
      }
   }

   // Strings are stored XOR-masked with a repeating cycle of five keys.
   private static String decrypt(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int key;
         switch(i % 5) {
         case 0:
            key = 97;
            break;
         case 1:
            key = 40;
            break;
         case 2:
            key = 56;
            break;
         case 3:
            key = 83;
            break;
         default:
            key = 105;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

}
