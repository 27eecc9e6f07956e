package unnamed;

final class UnbindCommand extends Command {

   private static final String[] messages = {decrypt(""), decrypt("")};


   UnbindCommand(String name, String usage, String[] alias) {
      super(name, usage, alias);
   }

   @Override
   public void execute(String input) {
      String[] split = input.split(" ");
      if(split.length != 2) {
         ChatUtil.sendMessage(messages[0]);
         if(!debugFlag) {
            return;
         }
      }

      try {
         ModuleManager.findByName(split[1]).setKeyCode(0);
      } catch (Exception e) {
         ChatUtil.sendMessage(messages[1]);
      }
   }

   // Strings are stored XOR-masked with a repeating cycle of five keys.
   private static String decrypt(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int key;
         switch(i % 5) {
         case 0:
            key = 31;
            break;
         case 1:
            key = 68;
            break;
         case 2:
            key = 108;
            break;
         case 3:
            key = 46;
            break;
         default:
            key = 20;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

}
