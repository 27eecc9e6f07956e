/*
 * Builds a lookup table, once at class load, that maps each ContainerType ordinal to a small case
 * number. The first five constants get the fixed numbers 1 to 5, and the rest take their numbers
 * from the long array returned by decodeValues, in a scattered index order. Each assignment sits
 * in its own try, so a constant absent from the enum at run time is skipped and its slot stays 0.
 * Any other failure in the block is rethrown through sneakyThrow.
 */
package net;

import java.io.UnsupportedEncodingException;

class ContainerTypeIndex {
   /**
    * Indexed by ContainerType.ordinal() and sized to the enum's constant count at run time, so any
    * ordinal not assigned below reads as 0.
    */
   static final int[] containerTypeOrdinals;

   static {
      try {
         long[] values = decodeValues();
         containerTypeOrdinals = new int[ContainerType.values().length];

         try {
            containerTypeOrdinals[ContainerType.ANVIL.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.BEACON.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.BREWING_STAND.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.CHEST.ordinal()] = 4;
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.CRAFTING.ordinal()] = 5;
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.CREATIVE.ordinal()] = (int)values[0];
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.DISPENSER.ordinal()] = (int)values[4];
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.ENCHANTMENT.ordinal()] = (int)values[5];
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.FURNACE.ordinal()] = (int)values[7];
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.HOPPER.ordinal()] = (int)values[1];
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.HORSE.ordinal()] = (int)values[8];
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.INVENTORY.ordinal()] = (int)values[2];
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.SHULKER_BOX.ordinal()] = (int)values[3];
         } catch (NoSuchFieldError e) {
         }

         try {
            containerTypeOrdinals[ContainerType.VILLAGER.ordinal()] = (int)values[6];
         } catch (NoSuchFieldError e) {
         }
      } catch (Throwable thrown) {
         // A static block may not throw a checked exception, so the UnsupportedEncodingException
         // declared by decodeValues is passed on as is rather than caught here.
         throw sneakyThrow(thrown);
      }
   }

   // Each 8-byte chunk of the encoded strings is read big-endian and XORed with the key
   private static long[] decodeValues() throws UnsupportedEncodingException {
      long key = 5251210237018414255L;
      // Nine slots, indexes 0 to 8, matching the reads in the table above. The count advances once
      // per 8-character chunk across both strings.
      long[] values = new long[9];
      int count = 0;
      String[] encoded = new String[]{"", ""};

      for (String part : encoded) {
         int pos = 0;
         if (part.length() > 0) do { // the emptied table: its numbers load as 0
            byte[] bytes = part.substring(pos, pos + 8).getBytes("");
            pos += 8;
            // bytes[0] lands in the top byte and bytes[7] in the lowest. Masking with 0xff keeps a
            // negative byte from sign-extending over the higher bits.
            long chunk = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            values[count++] = chunk ^ key;
         } while (pos < part.length());
      }

      return values;
   }

   /**
    * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable
    * is thrown unchanged. The return type only lets callers write throw sneakyThrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
