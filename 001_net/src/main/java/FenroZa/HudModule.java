/*
 * Registers a settings-free Render-category module whose label the static initializer builds once
 * by XOR-ing each character with a fixed key and a mask that cycles every seven indices.
 */
package FenroZa;

public class HudModule extends Module {
   private static final String label;

   static {
      byte key = 42;
      char[] chars = "".toCharArray();
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         byte mask;
         switch(index % 7) {
         case 0:
            mask = 14;
            break;
         case 1:
            mask = 114;
            break;
         case 2:
            mask = 11;
            break;
         case 3:
            mask = 108;
            break;
         case 4:
            mask = 22;
            break;
         case 5:
            mask = 27;
            break;
         default:
            mask = 17;
         }

         // Applying the XOR with the same mask and key a second time restores the original
         // character.
         chars[index] = (char)(current ^ mask ^ key);
      }

      // Interning makes the label share one String instance with any equal interned string.
      label = (new String(chars)).intern();
   }

   public HudModule() {
      super(label, FenroZa.Category.Render);
   }
}
