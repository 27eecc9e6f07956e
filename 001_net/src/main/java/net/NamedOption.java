package net;

import net.minecraft.r_;

public class NamedOption extends OptionBase {

   public static final String[] nameKeys;
   public static final String[] valueKeys;
   private static final String[] lookupKeys;


   public NamedOption(String name, String value, int resourceId) {
      super(name, nameKeys, value, valueKeys, resourceId);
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

   public boolean isThreeState() {
      boolean var1;
      if(this.getValueIndex() == 3) {
         var1 = true;
      } else {
         var1 = false;
      }

      return var1;
   }

   @Override
   public boolean matchesKey(String key) {
      boolean var10000;
      if(r_.a((Object)key, (Object)lookupKeys[5])) {
         key = lookupKeys[7];
      }

      var10000 = super.matchesKey(key);
      return var10000;
   }

   // Decodes the packed string constants, stored in two parts.
   static {
      String[] decoded = new String[10]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0004';
      int position = -1;
      int seed = 21;
      boolean secondPart = false;

      while(packedLength > 0) {
         ++position;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();

         for(int j = 0; j < chars.length; ++j) {
            int key;
            switch(j % 7) {
            case 0:
               key = 75;
               break;
            case 1:
               key = 25;
               break;
            case 2:
               key = 80;
               break;
            case 3:
               key = 9;
               break;
            case 4:
               key = 50;
               break;
            case 5:
               key = 117;
               break;
            default:
               key = 98;
            }

            chars[j] = (char)(chars[j] ^ (seed ^ key));
         }

         decoded[count++] = new String(chars).intern();
         if((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
         } else if(!secondPart) {
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0005';
            position = -1;
            seed = 22;
            secondPart = true;
         } else {
            break;
         }
      }

      lookupKeys = decoded;
      nameKeys = new String[]{lookupKeys[9], lookupKeys[0], lookupKeys[1], lookupKeys[4]};
      valueKeys = new String[]{lookupKeys[6], lookupKeys[3], lookupKeys[8], lookupKeys[2]};
   }
}
