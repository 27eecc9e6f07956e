package FenroZa.Util;

public class OsArchDetector {
   private static final String[] constants;

   public static Arch detectPlatform() {
      return System.getProperty(constants[0]).contains(constants[1]) ? Arch.WIN_X64 : Arch.WIN_X32;
   }

   // Decodes the packed string constants.
   static {
      String[] decoded = new String[2]; java.util.Arrays.fill(decoded, "");
      int index = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0007';
      int offset = -1;

      outer:
      while(true) {
         if (packed.isEmpty()) {
            constants = decoded;
            break;
         }
         ++offset;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         int pos = 0;

         while(true) {
            if (chars.length <= pos) {
               decoded[index++] = new String(chars).intern();
               if ((offset += chunkLength) < packedLength) {
                  chunkLength = packed.charAt(offset);
                  break;
               }

               constants = decoded;
               break outer;
            }

            char current = chars[pos];
            short key;
            switch(pos % 7) {
            case 0:
               key = 125;
               break;
            case 1:
               key = 41;
               break;
            case 2:
               key = 49;
               break;
            case 3:
               key = 44;
               break;
            case 4:
               key = 11;
               break;
            case 5:
               key = 105;
               break;
            default:
               key = 117;
            }

            chars[pos] = (char)(current ^ (41 ^ key));
            ++pos;
         }
      }
   }
}
