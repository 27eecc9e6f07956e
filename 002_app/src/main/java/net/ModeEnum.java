/*
 * Mode setting whose label depends on its integer mode: modes 0, 1 and 2 take fixed labels from
 * ArrayGuard, and any other mode uses ModeBase's label. The two name tables handed to ModeBase are
 * built once in the static initializer, before any instance exists, and all instances share them.
 */
package net;

public class ModeEnum extends ModeBase {
   public static final String[] nameTableA;
   public static final String[] nameTableB;

   /**
    * Only name, description and mode vary per instance; both tables are the shared static arrays.
    */
   public ModeEnum(String name, String description, int mode) {
      super(name, nameTableA, description, nameTableB, mode);
   }

   @Override
   public String getLabel() {
      // Checks run in order 0, 1, 2 and the first match decides, so for example mode 5 fails all
      // three and reaches super.getLabel().
      if(this.isModeZero()) {
         return ArrayGuard.zeroLabel();
      } else if(this.isModeOne()) {
         return ArrayGuard.oneLabel();
      } else if(this.isModeTwo()) {
         return ArrayGuard.twoLabel();
      } else {
         return super.getLabel();
      }
   }

   public boolean isModeZero() {
      return this.getMode() == 0;
   }

   public boolean isModeOne() {
      return this.getMode() == 1;
   }

   public boolean isModeTwo() {
      return this.getMode() == 2;
   }

   // decodes the two embedded string tables, each entry prefixed by its length
   static {
      String[] decoded = new String[6]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char partLength = 2;
      int offset = -1;
      int key = 4;
      boolean secondPart = false;

      while (dataLength > 0) {
         ++offset;
         char[] chars = data.substring(offset, offset + partLength).toCharArray();
         int index = 0;

         while (index < chars.length) {
            char mask;
            switch(index % 7) {
            case 0:
               mask = '\n';
               break;
            case 1:
               mask = 'G';
               break;
            case 2:
               mask = 'a';
               break;
            case 3:
               mask = '9';
               break;
            case 4:
               mask = 3;
               break;
            case 5:
               mask = '~';
               break;
            default:
               mask = '?';
            }

            // Each char is XORed with the part's key and a mask chosen by its index modulo 7, so
            // index 7 reuses the index-0 mask.
            chars[index] = (char)(chars[index] ^ key ^ mask);
            ++index;
         }

         decoded[count++] = (new String(chars)).intern();
         // After each part, the char at the new offset gives the next part's length; when data is
         // used up, the second data, key and length are loaded once, and the loop stops when that
         // second set also ends.
         if((offset += partLength) < dataLength) {
            partLength = data.charAt(offset);
         } else if(!secondPart) {
            data = "";
            dataLength = "".length();
            partLength = 5;
            offset = -1;
            key = 86;
            secondPart = true;
         } else {
            break;
         }
      }
      // Table A takes entries 1, 2 and 4 and table B entries 3, 0 and 5, in that order.
      nameTableA = new String[]{decoded[1], decoded[2], decoded[4]};
      nameTableB = new String[]{decoded[3], decoded[0], decoded[5]};
   }
}
