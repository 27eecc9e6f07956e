package unnamed;

import org.lwjgl.input.Keyboard;

final class BindCommand extends Command {

   private static final String[] messages = new String[]{decrypt(""), decrypt("")};


   BindCommand(String name, String usage, String[] alias) {
      super(name, usage, alias);
   }

   @Override
   public void execute(String input) {
      String[] split = input.split(" ");
      if(split.length != 3) {
         ChatUtil.sendMessage(messages[1]);
         if(!debugFlag) {
            return;
         }
      }

      try {
         ModuleManager.findByName(split[1]).setKeyCode(Keyboard.getKeyIndex(split[2].toUpperCase()));
      } catch (Exception e) {
         ChatUtil.sendMessage(messages[0]);
      }
   }

   // Strings are stored XOR-masked with a repeating cycle of five keys.
   private static String decrypt(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int key;
         switch(i % 5) {
         case 0:
            key = 114;
            break;
         case 1:
            key = 59;
            break;
         case 2:
            key = 98;
            break;
         case 3:
            key = 34;
            break;
         default:
            key = 42;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

}
