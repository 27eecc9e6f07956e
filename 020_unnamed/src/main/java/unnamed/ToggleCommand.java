package unnamed;

final class ToggleCommand extends Command {

   private static final String[] messages = new String[]{decrypt(""), decrypt(""), decrypt("")};


   ToggleCommand(String name, String usage, String[] alias) {
      super(name, usage, alias);
   }

   @Override
   public void execute(String input) {
      ModCore modCore = ModCore.getInstance();
      StringBuilder builder = new StringBuilder();
      String status;
      if(ModCore.getInstance().showTags) {
         status = net.minecraft.a2.RED + messages[1];
      } else {
         status = net.minecraft.a2.GREEN + messages[2];
      }

      modCore.sendChatError(builder.append(status).append(messages[0]).toString());
      ModCore.getInstance().showTags = !ModCore.getInstance().showTags;
   }

   // Strings are stored XOR-masked with a repeating cycle of five keys.
   private static String decrypt(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int key;
         switch(i % 5) {
         case 0:
            key = 1;
            break;
         case 1:
            key = 4;
            break;
         case 2:
            key = 34;
            break;
         case 3:
            key = 21;
            break;
         default:
            key = 60;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

}
