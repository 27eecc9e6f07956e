package net;

public class ModeOption extends OptionBase {

   public static final String[] labelKeys;
   public static final String[] valueKeys;



   public ModeOption(String name, String value, int resourceId) {
      super(name, labelKeys, value, valueKeys, resourceId);
   }

   public boolean isZeroState() {
      boolean var1;
      if(this.getValueIndex() == 0) {
         var1 = true;
      } else {
         var1 = false;
      }

      return var1;
   }

   public boolean isOneState() {
      boolean var1;
      if(this.getValueIndex() == 1) {
         var1 = true;
      } else {
         var1 = false;
      }

      return var1;
   }

   public boolean isTwoState() {
      boolean var1;
      if(this.getValueIndex() == 2) {
         var1 = true;
      } else {
         var1 = false;
      }

      return var1;
   }

   @Override
   public String getDisplayName() {
      String var10000;
      if(this.isZeroState()) {
         var10000 = LanguageLoader.getQuinaryLabel();
      } else if(this.isOneState()) {
         var10000 = LanguageLoader.getPrimaryLabel();
      } else if(this.isTwoState()) {
         var10000 = LanguageLoader.getSecondaryLabel();
      } else {
         var10000 = super.getDisplayName();
      }

      return var10000;
   }

   // Decodes the packed string constants, stored in two parts.
   static {
      String[] decoded = new String[6]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0005';
      int position = -1;
      int seed = 1;
      boolean secondPart = false;

      while(packedLength > 0) {
         ++position;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();

         for(int j = 0; j < chars.length; ++j) {
            int key;
            switch(j % 7) {
            case 0:
               key = 98;
               break;
            case 1:
               key = 101;
               break;
            case 2:
               key = 20;
               break;
            case 3:
               key = 46;
               break;
            case 4:
               key = 44;
               break;
            case 5:
               key = 77;
               break;
            default:
               key = 37;
            }

            chars[j] = (char)(chars[j] ^ (seed ^ key));
         }

         decoded[count++] = new String(chars).intern();
         if((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
         } else if(!secondPart) {
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0007';
            position = -1;
            seed = 9;
            secondPart = true;
         } else {
            break;
         }
      }

      labelKeys = new String[]{decoded[3], decoded[5], decoded[0]};
      valueKeys = new String[]{decoded[4], decoded[2], decoded[1]};
   }
}
