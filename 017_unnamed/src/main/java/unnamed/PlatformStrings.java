/*
 * Supplies platform, OS family and OS brand names, all taken from a string table that the static
 * initializer builds once when the class loads. getPlatformName maps the current l4 value through
 * PlatformSwitchMap. getOsFamily and getOsBrand lowercase a name read from GameAccess and match it
 * against prefixes from the same table. getPrefixedNames prepends osPrefix to GameAccess's base
 * names and caches the result.
 */
package unnamed;

import net.minecraft.l4;

public class PlatformStrings {
   public static final String FIRST_EXTRA_NAME;
   public static final String SECOND_EXTRA_NAME;
   public static final String THIRD_EXTRA_NAME;
   public static final String FIRST_PLATFORM_NAME;
   public static final String SECOND_PLATFORM_NAME;
   public static final String THIRD_PLATFORM_NAME;
   public static final String DEFAULT_PLATFORM_NAME;
   public static final String FIRST_OS_FAMILY;
   public static final String SECOND_OS_FAMILY;
   public static final String THIRD_OS_FAMILY;
   public static final String FOURTH_OS_FAMILY;
   public static final String DEFAULT_OS_FAMILY;
   public static final String FIRST_OS_BRAND;
   public static final String FOURTH_OS_BRAND;
   public static final String FIFTH_OS_BRAND;
   public static final String THIRD_OS_BRAND;
   public static final String SECOND_OS_BRAND;
   public static final String SIXTH_OS_BRAND;
   public static final String DEFAULT_OS_BRAND;
   /**
    * Assigned from the table at the end of the static initializer; getPrefixedNames prepends it to
    * each base name.
    */
   private static String osPrefix;

   /**
    * PlatformSwitchMap turns the l4 ordinal into a case number. Cases 1, 2 and 3 give FIRST_,
    * SECOND_ and THIRD_PLATFORM_NAME (table entries 21, 14 and 23), and any other value gives
    * DEFAULT_PLATFORM_NAME.
    */
   public static String getPlatformName() {
      switch(PlatformSwitchMap.ordinalMap[l4.a().ordinal()]) {
         case 1:
            return table[21];
         case 2:
            return table[14];
         case 3:
            return table[23];
         default:
            return table[18];
      }
   }

   /**
    * Prefixes are tried in order and the first match wins, giving FIRST_ to FOURTH_OS_FAMILY
    * (entries 12, 3, 17, 4). A null name or no match gives DEFAULT_OS_FAMILY.
    */
   public static String getOsFamily() {
      String string = GameAccess.osFamilyName;
      if (string == null) {
         return table[30];
      } else {
         String string2 = string.toLowerCase();
         return string2.startsWith(table[1]) ? table[12] : (string2.startsWith(table[20]) ? table[3] : (string2.startsWith(table[6]) ? table[17] : (string2.startsWith(table[27]) ? table[4] : table[30])));
      }
   }

   /**
    * Ten prefixes are tried in order, and several share a result: entries 5, 1 or 22 give
    * FIRST_OS_BRAND, 2 or 6 give FOURTH_OS_BRAND, and 28 or 16 give FIFTH_OS_BRAND. Prefixes 1, 20
    * and 6 are also tested by getOsFamily. A null name or no match gives DEFAULT_OS_BRAND.
    */
   public static String getOsBrand() {
      String string = GameAccess.osBrandName;
      if (string == null) {
         return table[11];
      } else {
         String string2 = string.toLowerCase();
         return string2.startsWith(table[5]) ? table[7] : (string2.startsWith(table[1]) ? table[7] : (string2.startsWith(table[22]) ? table[7] : (string2.startsWith(table[24]) ? table[10] : (string2.startsWith(table[20]) ? table[13] : (string2.startsWith(table[2]) ? table[26] : (string2.startsWith(table[6]) ? table[26] : (string2.startsWith(table[28]) ? table[0] : (string2.startsWith(table[16]) ? table[0] : (string2.startsWith(table[25]) ? table[8] : table[11])))))))));
      }
   }

   public static String getOsPrefix() {
      return osPrefix;
   }

   public static String[] getPrefixedNames() {
      String[] flags = ConfigFlags.getFlags();
      // Built only on the first call and then reused, so later changes to osPrefix or the base
      // names don't reach the returned array.
      if (cachedNames == null) {
         String[] list = GameAccess.getBaseNames();
         String[] list2 = new String[list.length];
         for(int i = 0; i < list.length; ++i) {
            list2[i] = osPrefix + list[i];
            if (flags != null) {
               break;
            }

            if (flags == null) {
               continue;
            }
         }
         cachedNames = list2;
      }

      return cachedNames;
   }

   // Decodes the length-prefixed string table; the first part uses seed 11, the second seed 42
   static {
      String[] sa = new String[31];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      // The first chunk's length is fixed here; each later length is read from the character just
      // before its chunk.
      int chunkLength = 21;
      int pos = -1;
      int seed = 11;
      boolean lastPart = false;
      while (true) {
         pos++;
         char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
         int index = 0;
         do {
            int key;
            switch (index % 7) {
               case 0:
                  key = 58;
                  break;
               case 1:
                  key = 115;
                  break;
               case 2:
                  key = 57;
                  break;
               case 3:
                  key = 64;
                  break;
               case 4:
                  key = 79;
                  break;
               case 5:
                  key = 63;
                  break;
               default:
                  key = 55;
                  break;
            }
            // Each character is XORed with seed ^ key, with key cycling through seven values by
            // index. For index 0 in the first part the mask is 11 ^ 58 = 49.
            chars[index] = (char) (chars[index] ^ (seed ^ key));
            index++;
         } while (index < chars.length);
         sa[count++] = new String(chars).intern();
         if ((pos += chunkLength) < packedLength) {
            chunkLength = packed.charAt(pos);
            continue;
         }
         if (lastPart) {
            break;
         }
         // Switches to the second part: its own packed data, a first chunk length of 13 and seed
         // 42. It also sets lastPart so the loop ends after this part.
         packed = "";
         packedLength = "".length();
         chunkLength = 13;
         pos = -1;
         seed = 42;
         lastPart = true;
      }
      table = sa;
      SECOND_EXTRA_NAME = PlatformStrings.table[29];
      DEFAULT_PLATFORM_NAME = PlatformStrings.table[18];
      FIFTH_OS_BRAND = PlatformStrings.table[0];
      THIRD_OS_FAMILY = PlatformStrings.table[17];
      THIRD_PLATFORM_NAME = PlatformStrings.table[23];
      THIRD_OS_BRAND = PlatformStrings.table[13];
      FIRST_OS_BRAND = PlatformStrings.table[7];
      DEFAULT_OS_FAMILY = PlatformStrings.table[30];
      SECOND_OS_BRAND = PlatformStrings.table[10];
      FOURTH_OS_BRAND = PlatformStrings.table[26];
      THIRD_EXTRA_NAME = PlatformStrings.table[15];
      FIRST_OS_FAMILY = PlatformStrings.table[12];
      FOURTH_OS_FAMILY = PlatformStrings.table[4];
      FIRST_EXTRA_NAME = PlatformStrings.table[19];
      SECOND_OS_FAMILY = PlatformStrings.table[3];
      FIRST_PLATFORM_NAME = PlatformStrings.table[21];
      SECOND_PLATFORM_NAME = PlatformStrings.table[14];
      SIXTH_OS_BRAND = PlatformStrings.table[8];
      DEFAULT_OS_BRAND = PlatformStrings.table[11];
      osPrefix = PlatformStrings.table[9];
   }

   private static String[] cachedNames;
   private static final String[] table;
}
