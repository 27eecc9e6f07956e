/*
 * Keeps an ordered list of IntRange values that grows one append at a time, and can test a number
 * against every range or print them all. anyMatch and toString each read IndexedSlots.getKey()
 * once before scanning, and a null key ends their scan early.
 */
package net;

import net.minecraft.ArrayUtil;

public class ComponentList {
   private IntRange[] elements = new IntRange[0];
   /**
    * Inserted by toString between neighbouring elements, never before the first one.
    */
   private static final String separator = decode("");

   public ComponentList() {
   }

   public ComponentList(IntRange component) {
      this.add(component);
   }

   public void add(IntRange component) {
      this.elements = (IntRange[]) ArrayUtil.append(this.elements, component);
   }

   /**
    * Checks ranges in insertion order and returns true at the first whose contains accepts value;
    * an empty list gives false.
    */
   public boolean anyMatch(int value) {
      String key = IndexedSlots.getKey();
      int index = 0;

      while(index < this.elements.length) {
         IntRange element = this.elements[index];
         if(key == null) {
            break;
         }

         if(element.contains(value)) {
            return true;
         }

         ++index;
      }

      return false;
   }

   public int size() {
      return this.elements.length;
   }

   /**
    * Index must lie in 0 to size() minus 1, or the array access throws
    * ArrayIndexOutOfBoundsException.
    */
   public IntRange get(int index) {
      return this.elements[index];
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      String key = IndexedSlots.getKey();
      buffer.append("[");
      int index = 0;

      while(true) {
         if(index < this.elements.length) {
            IntRange element = this.elements[index];
            if(key == null) {
               break;
            }

            // With elements A, B and C the text inside the brackets is A, separator, B, separator,
            // C.
            if(index > 0) {
               buffer.append(separator);
            }

            buffer.append(element.toString());
            ++index;
            if(key != null) {
               continue;
            }
         }

         buffer.append("]");
         break;
      }

      return buffer.toString();
   }

   // XOR-decodes an obfuscated string constant; always processes at least the first char
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      int index = 0;

      while (index < chars.length) {
         int mask;
         // The mask repeats every 7 characters, so index 8 uses case 1 and that character is XORed
         // with 84 ^ 94, which is 10.
         switch(index % 7) {
         case 0:
            mask = 106;
            break;
         case 1:
            mask = 94;
            break;
         case 2:
            mask = 2;
            break;
         case 3:
            mask = 11;
            break;
         case 4:
            mask = 32;
            break;
         case 5:
            mask = 17;
            break;
         default:
            mask = 80;
            break;
         }

         chars[index] = (char)(chars[index] ^ (84 ^ mask));
         ++index;
      }

      // Interning makes equal results share one String instance.
      return new String(chars).intern();
   }
}
