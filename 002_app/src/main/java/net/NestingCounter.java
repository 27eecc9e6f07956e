/*
 * Counts nested enter/exit pairs and reports the outer boundaries. When CallerInfo.getMarker
 * returns null, enter is true only on the outermost entry, exit is true only when leaving the
 * outermost level, and isNested says whether any entry is still open. With a non-null marker, each
 * method returns the low bit of the raw count, and exit leaves the count unchanged.
 */
package net;

public class NestingCounter {
   private int nesting;

   public boolean enter() {
      String marker = CallerInfo.getMarker();
      ++this.nesting;
      int value = this.nesting;
      if(marker == null) {
         // Example: the first enter takes nesting from 0 to 1 and returns true; a second enter
         // takes it to 2 and returns false.
         value = value == 1 ? 1 : 0;
      }

      return (value & 1) != 0;
   }

   public boolean exit() {
      String marker = CallerInfo.getMarker();
      int value = this.nesting;
      if(marker == null) {
         // An exit without a matching enter is ignored and returns false, so on this path the
         // count never goes negative.
         if(value <= 0) {
            return false;
         }

         --this.nesting;
         value = this.nesting;
         // True only when this exit brings the count back to zero: going from 2 to 1 gives false,
         // and going from 1 to 0 gives true.
         value = value == 0 ? 1 : 0;
      }

      return (value & 1) != 0;
   }

   public boolean isNested() {
      String marker = CallerInfo.getMarker();
      int value = this.nesting;
      if(marker == null) {
         value = value > 0 ? 1 : 0;
      }

      return (value & 1) != 0;
   }

   public int getNesting() {
      return this.nesting;
   }

   @Override
   public String toString() {
      // Label text followed by the current count.
      return label + this.nesting;
   }

   static {
      // Each char is XORed with 71 and with a key that repeats every seven positions, and the
      // result is interned into label.
      char [] chars = "".toCharArray();
      int pos = 0;
      // decodes the label in place
      while (pos < chars.length) {
         int key;
         switch(pos % 7) {
         case 0:
            key = 16;
            break;
         case 1:
            key = 15;
            break;
         case 2:
            key = 61;
            break;
         case 3:
            key = 47;
            break;
         case 4:
            key = 36;
            break;
         case 5:
            key = 40;
            break;
         default:
            key = 113;
         }

         chars[pos] = (char)(chars[pos] ^ 71 ^ key);
         ++pos;
      }

      label = new String(chars).intern();
   }

   private static final String label;


}
