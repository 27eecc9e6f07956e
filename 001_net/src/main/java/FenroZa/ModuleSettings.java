package FenroZa;

public class ModuleSettings extends Module {
   public static BooleanSetting settingA;
   public static BooleanSetting settingB;
   public static BooleanSetting settingC;
   public static BooleanSetting settingD;
   public static NumberSetting speedSetting;
   public static NumberSetting rangeSetting;
   private static final String[] strings;

   public ModuleSettings() {
      super(strings[4], Category.Render);
      super.addComponents(new Setting[]{speedSetting, rangeSetting, settingA, settingB, settingD, settingC});
      super.markChanged();
   }

   @Override
   public void onDisable() {
      super.setEnabled(true);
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
               mask = 96;
               break;
            case 1:
               mask = 9;
               break;
            case 2:
               mask = 32;
               break;
            case 3:
               mask = 14;
               break;
            case 4:
               mask = 69;
               break;
            case 5:
               mask = 11;
               break;
            default:
               mask = 126;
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

   static {
      String[] decoded = new String[9];
      int count = unpackStrings(decoded, 0, "", 8, 106);
      unpackStrings(decoded, count, "", 9, 45);
      strings = decoded;
      settingA = new BooleanSetting(strings[1], strings[7], false);
      settingB = new BooleanSetting(strings[0], strings[3], false);
      settingC = new BooleanSetting(strings[6], strings[5], false);
      settingD = new BooleanSetting(strings[2], strings[8], false);
      speedSetting = new NumberSetting("", "", 0.0D, -500.0D, 1000.0D, 1.0D);
      rangeSetting = new NumberSetting("", "", 0.0D, -500.0D, 1000.0D, 1.0D);
   }
}
